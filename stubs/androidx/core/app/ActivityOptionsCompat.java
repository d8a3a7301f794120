// Stand-in for AndroidX Core's ActivityOptionsCompat (an AAR): launch options, passed as null by the app.
package androidx.core.app;

public class ActivityOptionsCompat {
    protected ActivityOptionsCompat() {
    }
}

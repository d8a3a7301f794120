// Stand-in for AndroidX Lifecycle AndroidViewModel (an AAR).
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    /**
     * Discards the application, while AndroidX keeps it for getApplication.
     */
    public AndroidViewModel(Application application) {
    }
}

// Stand-in for a Google Mobile Ads SDK module provider (not rebuilt): provides the Context.
package app.ads;

import android.content.Context;

public interface ContextSource extends InstanceSource {
    Context provide();

    @Override
    default Object get() {
        return provide();
    }
}

// Stand-in for Play Core's internal context module of its app-update component (Play in-app update
// is not rebuilt): holds the application context the update manager works with.
package modules;

import android.content.Context;

public final class ContextModule {
    public final Context context;
    public final int kind;

    public ContextModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

// Stand-in for a shared obfuscated success continuation (not rebuilt): v turns any result into a completed empty task.
package androidx.camera.lifecycle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation<Object, Void> {
    public static final b_2 v = new b_2();

    private b_2() {
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}

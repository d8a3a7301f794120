// Stand-in for a shared obfuscated completion listener (not rebuilt): r_3 logs the messaging token task's outcome.
package androidx.fragment.app;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class d1_2 implements OnCompleteListener<String> {
    public static final d1_2 r_3 = new d1_2();

    private d1_2() {
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("FCM", "token: " + task.getResult());
        } else {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
        }
    }
}

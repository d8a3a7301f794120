// Stand-in for Firebase Messaging's token-fetch runnable under its obfuscated name (not rebuilt): completes the
// source with the instance's token.
package x;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class s_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public s_2(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}

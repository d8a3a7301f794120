// Stand-in for Firebase Messaging's token-fetch runnable under its obfuscated name (not rebuilt): completes the
// source with the instance's token.
package x;

import com.google.firebase.messaging.FirebaseMessaging;

import p7.j_2;

public final class s_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final j_2<String> source;

    public s_2(FirebaseMessaging messaging, j_2 source, int kind) {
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

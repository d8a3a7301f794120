// Stand-in for Firebase Messaging's executors (Firebase is not rebuilt): callbacks run on the thread
// that completes the task.
package messaging;

import java.util.concurrent.Executor;

public final class MessagingExecutors {
    public static final Executor callbackExecutor = Runnable::run;

    private MessagingExecutors() {
    }
}

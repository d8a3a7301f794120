// Stand-in for Firebase's direct executor under its obfuscated name (not rebuilt): runs each command on the calling thread.
package f9;

import java.util.concurrent.Executor;

public final class r_2 implements Executor {
    public static final r_2 INSTANCE = new r_2();

    private r_2() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

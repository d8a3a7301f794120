// Stand-in for AbstractFuture's listener stack entry (Guava, private there): a task, its executor
// and the next entry.
package app.ads;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}

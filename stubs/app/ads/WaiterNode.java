// Stand-in for AbstractFuture's waiter stack entry (Guava, private there): a waiting thread and the
// next entry.
package app.ads;

public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        this.thread = Thread.currentThread();
    }
}

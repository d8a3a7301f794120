// Stand-in for the abstract atomic helper of Guava's AbstractFuture as shaded in the Google Mobile
// Ads SDK (private in Guava): the updates a future's state needs.
package app.ads;

public abstract class AtomicHelper {
    public abstract ListenerNode getAndSetListeners(FutureState future, ListenerNode update);

    public abstract WaiterNode getAndSetWaiters(FutureState future, WaiterNode update);

    public abstract boolean compareAndSetListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureState future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);
}

/*
 * Forwards every Future query and listener registration to the delegate future held by the
 * ForwardingFuture subclass, so one object can serve as both a ListenableResult and a Future. Each
 * method casts this before forwarding, so an instance of any other subclass fails with
 * ClassCastException.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends TaggedBase implements ListenableResult, Future {
    public DelegatingFuture() {
        super(5);
    }

    // Every instance is expected to be a ForwardingFuture holding the delegate.
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ((ForwardingFuture) this).delegate.addListener(runnable, executor);
    }

    /**
     * Blocks just as the delegate does, and its InterruptedException or ExecutionException reaches
     * the caller unchanged.
     */
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return ((ForwardingFuture) this).delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return ((ForwardingFuture) this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((ForwardingFuture) this).delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((ForwardingFuture) this).delegate.get(timeout, timeUnit);
    }
}

// Stand-in for the Google Mobile Ads SDK's forwarding future (not rebuilt): a DelegatingFuture
// that forwards to a Guava ListenableFuture, cancel included.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public class ForwardingFuture extends DelegatingFuture {
    public final ListenableFuture<?> delegate;

    public ForwardingFuture(ListenableFuture<?> delegate) {
        if (delegate == null) throw new NullPointerException("delegate");
        this.delegate = delegate;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }
}

// Stand-in for the Google Mobile Ads SDK's shaded ListenableFuture (not rebuilt): Guava's public
// ListenableFuture, so the ads futures work with Guava's Futures.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings("rawtypes")
public interface ListenableResult extends ListenableFuture {
}

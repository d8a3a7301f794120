// Stand-in for the state fields of Guava's AbstractFuture as shaded in the Google Mobile Ads SDK:
// the result value and the stacks of listeners and waiting threads.
package app.ads;

public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}

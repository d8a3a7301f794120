// Stand-in for AndroidX Lifecycle ViewModel (an AAR): onCleared runs when its owner is destroyed.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    /** Called by the owner that created this view model when it goes away. */
    public final void clear() {
        onCleared();
    }
}

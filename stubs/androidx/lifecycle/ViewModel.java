// Stand-in for AndroidX Lifecycle ViewModel (an AAR): onCleared runs when its owner is destroyed.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    /** Called when its owner is destroyed (di.DependencyResolver ties the two). */
    public final void clear() {
        // Only onCleared runs here, while AndroidX's clear also closes the closeables attached to
        // the ViewModel.
        onCleared();
    }
}

// Stand-in for AndroidX Activity's OnBackPressedDispatcher (an AAR): with no callback, back finishes.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback, unlike AndroidX, which first tries any added callbacks.
     */
    public void onBackPressed() {
        fallback.run();
    }
}

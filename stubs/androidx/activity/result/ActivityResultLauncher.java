// Stand-in for AndroidX Activity's ActivityResultLauncher (an AAR).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public void launch(I input, androidx.core.app.ActivityOptionsCompat options) {
        // Ignores the options, unlike AndroidX.
        launch(input);
    }
}

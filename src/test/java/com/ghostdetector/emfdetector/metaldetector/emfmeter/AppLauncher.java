/*
 * Manual launch tool with no assertions. It resolves the manifest's LAUNCHER activity, starts it
 * with the manifest's Application, and lets the main looper run for the configured wait. It then
 * prints every visible non-empty text in the view tree and renders the decor view into a PNG.
 * NATIVE graphics mode makes the drawing produce real pixels, and the qualifiers fix the screen
 * size.
 */
package com.ghostdetector.emfdetector.metaldetector.emfmeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app once the way a launcher does (the manifest's LAUNCHER activity, with the
 * manifest's Application), prints the visible texts and writes a PNG of the screen.
 * Run with  mvn -q test -Dtest=AppLauncher [-Dwait=3000]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first matching activity; with no LAUNCHER entry, get(0) throws.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        System.out.println("application : " + context.getClass().getName());
        System.out.println("launcher    : " + info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        try (ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, intent.setClassName(context, info.activityInfo.name)).setup()) {
            // The system property "wait" sets how far the looper clock advances (3000 ms by
            // default), so delayed steps finish before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.getLong("wait", 3000L)));
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            System.out.println("screen      : " + activity.getClass().getSimpleName());
            printTexts(root);
            // The bitmap matches the laid-out decor view. The qualifiers set its size; for
            // example, 411 dp wide at xxhdpi (factor 3) is 1233 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The system property "screenshot" overrides the output path.
            File out = new File(System.getProperty("screenshot", "target/screenshots/launch.png"));
            // Resolved to an absolute path first, so that a bare file name still has a parent
            // directory to create.
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot  : " + out.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        }
    }

    /**
     * Walks the tree depth-first and skips whole subtrees that are INVISIBLE or GONE. It prints
     * any TextView, Buttons included, that has non-empty text.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text        : " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

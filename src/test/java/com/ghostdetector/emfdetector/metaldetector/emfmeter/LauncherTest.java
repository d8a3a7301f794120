/*
 * Checks that the manifest's Application is App and that its LAUNCHER activity is SplashActivity.
 * It then starts that activity as a launcher would and, 12 s later, expects the terms checkbox
 * shown and unticked and the privacy link shown with its string resource.
 */
package com.ghostdetector.emfdetector.metaldetector.emfmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.ninesol1.emfdetector.activities.SplashActivity;
import com.example.ninesol1.emfdetector.globalclass.App;

import globalcontext.KoinGlobalContext;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void tearDown() {
        KoinGlobalContext.stop();
    }

    @Test
    public void launcherStartsTheSplashWithTermsAndPrivacyLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // queryIntentActivities returns the manifest entries, so this pins SplashActivity as the
        // first launcher match.
        assertEquals(SplashActivity.class.getName(), name);

        @SuppressWarnings("unchecked")
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name),
                main.setClassName(app, name)).setup().get();
        // 12 s is the progress time after which the splash shows its continue row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        CheckBox terms = splash.findViewById(R.id.checkbox_term_condition);
        TextView privacy = splash.findViewById(R.id.tv_privacy_policy);
        // isShown() also requires every ancestor to be visible, not just the checkbox itself.
        assertTrue(terms.isShown());
        assertFalse(terms.isChecked());
        assertTrue(privacy.isShown());
        assertEquals(app.getString(R.string.splash_privacy_policy), privacy.getText().toString());
    }
}

/*
 * Drives the camera ghost screen under Robolectric with native graphics. With permission granted,
 * a preview is bound and a timed countdown reveals a random ghost. A refusal shows dialogs that
 * lead to settings or finish the screen. A capture tap plays a shutter sound, stores a bitmap in a
 * static field and opens ViewGhostActivity, which shows it. The continue button leaves that screen
 * with ads on or with premium set. The main looper is advanced by hand, so delays run in simulated
 * time.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import databinding.ActivityCameraBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import app.ghost.GhostResources;
import music.BackgroundMusic;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraDetectorActivityTest {
    /**
     * idleFor on this shadow advances simulated time and runs delayed work posted to the main
     * thread.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Every media source reports a 1000 ms duration with no preparation delay, so players can
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects the shadow of every player created, so a test can check the state of a sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        // BackgroundMusic and the captured bitmap are static and outlive the activity, so they are
        // reset to keep state from reaching the next test.
        BackgroundMusic.lastClickTime = 0;
        BackgroundMusic.stopMusic();
        CameraDetectorActivity.capturedBitmap = null;
        globalcontext.KoinGlobalContext.stop();
    }

    private CameraDetectorActivity grantedCamera() {
        // Permission is granted before the activity is built, so setup finds the camera already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(CameraDetectorActivity.class).setup().get();
    }

    @Test
    public void grantedBindsPreviewAndCountdownRevealsGhost() {
        ActivityCameraBinding b = grantedCamera().getBinding();
        main.idle();
        // The viewfinder background is PreviewView's placeholder colour.
        assertEquals(PreviewView.PLACEHOLDER_COLOR, ((ColorDrawable) b.viewFinder.getBackground()).getColor());
        // At 4.5 s the capture button is still hidden; by 5.1 s it, the bottom-right image and the
        // ghost are visible, so the reveal fires between those times.
        main.idleFor(Duration.ofMillis(4500));
        assertEquals(View.GONE, b.imgCapture.getVisibility());
        main.idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, b.imgCapture.getVisibility());
        assertEquals(View.VISIBLE, b.imgRightBottom.getVisibility());
        assertEquals(View.VISIBLE, b.imgViewGhost.getVisibility());
        // The ghost drawable must be one of GhostResources.ghostImageIds.
        int ghost = shadowOf(b.imgViewGhost.getDrawable()).getCreatedFromResId();
        assertTrue(java.util.Arrays.stream(GhostResources.ghostImageIds).anyMatch(id -> id == ghost));
    }

    @Test
    public void refusedShowsDialogs() {
        // Without the permission, setup requests the camera with request code 0.
        ActivityController<CameraDetectorActivity> controller = Robolectric.buildActivity(CameraDetectorActivity.class).setup();
        CameraDetectorActivity a = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(0, asked.requestCode);
        String[] camera = {Manifest.permission.CAMERA};
        // The denial arrives between pause and resume, and the same request object afterwards
        // shows the resume did not ask again.
        controller.pause();
        // -1 is PackageManager.PERMISSION_DENIED.
        a.onRequestPermissionsResult(0, camera, new int[] {-1});
        controller.resume();
        assertSame("the resume after the answer asks no more", asked, shadowOf(a).getLastRequestedPermission());
        // Without a rationale the dialog is titled Permission Denied, and its positive button
        // starts app details settings for this package for a result.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Denied", shadowOf(d).getTitle().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main.idle();
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        // With a rationale the Permission Request dialog appears instead, and its negative button
        // finishes the activity.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        a.onRequestPermissionsResult(0, camera, new int[] {-1});
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Request", shadowOf(d).getTitle().toString());
        assertTrue(shadowOf(d).getMessage().toString().endsWith("to use the Camera."));
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        main.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void captureOpensViewGhostWithTheBitmap() {
        CameraDetectorActivity a = grantedCamera();
        ActivityCameraBinding b = a.getBinding();
        // Waits past the countdown so the capture control is active.
        main.idleFor(Duration.ofSeconds(6));
        // Earlier players are dropped so index 0 is the shutter sound started by the tap.
        players.clear();
        b.img.performClick();
        assertEquals("the shutter sound plays", State.STARTED, players.get(0).getState());
        // While capturing, the shutter and circle are hidden. After 600 ms they return, the bitmap
        // is stored and ViewGhostActivity is started.
        assertEquals(View.INVISIBLE, b.img.getVisibility());
        assertEquals(View.INVISIBLE, b.layoutCircle.getVisibility());
        main.idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, b.img.getVisibility());
        assertEquals(View.VISIBLE, b.layoutCircle.getVisibility());
        assertNotNull(CameraDetectorActivity.capturedBitmap);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewGhostActivity.class.getName(), next.getComponent().getClassName());

        // A second tap within the 3 s window is ignored, so nothing new is started.
        b.img.performClick();
        assertEquals("a second tap within 3 s is ignored", View.VISIBLE, b.img.getVisibility());
        main.idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(a).getNextStartedActivity());

        // Built from the captured intent, the screen shows the same bitmap object held in the
        // static field.
        ViewGhostActivity v = Robolectric.buildActivity(ViewGhostActivity.class, next).setup().get();
        ImageView shown = v.findViewById(R.id.img_captured);
        assertSame(CameraDetectorActivity.capturedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void viewGhostContinueLeavesWithOrWithoutAnAdToLoad() {
        main.idleFor(Duration.ofSeconds(2));
        // Ads on: the interstitial does not fill, the loading dialog closes and the screen leaves.
        ViewGhostActivity v = Robolectric.buildActivity(ViewGhostActivity.class).setup().get();
        // After the looper idles, the latest dialog must be closed and the activity finishing.
        v.findViewById(R.id.btn_continue).performClick();
        main.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(v.isFinishing());
        // Premium: no ad is asked for, and the screen leaves all the same.
        RuntimeEnvironment.getApplication().getSharedPreferences("GhostDetector", 0).edit().putBoolean("isUserPurchased", true).commit();
        // The commit above writes synchronously, so this new activity reads the premium flag.
        v = Robolectric.buildActivity(ViewGhostActivity.class).setup().get();
        v.findViewById(R.id.btn_continue).performClick();
        main.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(v.isFinishing());
    }
}

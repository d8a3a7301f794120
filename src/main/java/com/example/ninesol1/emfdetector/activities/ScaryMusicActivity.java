/*
 * Builds the vertical track list around one ScaryMusicAdapter, which shares playingPosition with
 * this screen. On create it runs BaseActivity.checkStoragePermission. A refused result brings up a
 * dialog whose buttons depend on whether Android will still show the system prompt.
 * settingsLauncher runs the check again when an activity started through it returns. Leaving the
 * screen stops playback in onPause.
 */
package com.example.ninesol1.emfdetector.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.adapters.ScaryMusicAdapter;
import app.callbacks.ScaryMusicBackListener;
import app.callbacks.ScaryMusicCancelListener;
import app.callbacks.ScaryMusicCloseListener;
import app.callbacks.ScaryMusicFinishListener;
import app.callbacks.ScaryMusicSettingsListener;
import app.ghost.GhostResources;

/**
 * Lists the scary music tracks and plays one at a time. It asks for the storage permission and,
 * when that is refused, offers to ask again or to open the app's settings.
 */
public final class ScaryMusicActivity extends BaseActivity {
    /**
     * Adapter position of the track that plays, or -1 when none plays.
     */
    public int playingPosition = -1;
    public ScaryMusicAdapter adapter;
    /**
     * Registered in a field initializer, before the activity reaches STARTED, as
     * registerForActivityResult requires. Whatever the result code, the permission is checked
     * again.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> checkStoragePermission());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scary_music);

        RecyclerView musicList = findViewById(R.id.rv_music_list);
        musicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given this activity so it can read and reset playingPosition, which
        // starts at -1.
        adapter = new ScaryMusicAdapter(this, GhostResources.scaryMusicTracks);
        musicList.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(new ScaryMusicBackListener(this));
        // The check runs after the list is set up, so the tracks are already on screen while the
        // request is pending.
        checkStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 137 is BaseActivity.checkStoragePermission's request.
        if (requestCode != 137 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_DENIED) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must pick one of its two buttons.
        builder.setCancelable(false);
        // This is true when the user refused but can still be asked. It is false after a refusal
        // with don't ask again, which leaves only the settings path.
        if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            builder.setTitle("Permission Request");
            builder.setMessage("To play scary music please allow the storage permission.");
            builder.setPositiveButton("Yes", new ScaryMusicCancelListener(this));
            builder.setNegativeButton("No", new ScaryMusicFinishListener(this));
        } else {
            builder.setTitle("Permission Denied");
            builder.setMessage("Please enable the permission in Settings to continue.");
            builder.setPositiveButton("open settings", new ScaryMusicSettingsListener(this));
            builder.setNegativeButton("cancel", new ScaryMusicCloseListener(this));
        }
        builder.create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases the player whenever the screen leaves the foreground, so music does
        // not keep playing once the screen is left.
        adapter.stopPlaying();
    }
}

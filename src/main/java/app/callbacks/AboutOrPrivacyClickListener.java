/*
 * One click handler serves two screens, and kind chooses between them. Kind 0 opens the about
 * screen from the main activity. Any other kind opens the privacy policy page in a browser from
 * the splash activity. The host is kept as a plain Object and cast inside each branch, so kind
 * must match the activity passed to the constructor, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.AboutUsActivity;
import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.SplashActivity;

import app.ghost.NativeAdHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AboutOrPrivacyClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 is the main-screen case, and every other value falls to the
     * splash case.
     */
    public final int kind;
    public final Object host;

    public AboutOrPrivacyClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, AboutUsActivity.class));
                return;
            }

            default: {
                SplashActivity splashActivity = (SplashActivity) host;
                int i = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // With no network the click does nothing, and no message is shown.
                if (NativeAdHelper.isNetworkAvailable(splashActivity)) {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://apps.example/privacy.html"));
                    // startActivity throws if no app can handle the VIEW intent; the exception is
                    // only printed, so the click then has no visible effect.
                    try {
                        splashActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}

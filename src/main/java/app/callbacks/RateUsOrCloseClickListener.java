/*
 * One click handler serves two screens, and kind chooses between them. Kind 0 builds and shows a
 * rate-us dialog over the main activity. Any other kind closes the story list. For the dialog, a
 * PurchaseDialogHolder holds the Dialog and its views. The holder is also the rating bar's change
 * listener and is passed to the Not now and Submit handlers, so all three work on the views it
 * stores.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.StoryListActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.PurchaseDialogHolder;
import dialogs.RateSubmitClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsOrCloseClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public RateUsOrCloseClickListener(BaseActivity activity, int kind) {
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
                PurchaseDialogHolder purchaseDialogHolder = new PurchaseDialogHolder(mainActivity);
                // Stored on the holder before any view lookup; the show and layout steps at the
                // end read it back from there.
                Dialog dialog = new Dialog(purchaseDialogHolder.context);
                purchaseDialogHolder.dialog = dialog;
                dialog.setContentView(R.layout.rateus_dialogue);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // Colour 0 is fully transparent, so only the layout's own drawing shows, not the
                // default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(0));
                purchaseDialogHolder.submitButton = (TextView) dialog.findViewById(R.id.submitRating);
                purchaseDialogHolder.notNowButton = (TextView) dialog.findViewById(R.id.notNowButton);
                purchaseDialogHolder.ratingBar = (RatingBar) dialog.findViewById(R.id.RatingBar);
                purchaseDialogHolder.messageInput = (TextInputEditText) dialog.findViewById(R.id.rateMsgText);
                purchaseDialogHolder.ratingLayout = (NestedScrollView) dialog.findViewById(R.id.layout_rating);
                RatingBar ratingBar = purchaseDialogHolder.ratingBar;
                // The rating bar is optional here, but both buttons below are required:
                // checkNotNull throws if either id is missing from rateus_dialogue.
                if (ratingBar != null) {
                    ratingBar.setOnRatingBarChangeListener(purchaseDialogHolder);
                }
                TextView textView = purchaseDialogHolder.notNowButton;
                Intrinsics.checkNotNull(textView);
                // Not now is handled by PremiumOrDismissClickListener kind 1, which works on the
                // same holder.
                textView.setOnClickListener(new PremiumOrDismissClickListener(purchaseDialogHolder, 1));
                TextView textView2 = purchaseDialogHolder.submitButton;
                Intrinsics.checkNotNull(textView2);
                textView2.setOnClickListener(new RateSubmitClickListener(purchaseDialogHolder));
                Dialog dialog9 = purchaseDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog9);
                dialog9.show();
                Dialog dialog10 = purchaseDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog10);
                Window window2 = dialog10.getWindow();
                Intrinsics.checkNotNull(window2);
                // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width,
                // with height fitted to the content, applied to the window once it is showing.
                window2.setLayout(-1, -2);
                return;
            }

            default: {
                StoryListActivity storyListActivity = (StoryListActivity) host;
                int i = StoryListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(storyListActivity, "this$0");
                // Closes the story list; the host must be a StoryListActivity or the cast above
                // throws.
                storyListActivity.finish();
                return;
            }
        }
    }
}

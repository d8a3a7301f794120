/*
 * Shared state for the rate-us dialog. The dialog code fills the public view fields, and this
 * listener records each rating change. RateSubmitClickListener reads the stored rating and the
 * feedback field when submit is pressed.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the rate-us dialog (layout rateus_dialogue) while it is shown. A rating below 4
 * reveals the feedback field.
 */
public final class PurchaseDialogHolder implements RatingBar.OnRatingBarChangeListener {
    public final Context context;
    public Dialog dialog;
    public TextView submitButton;
    public TextView notNowButton;
    public RatingBar ratingBar;
    public TextInputEditText messageInput;
    public NestedScrollView ratingLayout;
    /**
     * Starts at 0, which the submit listener treats as no rating chosen.
     */
    public float rating;

    public PurchaseDialogHolder(MainActivity activity) {
        this.context = activity;
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        this.rating = rating;
        if (ratingLayout != null) {
            // Ratings above 0 and below 4 show the feedback section; 0 and anything from 4 up hide
            // it. For example, 3.5 shows it and 4.0 hides it.
            ratingLayout.setVisibility(rating > 0 && rating < 4 ? View.VISIBLE : View.GONE);
        }
    }
}

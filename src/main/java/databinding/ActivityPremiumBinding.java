/*
 * Holds the premium screen's views, all stored in final fields at construction. They include the
 * root, price texts and subscribe rows for the monthly and yearly plans, a close button and
 * several labels. The constructor only assigns what it is given and checks nothing.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for R.layout.activity_premium: holds the inflated root and each view it names.
 */
public final class ActivityPremiumBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout5;
    public final ImageView img;
    public final TextView priceTextSubsMonthly;
    public final TextView priceTextSubsYearly;
    public final ImageView subCloseBtn;
    /**
     * The subscribe buttons are LinearLayout rows, not Button widgets. A click listener on a row
     * covers everything inside it.
     */
    public final LinearLayout subscribeBtnMonthly;
    public final LinearLayout subscribeBtnYearly;
    public final TextView textView2;
    public final TextView textView4;
    public final TextView textView6;
    /**
     * textView7 holds a LinearLayout, so code that reads it must treat it as a layout.
     */
    public final LinearLayout textView7;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;

    /**
     * Several neighbouring parameters share a type, for example the two price TextViews. Swapping
     * them compiles without error.
     */
    public ActivityPremiumBinding(ConstraintLayout root, ConstraintLayout constraintLayout5, ImageView img,
            TextView priceTextSubsMonthly, TextView priceTextSubsYearly, ImageView subCloseBtn,
            LinearLayout subscribeBtnMonthly, LinearLayout subscribeBtnYearly, TextView textView2,
            TextView textView4, TextView textView6, LinearLayout textView7, TextView tv1, TextView tv2,
            TextView tv3) {
        this.root = root;
        this.constraintLayout5 = constraintLayout5;
        this.img = img;
        this.priceTextSubsMonthly = priceTextSubsMonthly;
        this.priceTextSubsYearly = priceTextSubsYearly;
        this.subCloseBtn = subCloseBtn;
        this.subscribeBtnMonthly = subscribeBtnMonthly;
        this.subscribeBtnYearly = subscribeBtnYearly;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
}

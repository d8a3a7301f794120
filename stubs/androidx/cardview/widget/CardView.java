// Stand-in for AndroidX CardView (an AAR): a plain FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Card shadow state (added for app.browser.CustomTabsHelper's card helpers): the delegate
    // holding the rounded background, and the padding flags it reads (no layout sets them, so
    // compat padding stays off and corner overlap prevention on).
    public final Delegate cardViewDelegate = new Delegate(this);

    {
        // Only stored and never set as the view's background, unlike AndroidX CardView, which
        // installs its rounded drawable as the background.
        cardViewDelegate.cardBackground = new RoundRectDrawable(android.graphics.Color.WHITE, 0f);
    }

    public boolean getUseCompatPadding() {
        return false;
    }

    /** The card's delegate: its background drawable and the card. */
    public static class Delegate implements CardViewDelegate {
        public android.graphics.drawable.Drawable cardBackground;
        public final CardView cardView;

        public Delegate(CardView card) {
            this.cardView = card;
        }

        public boolean getPreventCornerOverlap() {
            return true;
        }

        /** The card's padding leaves room for the shadow. */
        public void setShadowPadding(int left, int top, int right, int bottom) {
            cardView.setPadding(left, top, right, bottom);
        }
    }
}

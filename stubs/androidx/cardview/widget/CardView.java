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
    public final a cardViewDelegate = new a(this);

    {
        cardViewDelegate.a = new i0.c_2(android.graphics.Color.WHITE, 0f);
    }

    public boolean getUseCompatPadding() {
        return false;
    }

    /** The card's delegate (CardViewDelegate): a is its background drawable, this$0 the card. */
    public static class a implements i0.a_2 {
        public android.graphics.drawable.Drawable a;
        public final CardView this$0;

        public a(CardView card) {
            this.this$0 = card;
        }

        /** preventCornerOverlap. */
        public boolean a() {
            return true;
        }

        /** setShadowPadding: the card's padding leaves room for the shadow. */
        public void b(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}

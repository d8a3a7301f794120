// Stand-in for AndroidX CardView's RoundRectDrawable (an AAR): a filled rounded rectangle, inset
// for the card's shadow when compat padding is on.
package androidx.cardview.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    /** Corner radius. */
    public float radius;
    /** Shadow size (the card's elevation) the bounds leave room for. */
    public float padding;
    /** Inset for the shadow padding. */
    public boolean insetForPadding;
    /** Inset for the corners too (prevent corner overlap). */
    public boolean insetForRadius = true;
    public final RectF boundsF = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Recomputes the drawn rectangle from the given bounds, or the current ones when null. */
    public void updateBounds(Rect bounds) {
        Rect from = bounds != null ? bounds : getBounds();
        boundsF.set(from.left, from.top, from.right, from.bottom);
        if (insetForPadding) {
            boundsF.inset(RoundRectDrawableWithShadow.calculateHorizontalPadding(padding, radius, insetForRadius),
                    RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, insetForRadius));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // With no getOutline override, framework shadows use the Drawable default of the plain
        // bounds at zero alpha, while AndroidX outlines the rounded rectangle.
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

// Stand-in for AndroidX CardView's RoundRectDrawable (an AAR): a filled rounded rectangle, inset
// for the card's shadow when compat padding is on.
package i0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class c_2 extends Drawable {
    /** Corner radius. */
    public float a;
    /** Shadow size (the card's elevation) the bounds leave room for. */
    public float e;
    /** Inset for the shadow padding. */
    public boolean f;
    /** Inset for the corners too (prevent corner overlap). */
    public boolean g = true;
    public final RectF boundsF = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(int color, float radius) {
        paint.setColor(color);
        a = radius;
    }

    /** Recomputes the drawn rectangle from the given bounds, or the current ones when null. */
    public void c(Rect bounds) {
        Rect from = bounds != null ? bounds : getBounds();
        boundsF.set(from.left, from.top, from.right, from.bottom);
        if (f) {
            boundsF.inset(d_2.a(e, a, g), d_2.b(e, a, g));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        c(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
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

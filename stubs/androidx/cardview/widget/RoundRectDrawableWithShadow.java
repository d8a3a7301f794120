// Stand-in for AndroidX CardView's shadow geometry (an AAR): the padding a card shadow needs.
package androidx.cardview.widget;

/**
 * Holds only the padding math, while AndroidX's is a Drawable that also paints the shadow.
 */
public final class RoundRectDrawableWithShadow {
    /** How far a rounded corner's arc stands in from its bounding square: (1 - cos 45 degrees) * radius. */
    private static float cornerInset(float radius) {
        return (float) ((1 - Math.cos(Math.toRadians(45))) * radius);
    }

    private RoundRectDrawableWithShadow() {
    }

    /** Horizontal padding: the shadow size, plus the corner inset when corners must not overlap content. */
    public static float calculateHorizontalPadding(float shadowSize, float radius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? shadowSize + cornerInset(radius) : shadowSize;
    }

    /** Vertical padding: the shadow falls lower, so one and a half times the shadow size, plus the corner inset. */
    public static float calculateVerticalPadding(float shadowSize, float radius, boolean addPaddingForCorners) {
        float vertical = shadowSize * 1.5f;
        return addPaddingForCorners ? vertical + cornerInset(radius) : vertical;
    }
}

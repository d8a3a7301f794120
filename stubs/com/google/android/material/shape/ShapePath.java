// Stand-in for Material Components' ShapePath (an AAR): records the lines of an edge into a Path.
package com.google.android.material.shape;

import android.graphics.Path;

public class ShapePath {
    public final Path path = new Path();
    public float endX;
    public float endY;

    /** A line from the current end to (x, y). */
    public void lineTo(float x, float y) {
        // Draws straight into the Path, unlike Material's ShapePath, which keeps a list of path
        // operations and applies them to a Path later.
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}

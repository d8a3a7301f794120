// Stand-in for Material Components' ShapePath (an AAR): records the lines of an edge into a Path.
package app.browser;

import android.graphics.Path;

public class l_2 {
    public final Path path = new Path();
    public float endX;
    public float endY;

    /** lineTo: a line from the current end to (x, y). */
    public void d(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}

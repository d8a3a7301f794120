// Stand-in for AndroidX RecyclerView's LinearLayoutManager (an AAR): holds the orientation that the
// RecyclerView stand-in lays its item views out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here, while AndroidX lays items out from the end when it is
        // true.
        this.orientation = orientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }
}

// Stand-in for AndroidX RecyclerView's GridLayoutManager (an AAR): keeps the span count; the
// RecyclerView stand-in lays the item views out one under another.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}

// Stand-in for AndroidX RecyclerView's GridLayoutManager (an AAR): the RecyclerView stand-in lays
// the item views out one under another, whatever the span count.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // The span count is dropped, so items stack in one column, unlike AndroidX, which places
        // spanCount items per row.
        super(context, VERTICAL, false);
    }
}

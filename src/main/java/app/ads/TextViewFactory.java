package app.ads;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class TextViewFactory {

    /**
     *
     * @param context application context
     * @param value text value
     * @param tag view tag
     * @return TextView with default values
     */
    public static TextView createSmallTextView(Context context, String value, String tag) {
        // Small text appearance, a fixed color and no bottom margin.
        return createTextView(context, value, android.R.style.TextAppearance_Small, -9210245, 0.0F, tag);
    }

    /**
     * Note the argument order: height comes before width. The view always ends up with
     * LinearLayout.LayoutParams, whatever params type it had before.
     */
    public static void setLayoutSize(View view, int height, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     *
     * @param context application context
     * @param value text value
     * @param appearance text appearance
     * @param textColor text color
     * @param bottomMargin text bottom margin (dip)
     * @param tag view tag
     * @return TextView
     */
    public static TextView createTextView(Context context, String value, int appearance, int textColor, float bottomMargin, String tag) {
        TextView title = new TextView(context);
        title.setTag(tag);
        setLayoutSize(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams params = title.getLayoutParams();
        if (params == null) {
            params = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(params);
        // Converts dip to pixels, then truncates: 8 dip at density 2.0 gives 16 px, and 1.5 dip at
        // density 1.5 gives 2.25, stored as 2.
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomMargin, title.getResources().getDisplayMetrics());
        title.setLayoutParams(lp);
        // Appearance goes first so that the explicit color below overrides any color the
        // appearance sets.
        title.setTextAppearance(context, appearance);
        title.setTextColor(textColor);
        title.setText(value);
        return title;
    }

}

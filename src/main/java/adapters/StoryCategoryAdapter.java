/*
 * Fills a RecyclerView with one cover image per entry of Constants.values, and the same list gives
 * the item count, so rows and images always match in number. Each row inflates
 * item_story_category. A tap passes the row's current adapter position to the
 * OnCategoryClickListener given at construction.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import utils.Constants;

/**
 * Shows the story categories' cover images; a click reports the category's position.
 */
public final class StoryCategoryAdapter extends RecyclerView.Adapter<StoryCategoryAdapter.ViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    private final Context context;
    private final OnCategoryClickListener listener;

    public StoryCategoryAdapter(Context context, OnCategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_story_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Constants.values holds drawable resource ids in display order, so position 0 shows the
        // first id in the list.
        holder.categoryImage.setImageResource(Constants.values.get(position));
        // The position is read when the tap happens, not captured at bind time, so a recycled or
        // moved row reports where it sits now. During a layout change it can be
        // RecyclerView.NO_POSITION (-1), and the listener receives that value unchanged.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return Constants.values.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView categoryImage;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryImage = itemView.findViewById(R.id.category_image);
        }
    }
}

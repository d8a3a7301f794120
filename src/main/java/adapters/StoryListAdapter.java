/*
 * Binds a caller-supplied list of StoryModel to rows of item_story, with each story's name and
 * author in two text views. The list is kept by reference, not copied, so getItemCount and
 * onBindViewHolder read its current contents. After the caller changes the list, a notify call is
 * needed before the rows update. A tap hands over the StoryModel itself rather than a position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import java.util.List;

import models.StoryModel;

/**
 * Lists story titles and authors; a click reports the story.
 */
public final class StoryListAdapter extends RecyclerView.Adapter<StoryListAdapter.ViewHolder> {

    public interface OnStoryClickListener {
        void onStoryClick(StoryModel story);
    }

    private final Context context;
    private final List<StoryModel> stories;
    private final OnStoryClickListener listener;

    public StoryListAdapter(Context context, List<StoryModel> stories, OnStoryClickListener listener) {
        this.context = context;
        this.stories = stories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_story, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoryModel story = stories.get(position);
        holder.storyName.setText(story.name);
        holder.storyAuthor.setText(story.author);
        // The lambda captures the story bound here, so a tap reports the story on screen.
        // Rebinding a recycled row replaces this listener with one for the row's new story.
        holder.itemView.setOnClickListener(v -> listener.onStoryClick(story));
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView storyName;
        public final TextView storyAuthor;

        public ViewHolder(View itemView) {
            super(itemView);
            storyName = itemView.findViewById(R.id.story_name);
            storyAuthor = itemView.findViewById(R.id.story_author);
        }
    }
}

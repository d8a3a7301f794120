/*
 * Lists the stories of one group, chosen by the launching intent's "pos" extra, and loads a native
 * ad into the layout's shimmer and container views. onCreate builds five fixed groups from
 * drawable and string resources, picks one by position, and gives its stories to a vertical
 * StoryListAdapter with this activity as the click listener. A tap opens StoryViewActivity with
 * the story text and name, then calls showInterstitialAd with the ad counter.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StoryListAdapter;

import app.callbacks.RateUsOrCloseClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import java.util.Arrays;
import java.util.List;

import models.StoryGroup;
import models.StoryModel;

import utils.Constants;
import app.ghost.NativeAdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StoryListActivity extends BaseActivity implements StoryListAdapter.OnStoryClickListener {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;

    @Override
    public void onStoryClick(StoryModel storiesModel) {
        // A null model throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(storiesModel, "storiesModel");
        final Intent intent = new Intent(this, StoryViewActivity.class);
        intent.putExtra("story", storiesModel.story);
        intent.putExtra("storyName", storiesModel.name);
        this.startActivity(intent);
        // The post-increment passes the counter's value from before the tap. For example, if
        // adCounter is 0, the call receives 0 and the field becomes 1.
        showInterstitialAd(adCounter++);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_story_list);
        final View findViewById = this.findViewById(R.id.shimmer_view_container);
        // Each required view is checked for null, so a layout without it fails here with a message
        // naming the lookup.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.shimmer_view_container)");
        final ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) findViewById;
        final View findViewById2 = this.findViewById(R.id.layoutNativeContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.layoutNativeContainer)");
        final FrameLayout layoutNativeContainer = (FrameLayout) findViewById2;
        final View findViewById3 = this.findViewById(R.id.next);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.next)");
        // The shimmer, the container and the next button are passed together to the native ad
        // loader.
        NativeAdHelper.loadNativeCreateQR(
                this,
                shimmerViewContainer,
                layoutNativeContainer,
                (Button) findViewById3);

        // pos must be 0 to 4, one index per group below. When the extra is absent, -1 reaches get
        // and throws IndexOutOfBoundsException.
        final int position = this.getIntent().getIntExtra("pos", -1);
        List<Integer> values = Constants.values;
        // Groups are indexed in declaration order. Index 3, the spooky_tale group, holds three
        // stories and every other group holds four, so pos 3 gives a three-row list. Story texts
        // are read from string resources on every onCreate.
        List<StoryModel> stories = Arrays.asList(new StoryGroup[]{new StoryGroup(R.drawable.late_at_night,
                Arrays.asList(new StoryModel[]{new StoryModel("Crossed paths", "Author", getString(R.string.crossed_paths)),
                new StoryModel("Late till night", "Author", getString(R.string.late_till_night)),
                new StoryModel("Scaring dark path", "Author", getString(R.string.scaring_dark_path)),
                new StoryModel("The doorbell rang.", "Author", getString(R.string.the_doorbell_rang_))})),
                new StoryGroup(R.drawable.the_left_feet,
                Arrays.asList(new StoryModel[]{new StoryModel("Haunted place", "Author", getString(R.string.haunted_place)),
                new StoryModel("I remember watching a video", "Author", getString(R.string.i_remember_watching_a_video)),
                new StoryModel("Old small temple", "Author", getString(R.string.old_small_temple)),
                new StoryModel("The witch", "Author", getString(R.string.the_witch))})),
                new StoryGroup(R.drawable.scary_story_box,
                Arrays.asList(new StoryModel[]{new StoryModel("A girl you never met", "Author",
                getString(R.string.a_girl_you_never_met)),
                new StoryModel("Ghosts do exist", "Author", getString(R.string.ghosts_do_exist)),
                new StoryModel("I left the house", "Author", getString(R.string.i_left_the_house)),
                new StoryModel("It Lives In The Dark", "Author", getString(R.string.it_Lives_In_The_Dark))})),
                new StoryGroup(R.drawable.spooky_tale,
                Arrays.asList(new StoryModel[]{new StoryModel("Haunted house", "Author", getString(R.string.haunted_house)),
                new StoryModel("Tap Tap Tap", "Author", getString(R.string.tap_tap_tap)),
                new StoryModel("The rope that never was", "Author", getString(R.string.the_rope_that_never_was))})),
                new StoryGroup(R.drawable.horror_dream,
                Arrays.asList(new StoryModel[]{new StoryModel("Dream I never forget", "Author",
                getString(R.string.dream_i_never_forgot)),
                new StoryModel("Loud hurried footsteps", "Author", getString(R.string.loud_hurried_foresteps)),
                new StoryModel("The Seesaw", "Author", getString(R.string.the_seesaw)),
                new StoryModel("The Vicious Trickster", "Author", getString(R.string.the_vicious_trickster))}))})
                .get(position).stories;

        this.recyclerView = (RecyclerView) this.findViewById(R.id.rv_music_list);
        final RecyclerView recyclerView = this.recyclerView;
        // If the layout has no rv_music_list, findViewById returns null and both the layout
        // manager and the adapter setup are skipped.
        if (recyclerView != null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal,
            // not reversed, order.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }

        final RecyclerView recyclerView1 = this.recyclerView;
        if (recyclerView1 != null) {
            // The adapter gets this activity twice, once as context and once as the
            // OnStoryClickListener that receives taps in onStoryClick.
            recyclerView1.setAdapter(new StoryListAdapter(this, stories, this));
        }

        this.findViewById(R.id.back).setOnClickListener(new RateUsOrCloseClickListener(this, 1));
    }
}

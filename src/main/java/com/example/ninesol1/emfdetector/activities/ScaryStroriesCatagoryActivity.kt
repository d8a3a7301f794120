/*
 * Shows the story categories in a two-column grid and loads a native ad into the placeholder. On a
 * category tap it opens the story list with the tapped position and then requests an interstitial.
 * The activity itself is the adapter's category click listener.
 */
package com.example.ninesol1.emfdetector.activities

import adapters.StoryCategoryAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PowerToggleClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import app.ghost.NativeAdHelper

class ScaryStroriesCatagoryActivity : BaseActivity(), StoryCategoryAdapter.OnCategoryClickListener {

    /**
     * Set in onCreate and used only through safe calls.
     */
    var storyGrid: RecyclerView? = null

   

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scary_strories_catagory)

        val shimmerFrameLayout: ShimmerFrameLayout = findViewById(R.id.shimmer_view_container)
        val nativeAdView: FrameLayout = findViewById(R.id.layoutNativeContainer)
        val next: Button = findViewById(R.id.next)

        NativeAdHelper.loadNativeCreateQR(this@ScaryStroriesCatagoryActivity, shimmerFrameLayout, nativeAdView,next)
        storyGrid = findViewById(R.id.rv_story_grid)
        storyGrid?.setLayoutManager(GridLayoutManager(this, 2))
        // Passing this twice makes the activity both the adapter's context and its click callback.
        storyGrid?.setAdapter(StoryCategoryAdapter(this, this))

        val back: ImageView = findViewById(R.id.back)

        back.setOnClickListener(PowerToggleClickListener(this, 1))
    }

    override fun onCategoryClick(position: Int) {

        val storyDetails = Intent(this, StoryListActivity::class.java)
        // The adapter position travels under the extra key "pos". The list screen is started
        // before the interstitial is requested, both from the same tap.
        storyDetails.putExtra("pos", position)
        this.startActivity(storyDetails)
        showInterstitialAd(3)

    }

    override fun onResume() {
        super.onResume()
    }
}

/*
 * Displays one story passed through the intent extras "story" and "storyName". It shows the text,
 * hands justification to a runnable posted on the text view, shortens the header title, loads a
 * native ad, and wires the share and back buttons.
 */
package com.example.ninesol1.emfdetector.activities

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.MainOrShareClickListener
import app.callbacks.StoryViewCloseListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import java.util.concurrent.atomic.AtomicBoolean
import app.ghost.JustifyTextRunnable
import app.ghost.NativeAdHelper

class StoryViewActivity : BaseActivity() {

    lateinit var storyText: TextView
    lateinit var headerText: TextView
    lateinit var shareButton: ImageView
    @JvmField var story: String? = null
    @JvmField var storyName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_view)

        val sharedPreferences = getSharedPreferences("EMFDetector", MODE_PRIVATE)
        sharedPreferences.edit().apply( )


        storyText = findViewById(R.id.tv_story)
        headerText = findViewById(R.id.header_text)
        shareButton = findViewById(R.id.share_story)
        story = intent.getStringExtra("story")
        storyName = intent.getStringExtra("storyName")

        storyText.setText(story)

        // justify the story text once the view is laid out
        val isJustified = AtomicBoolean(false)
        val text = storyText.text.toString()
        // A missing or empty "story" extra leaves the view empty, and this throw then ends
        // onCreate before any button is wired.
        if (text.isEmpty()) {
            throw NullPointerException("Text must not be empty")
        }
        val textPaint = storyText.paint
        val builder = SpannableStringBuilder()
        // The runnable gets a fresh false flag, an empty builder and the view's paint, so all of
        // its working state starts here.
        storyText.post(JustifyTextRunnable(isJustified, storyText, text, builder, textPaint))

        shareButton.setOnClickListener(MainOrShareClickListener(this, 1))


        // Titles longer than 15 characters are cut to their first 15 characters plus "..."; a
        // 20-character title becomes 18 characters, and a 15-character title stays as it is. The
        // !! throws if the "storyName" extra is missing.
        if (storyName!!.length > 15) {
            headerText.setText(storyName!!.substring(0, 15) + "...")
        } else {
            headerText.setText(storyName)
        }

        val shimmerFrameLayout: ShimmerFrameLayout = findViewById(R.id.shimmer_view_container)
        val nativeAdView: FrameLayout = findViewById(R.id.layoutNativeContainer)
        val next: Button = findViewById(R.id.next)

        NativeAdHelper.loadNativeCreateQR(this, shimmerFrameLayout, nativeAdView,next)




        val back = findViewById<ImageView>(R.id.back)

// Set the click listener for the back button
        back.setOnClickListener(StoryViewCloseListener(this))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

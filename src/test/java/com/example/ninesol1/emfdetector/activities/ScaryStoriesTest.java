/*
 * Drives the story screens the way a user would, then checks what they show. A category tile click
 * starts the story list, a row click starts the story view, and each hop hands on the Intent that
 * Robolectric's shadow recorded. Each test rebuilds that chain from a fresh category activity. The
 * last test runs JustifyTextRunnable on a measured TextView and checks where its gap spans land
 * and how wide the justified lines come out.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.ghost.JustifyTextRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaryStoriesTest {

    @After
    public void tearDown() {
        // Stops the shared global context after each test, so the next test's application starts
        // with fresh state.
        globalcontext.KoinGlobalContext.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out and clickable when get() returns it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Category 3 (spooky tales) through the grid, then the story at row 2 of its list. */
    private static Intent openStory(int row) {
        ScaryStroriesCatagoryActivity categories = Robolectric.buildActivity(ScaryStroriesCatagoryActivity.class).setup().get();
        ((ViewGroup) categories.findViewById(R.id.rv_story_grid)).getChildAt(3).performClick();
        StoryListActivity list = start(StoryListActivity.class, shadowOf(categories).getNextStartedActivity());
        ((ViewGroup) list.findViewById(R.id.rv_music_list)).getChildAt(row).performClick();
        // Pops the Intent that the row click started, ready to pass into StoryViewActivity.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void categoryClickListsThatGroupsStories() {
        ScaryStroriesCatagoryActivity categories = Robolectric.buildActivity(ScaryStroriesCatagoryActivity.class).setup().get();
        ViewGroup grid = categories.findViewById(R.id.rv_story_grid);
        // All five category tiles must be laid out as children, or the index-based clicks in these
        // tests would miss.
        assertEquals(5, grid.getChildCount());
        grid.getChildAt(3).performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(StoryListActivity.class.getName(), intent.getComponent().getClassName());

        ViewGroup rows = start(StoryListActivity.class, intent).findViewById(R.id.rv_music_list);
        // The fourth category holds three stories; the checks pin the first and last titles by
        // row.
        assertEquals(3, rows.getChildCount());
        assertEquals("Haunted house", ((TextView) rows.getChildAt(0).findViewById(R.id.story_name)).getText().toString());
        assertEquals("The rope that never was", ((TextView) rows.getChildAt(2).findViewById(R.id.story_name)).getText().toString());
    }

    @Test
    public void storyClickShowsTextAndCutHeader() {
        StoryViewActivity view = start(StoryViewActivity.class, openStory(2));
        assertEquals(view.getString(R.string.the_rope_that_never_was), view.storyText.getText().toString());
        // A long title is cut to 15 characters plus "...". For example, "The rope that never was"
        // (23 characters) becomes "The rope that n...", while "Tap Tap Tap" (11 characters) is
        // kept whole.
        assertEquals("The rope that n...", view.headerText.getText().toString());

        StoryViewActivity shortName = start(StoryViewActivity.class, openStory(1));
        assertEquals(view.getString(R.string.tap_tap_tap), shortName.storyText.getText().toString());
        assertEquals("Tap Tap Tap", shortName.headerText.getText().toString());
    }

    @Test
    public void shareSendsSubjectAndText() {
        StoryViewActivity view = start(StoryViewActivity.class, openStory(2));
        view.shareButton.performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        // Share wraps the ACTION_SEND intent in a chooser, so the real send intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("The rope that never was", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(view.getString(R.string.the_rope_that_never_was), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A padded view; a paragraph break, then an indented line, then the last line. */
    @Test
    public void justifiedLinesPutGapsOnSpacesInsideThePadding() {
        StoryViewActivity view = start(StoryViewActivity.class, openStory(2));
        TextView tv = new TextView(view);
        String text = "aaaa bbbb\n  cccc dddd\neeee";
        tv.setLayoutParams(new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 50 px padding on each side of a 1000 px view leaves 900 px of content width for
        // justification.
        tv.setPadding(50, 0, 50, 0);
        tv.setText(text);
        tv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, 1000, tv.getMeasuredHeight());
        // Run directly, so the spans are in place synchronously before the checks below.
        new JustifyTextRunnable(new AtomicBoolean(), tv, text, new SpannableStringBuilder(), tv.getPaint()).run();
        Spanned out = (Spanned) tv.getText();
        ImageSpan[] gaps = out.getSpans(0, out.length(), ImageSpan.class);
        // Only the two lines that do not end the text get a gap; the last line, "eeee", is left
        // ragged.
        assertEquals(2, gaps.length);
        // Each justified line's text without its gap space; the paragraph's two-space indent is
        // kept.
        String[] rest = {"aaaabbbb", "  ccccdddd"};
        for (int i = 0; i < 2; i++) {
            assertEquals(' ', out.charAt(out.getSpanStart(gaps[i])));
            float width = tv.getPaint().measureText(rest[i]) + gaps[i].getDrawable().getBounds().width();
            // Text width plus gap width must fill the 900 px content to within 2 px. For example,
            // 880 px of text needs a 20 px gap.
            assertTrue(rest[i] + " " + width, width <= 900 && width > 898);
        }
    }
}

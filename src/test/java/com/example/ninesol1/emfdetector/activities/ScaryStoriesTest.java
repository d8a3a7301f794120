package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaryStoriesTest {

    @After
    public void tearDown() {
        globalcontext.KoinGlobalContext.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Category 3 (spooky tales) through the grid, then the story at row 2 of its list. */
    private static Intent openStory(int row) {
        ScaryStroriesCatagoryActivity categories = Robolectric.buildActivity(ScaryStroriesCatagoryActivity.class).setup().get();
        ((ViewGroup) categories.findViewById(R.id.rv_story_grid)).getChildAt(3).performClick();
        StoryListActivity list = start(StoryListActivity.class, shadowOf(categories).getNextStartedActivity());
        ((ViewGroup) list.findViewById(R.id.rv_music_list)).getChildAt(row).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void categoryClickListsThatGroupsStories() {
        ScaryStroriesCatagoryActivity categories = Robolectric.buildActivity(ScaryStroriesCatagoryActivity.class).setup().get();
        ViewGroup grid = categories.findViewById(R.id.rv_story_grid);
        assertEquals(5, grid.getChildCount());
        grid.getChildAt(3).performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(StoryListActivity.class.getName(), intent.getComponent().getClassName());

        ViewGroup rows = start(StoryListActivity.class, intent).findViewById(R.id.rv_music_list);
        assertEquals(3, rows.getChildCount());
        assertEquals("Haunted house", ((TextView) rows.getChildAt(0).findViewById(R.id.story_name)).getText().toString());
        assertEquals("The rope that never was", ((TextView) rows.getChildAt(2).findViewById(R.id.story_name)).getText().toString());
    }

    @Test
    public void storyClickShowsTextAndCutHeader() {
        StoryViewActivity view = start(StoryViewActivity.class, openStory(2));
        assertEquals(view.getString(R.string.the_rope_that_never_was), view.storyText.getText().toString());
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
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("The rope that never was", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(view.getString(R.string.the_rope_that_never_was), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

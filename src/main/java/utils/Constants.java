/*
 * Holds the story category covers as drawable ids. Arrays.asList returns a fixed-size list backed
 * by its array: elements can be replaced, but adding or removing throws
 * UnsupportedOperationException.
 */
package utils;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import java.util.Arrays;
import java.util.List;

public final class Constants {
    /**
     * Cover images of the five story categories, in the order of StoryListActivity's groups.
     */
    public static List<Integer> values = Arrays.asList(
            R.drawable.late_at_night,
            R.drawable.the_left_feet,
            R.drawable.scary_story_box,
            R.drawable.spooky_tale,
            R.drawable.horror_dream);

    private Constants() {
    }
}

/*
 * Immutable pairing of a category cover drawable id with its stories. The list reference is stored
 * as given, not copied.
 */
package models;

import java.util.List;

/**
 * A story category: its cover image and its stories.
 */
public final class StoryGroup {
    public final int image;
    public final List<StoryModel> stories;

    public StoryGroup(int image, List<StoryModel> stories) {
        this.image = image;
        this.stories = stories;
    }
}

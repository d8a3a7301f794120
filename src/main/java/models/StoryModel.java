/*
 * Immutable record of one story's title, author and full text, set once in the constructor and
 * read through public fields.
 */
package models;

/**
 * One scary story: its title, author and full text.
 */
public final class StoryModel {
    public final String name;
    public final String author;
    public final String story;

    public StoryModel(String name, String author, String story) {
        this.name = name;
        this.author = author;
        this.story = story;
    }
}

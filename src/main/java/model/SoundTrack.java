/*
 * Immutable pair of a title and a raw resource id for one music track.
 */
package model;

/**
 * A scary music track: its title and its raw sound resource.
 */
public final class SoundTrack {
    public final String title;
    public final int rawResId;

    public SoundTrack(String title, int rawResId) {
        this.title = title;
        this.rawResId = rawResId;
    }
}

/*
 * Pairs a device audio file's fixed path with its title and chosen start and end, which screens
 * set directly.
 */
package com.drabera.model;

/**
 * A music file of the device. start and end are the chosen part in milliseconds; end -1 means
 * the whole track.
 */
public class MusicTrack {
    public String title;
    private final String path;
    public int start = 0;
    public int end = -1;

    public MusicTrack(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
}

/*
 * A plain holder of four strings that only the constructor sets. The constructor takes the title
 * first and the video id second, and MainActivity keeps to that order.
 */
package com.melvitra.wwe.Classes;

/**
 * One video of the list, as CustomListAdapter shows it.
 */
public class Videos {

    private String title, videoid, duration, description;

    /**
     * Nothing is checked here, so a null argument comes back unchanged from its getter.
     */
    public Videos(String title, String videoid, String duration, String description) {
        this.title = title;
        this.videoid = videoid;
        this.duration = duration;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }
}

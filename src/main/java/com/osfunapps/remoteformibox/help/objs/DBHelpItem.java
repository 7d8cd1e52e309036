/*
 * Read-only help topic: four string fields, each with a getter. Gson matches the snake_case field
 * names to the JSON keys, so renaming a field changes which key fills it. A key missing from the
 * JSON leaves its field null.
 */
package com.osfunapps.remoteformibox.help.objs;

// Filled by Gson from assets/help_items.json.
public final class DBHelpItem {
    private String navigation_title;
    private String youtube_video_id;
    private String top_instructions;
    private String bottom_instructions;

    public String getNavigation_title() {
        return navigation_title;
    }

    public String getYoutube_video_id() {
        return youtube_video_id;
    }

    public String getTop_instructions() {
        return top_instructions;
    }

    public String getBottom_instructions() {
        return bottom_instructions;
    }
}

package com.zaldevex.android.manager.bean;

/**
 * Settings of the picture screens.
 */
public class Config {

    /**
     * Folder (under the external storage root) where the cancel screens keep the photos they take.
     * No file of the tree gives the folder's name; this one is chosen for the build.
     */
    private static final String SAVE_PATH = "/zaldevex/manager/photo/";

    /** How many pictures the photo picker lets the user check (its caller's MAXPICKNUM). */
    public static int limit = 1;

    public static String getSavePath() {
        return SAVE_PATH;
    }
}

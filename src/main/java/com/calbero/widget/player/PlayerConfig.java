package com.calbero.widget.player;

/**
 * The shared settings of the live/replay player, read by every SuperPlayerView when it starts a
 * video.
 */
public class PlayerConfig {
    private static PlayerConfig instance;

    /** Whether the player may leave the screen as a floating window. */
    public boolean enableFloatWindow = true;
    /** Where the floating window opens and its size, in pixels. */
    public PlayerViewRect floatViewRect = new PlayerViewRect();
    /** How many played videos the player keeps cached. */
    public int maxCacheItem = 5;
    public boolean enableHWAcceleration = true;
    /** The render mode handed to the SDK player (0 fill the view, 1 fit inside it). */
    public int renderMode = 1;
    /** The domain of the time-shift service for live replay. */
    public String playShiftDomain = "";

    public static synchronized PlayerConfig getInstance() {
        if (instance == null) {
            instance = new PlayerConfig();
        }
        return instance;
    }

    public static class PlayerViewRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}

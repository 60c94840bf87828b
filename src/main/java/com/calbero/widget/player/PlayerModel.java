package com.calbero.widget.player;

/**
 * What SuperPlayerView plays: a URL (with its title and quality name) or a file of the
 * video-on-demand service (urlSource), under the app id of the video service.
 */
public class PlayerModel {
    public int appId;
    public String title;
    public String url;
    public String qualityName;
    public PlayerUrlSource urlSource;
}

package com.calbero.widget.player.superplayer;

/**
 * The video a screen asks the player for: a URL, or a file id of the video-on-demand service.
 */
public class SuperPlayerModel {
    public int appId;
    public String title;
    public String url;
    public String fileId;
    public String videoId;
}

package com.calbero.widget.player;

/** A video on the video-on-demand service, named by its file id. */
public class PlayerUrlSource {
    public String fileId;
}

/*
 * Event object carrying a single public, mutable playback flag set at construction.
 */
package com.calbero.model;

public class IMUIEvent {

    public boolean playback;

    public IMUIEvent(boolean playback) {
        this.playback = playback;
    }

}

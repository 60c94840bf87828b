/*
 * Playback controls a player offers: state query, seek, play, pause, clear, toggle.
 */
package com.calbero.live.contract;

public interface PlayerControl {

    boolean isPlaying();

    void seekTo(int pos, int ext);

    void play();

    void pause();

    void clear();

    void togglePlayState();
}

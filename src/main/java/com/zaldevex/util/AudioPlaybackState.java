package com.zaldevex.util;

/**
 * Which row of a record list is playing its recording, and that recording's length.
 */
public class AudioPlaybackState {

    private static final int NONE = -1;

    private int playingPosition = NONE;

    private long totalMills;

    /** Length of the recording being played, in milliseconds. */
    public long getTotalMills() {
        return totalMills;
    }

    public boolean isPlayingAtPosition(int position) {
        return playingPosition != NONE && playingPosition == position;
    }

    /** No row is playing any more. */
    public void reset() {
        playingPosition = NONE;
        totalMills = 0;
    }
}

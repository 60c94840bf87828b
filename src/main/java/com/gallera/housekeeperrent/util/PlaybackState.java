/*
 * Tracks playback of one item: status -1 means none, 0 paused and 1 playing, while position and
 * total duration use -1 for unset; reset returns all three to -1.
 */
package com.gallera.housekeeperrent.util;

public class PlaybackState {
    private int status = -1;
    private long totalMills = -1;
    private int position = -1;

    public void reset() {
        this.status = -1;
        this.position = -1;
        this.totalMills = -1L;
    }

    public boolean isPlaying() {
        return this.status == 1;
    }

    public boolean isPause() {
        return this.status == 0;
    }

    public boolean isNone() {
        return this.status == -1;
    }

    /**
     * True for any status other than -1, paused included.
     */
    public boolean isContinue() {
        return !isNone();
    }

    public boolean isPlayingAtPosition(int pos) {
        return pos == this.position && isPlaying();
    }

    public boolean isPauseAtPosition(int pos) {
        return pos == this.position && isPause();
    }

    /**
     * Checks the stored duration, not the status, so after a reset, or before a duration is set,
     * this is false even at a matching position.
     */
    public boolean isContinueAtPosition(int pos) {
        return this.position == pos && this.totalMills != -1;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTotalMills() {
        return this.totalMills;
    }

    public void setTotalMills(long totalMills) {
        this.totalMills = totalMills;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

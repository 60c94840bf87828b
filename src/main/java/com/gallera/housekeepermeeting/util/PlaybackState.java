/*
 * Tracks a player's status, total duration and the list position it belongs to, and uses -1 as
 * unset for all three. A status of -1 means none, 1 means playing and 0 means paused. The position
 * checks let a list tell whether a given row is the one playing, paused or resumable.
 */
package com.gallera.housekeepermeeting.util;

public class PlaybackState {

    private int status = -1;

    private long totalMills = -1;

    private int position = -1;


    public void reset(){
        this.status = -1;
        this.totalMills = -1;
        this.position = -1;
    }




    public boolean isNone() {
        return status == -1;
    }

    public boolean isPlaying() {
        return status == 1;
    }


    public boolean isPause() {
        return status == 0;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public long getTotalMills() {
        return totalMills;
    }

    public void setTotalMills(long totalMills) {
        this.totalMills = totalMills;
    }


    public boolean isContinue() {
        return !isNone();
    }

    public boolean isPlayingAtPosition(int position) {
        return position == this.position && isPlaying();
    }

    public boolean isPauseAtPosition(int position) {
        return position == this.position && isPause();

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isContinueAtPosition(int position) {
        // A row counts as resumable once a duration has been recorded for it, whatever the status
        // is.
        return this.position == position && totalMills != -1;
    }
}

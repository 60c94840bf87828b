/*
 * Holds the playback state of one list item: a status code, the item position and the total
 * duration in milliseconds, each -1 when unset. Callers set these fields and then ask
 * position-scoped questions, such as whether the item at a given position is playing, paused or
 * can be resumed.
 */
package com.gallera.im.vr;

public class PlayerDataHelper {
    public final static int PLAYER_STATUS_PAUSE = 0;
    public final static int PLAYER_STATUS_PLAYING = 1;
    public final static int PLAYER_STATUS_NONE = -1;

    private int mPlayerStatus = PLAYER_STATUS_NONE;
    private long mTotalMills = -1;
    private int mPosition = -1;

    public void reset() {
        // The literal -1 equals PLAYER_STATUS_NONE, so isNone is true after a reset.
        mPlayerStatus = -1;
        mPosition = -1;
        mTotalMills = -1;
    }

    public boolean isNone() {
        return mPlayerStatus == PLAYER_STATUS_NONE;
    }

    public boolean isPlaying() {
        return mPlayerStatus == PLAYER_STATUS_PLAYING;
    }

    public boolean isPause() {
        return mPlayerStatus == PLAYER_STATUS_PAUSE;
    }

    public void setStatus(int playerStatus) {
        mPlayerStatus = playerStatus;
    }

    public long getTotalMills() {
        return mTotalMills;
    }

    public void setTotalMills(long totalMills) {
        mTotalMills = totalMills;
    }

    public boolean isContinue() {
        return !isNone();
    }

    public boolean isPlayingAtPosition(int position) {
        return position == mPosition && isPlaying();
    }

    public boolean isPauseAtPosition(int position) {
        return position == mPosition && isPause();
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public boolean isContinueAtPosition(int position) {
        // Resuming needs a known duration as well as a matching position; the status is not
        // checked here.
        return mPosition == position && mTotalMills != -1;
    }

}

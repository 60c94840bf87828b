package com.gallera.housekeeperrent.bean;

/**
 * Posted once a trip (house-watch order) is cancelled; pages of that trip close on isFinish.
 */
public class FinishCancelTripEvent {
    private boolean finish;

    public FinishCancelTripEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}

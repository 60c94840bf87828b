package com.zaldevex.housekeeperazeroth.bean;

/**
 * One task cell on the goods detail screen's task row: done once the user has finished that many
 * tasks.
 */
public class MallTaskBean {

    private boolean done;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}

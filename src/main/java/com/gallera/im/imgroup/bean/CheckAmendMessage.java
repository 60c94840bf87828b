package com.gallera.im.imgroup.bean;

/**
 * Answer of the dispatch-order reschedule check (dispatchOrderAmendApi/checkAmend): checkAmend 1
 * allows the reschedule, any other value comes with the message to show.
 */
public class CheckAmendMessage {
    private int checkAmend;
    private String message;

    public int getCheckAmend() {
        return checkAmend;
    }

    public void setCheckAmend(int checkAmend) {
        this.checkAmend = checkAmend;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Event object carrying a single uid; the no-arg constructor leaves uid null.
 */
package com.zaldevex.android.manager.bean;

public class IMMarkEvent {
    public String uid;
    public IMMarkEvent() {
    }

    public IMMarkEvent(String uid) {
        this.uid = uid;
    }


}

/*
 * Carries one boolean flag that is set by the constructor and exposed as a public, mutable field.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class FeedBackEvent {
    public boolean isFeedBack;

    public FeedBackEvent(boolean isFeedBack){
        this.isFeedBack = isFeedBack;
    }


}

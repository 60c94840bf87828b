/*
 * Pairs a flag with tip text as two plain strings, and nothing here interprets the flag or ties
 * the tip to it.
 */
package com.gallera.im.vr.bean;

public class VrTagHouseBean {

    private String vrTakeWatchingFlag;
    private String vrTakeWatchingTip;

    public String getVrTakeWatchingFlag() {
        return vrTakeWatchingFlag;
    }

    public void setVrTakeWatchingFlag(String vrTakeWatchingFlag) {
        this.vrTakeWatchingFlag = vrTakeWatchingFlag;
    }

    public String getVrTakeWatchingTip() {
        return vrTakeWatchingTip;
    }

    public void setVrTakeWatchingTip(String vrTakeWatchingTip) {
        this.vrTakeWatchingTip = vrTakeWatchingTip;
    }
}

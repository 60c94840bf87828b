/*
 * Holds the result of a remark check, which extends BaseJson: a warning flag and the message to
 * show.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class CheckReamrkBean extends BaseJson {
    /**
     * An int flag rather than a boolean, so callers compare it with a number; it is 0 until set.
     */
    private int isWarning;
    private String warningMessage;


    public int getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(int isWarning) {
        this.isWarning = isWarning;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }
}

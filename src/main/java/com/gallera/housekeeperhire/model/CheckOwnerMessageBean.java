/*
 * Holds the result of an owner-information check, which extends BaseJson: a validity flag, a
 * prompt text and a jump target. All three are set and read as given, and the int fields read as 0
 * until set.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class CheckOwnerMessageBean extends BaseJson {
    private int isValid;
    private String promptMessage;
    /**
     * The meaning of each jumpTo number is decided by the caller.
     */
    private int jumpTo;


    public int getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(int jumpTo) {
        this.jumpTo = jumpTo;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }
}

/*
 * Holds the result of a page check as three Strings: a completion marker, a prompt text and a jump
 * target, all null until set.
 */
package com.gallera.housekeeperhire.model.ownerhouse;

public class CheckFirstFollowPageCompletedModel {

    /**
     * A String rather than a boolean, so callers compare its text.
     */
    private String isCompleted;
    private String promptMessage;
    private String jumpTo;

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }
}

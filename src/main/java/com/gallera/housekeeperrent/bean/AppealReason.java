package com.gallera.housekeeperrent.bean;

/**
 * One appeal reason offered in the reason dialog, with whether it is the one picked.
 */
public class AppealReason {
    private String reason;
    private boolean selected;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

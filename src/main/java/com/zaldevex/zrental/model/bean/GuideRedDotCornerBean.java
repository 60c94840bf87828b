/*
 * Holds one red-dot reminder marker: whether the dot shows, a count, and a type string. The guide
 * beans in this package each nest one of these under a corner field.
 */
package com.zaldevex.zrental.model.bean;

public class GuideRedDotCornerBean {

    /**
     * The primitive fields default to false and 0 until set. reminderType stays null until
     * setReminderType is called.
     */
    private boolean reminderPoint;
    private int reminderCount;
    private String reminderType;

    public boolean isReminderPoint() {
        return reminderPoint;
    }

    public void setReminderPoint(boolean reminderPoint) {
        this.reminderPoint = reminderPoint;
    }

    public int getReminderCount() {
        return reminderCount;
    }

    public void setReminderCount(int reminderCount) {
        this.reminderCount = reminderCount;
    }

    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }
}

/*
 * Holds a prompt made of a message, a selected date and two buttons, each button a ButtonBean that
 * carries only a name.
 */
package com.gallera.main.model;

public class HomepageOkrModel {

    /**
     * The field is named isShow, but the accessors are isShow and setShow, so JavaBean tools see
     * the property as show while field-based tools see isShow.
     */
    private boolean isShow;
    private String message;
    private String selectDate;
    /**
     * Both buttons are null until set, so readers must check for null before calling getName.
     */
    private ButtonBean ackButton;
    private ButtonBean cancelButton;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public ButtonBean getAckButton() {
        return ackButton;
    }

    public void setAckButton(ButtonBean ackButton) {
        this.ackButton = ackButton;
    }

    public ButtonBean getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(ButtonBean cancelButton) {
        this.cancelButton = cancelButton;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public static class ButtonBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

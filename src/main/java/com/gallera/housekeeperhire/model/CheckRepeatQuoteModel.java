/*
 * Holds the result of a check for a repeated quote, with a repeat flag, a popup flag and the title
 * and message text for that popup.
 */
package com.gallera.housekeeperhire.model;

public class CheckRepeatQuoteModel {

    /**
     * 0 不需要 1 需要
     **/
    private int isRepeated;

    /**
     * showTitle and showMessage are only text for the popup; whether the popup is shown depends on
     * isPopup.
     */
    private String showTitle;

    private String showMessage;

    /**
     * 0-不弹窗提醒,1-弹窗提醒
     **/
    private int isPopup;

    /**
     * Both flags are ints that read as 0 when the value was never set, which is the same as the
     * documented "no" value.
     */
    public int getIsRepeated() {
        return isRepeated;
    }

    public void setIsRepeated(int isRepeated) {
        this.isRepeated = isRepeated;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }
}

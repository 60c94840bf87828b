/*
 * Carries the same three values as ABPhoneNumBean, a flag and two phone strings, in a separate
 * type; setters store input as given, so null and empty strings pass through unchanged.
 */
package com.gallera.housekeeperrent.bean;

public class ABPhoneNumShareDialogContentBean {
    private boolean useRealPhone;
    private String userRealPhone;
    private String userPhone;

    public boolean isUseRealPhone() {
        return useRealPhone;
    }

    public void setUseRealPhone(boolean useRealPhone) {
        this.useRealPhone = useRealPhone;
    }

    public String getUserRealPhone() {
        return userRealPhone;
    }

    public void setUserRealPhone(String userRealPhone) {
        this.userRealPhone = userRealPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * What the call dialog shows for a customer: the number to call with its tips, and the customer's own number, real number and whether to call the real one.
 */
public class ABPhoneNumDialogContentBean {
    private String phone;
    private List<String> tips;
    private String userPhone;
    private String userRealPhone;
    private boolean useRealPhone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserRealPhone() {
        return userRealPhone;
    }

    public void setUserRealPhone(String userRealPhone) {
        this.userRealPhone = userRealPhone;
    }

    public boolean isUseRealPhone() {
        return useRealPhone;
    }

    public void setUseRealPhone(boolean useRealPhone) {
        this.useRealPhone = useRealPhone;
    }
}

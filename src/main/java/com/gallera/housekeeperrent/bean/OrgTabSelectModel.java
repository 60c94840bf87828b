package com.gallera.housekeeperrent.bean;

/**
 * The organisation picked in the customer tab: its code, code type and name.
 */
public class OrgTabSelectModel {
    private String mCode;
    private String mCodeType;
    private String mName;

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getmCodeType() {
        return mCodeType;
    }

    public void setmCodeType(String mCodeType) {
        this.mCodeType = mCodeType;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}

/*
 * Carries a single mainOrderNum string through one getter and setter pair.
 */
package com.gallera.housekeeperrent.bean;

public class LookHouseChooseSubmit {
    private String mainOrderNum;

    public String getMainOrderNum() {
        return mainOrderNum;
    }

    public void setMainOrderNum(String mainOrderNum) {
        this.mainOrderNum = mainOrderNum;
    }
}

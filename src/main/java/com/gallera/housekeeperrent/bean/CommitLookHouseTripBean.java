/*
 * Result of committing a viewing trip: the main order number as text, and popUp, which reads false
 * unless set.
 */
package com.gallera.housekeeperrent.bean;

/**
 * 提交带看成功返回信息
 */
public class CommitLookHouseTripBean {
    private String mainOrderNum;
    /**
     * 是否需要弹窗
     */
    private boolean popUp;

    public boolean isPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }

    public String getMainOrderNum() {
        return mainOrderNum;
    }

    public void setMainOrderNum(String mainOrderNum) {
        this.mainOrderNum = mainOrderNum;
    }
}

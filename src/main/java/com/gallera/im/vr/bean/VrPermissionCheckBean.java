/*
 * Pairs an initiate flag with its tip text as two plain strings with no logic.
 */
package com.gallera.im.vr.bean;

public class VrPermissionCheckBean {

    private String initiateTip;
    /**
     * Unlike ExamForExamineeListBean, no helper turns this flag into a boolean, so callers compare
     * the string themselves.
     */
    private String initiateFlag;

    public String getInitiateTip() {
        return initiateTip;
    }

    public void setInitiateTip(String initiateTip) {
        this.initiateTip = initiateTip;
    }

    public String getInitiateFlag() {
        return initiateFlag;
    }

    public void setInitiateFlag(String initiateFlag) {
        this.initiateFlag = initiateFlag;
    }
}

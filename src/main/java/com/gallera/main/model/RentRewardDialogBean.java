package com.gallera.main.model;

/**
 * 出租奖励弹窗：是否弹出和按钮跳转地址
 */
public class RentRewardDialogBean {
    private boolean isShow;
    private String buttonJumpAddr;

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getButtonJumpAddr() {
        return buttonJumpAddr;
    }

    public void setButtonJumpAddr(String buttonJumpAddr) {
        this.buttonJumpAddr = buttonJumpAddr;
    }

}

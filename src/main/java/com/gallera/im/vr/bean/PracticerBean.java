package com.gallera.im.vr.bean;

/**
 * 可选的陪练管家；checked 只在选择列表里使用
 */
public class PracticerBean {
    private String keeperId;
    private String keeperName;
    private boolean checked;

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}

package com.gallera.main.model;

/**
 * Answer of the to-do check made before a to-do is opened: isHandle "0" when it can no longer be
 * handled, and the to-do as it stands now (info), whose fields replace the shown row's.
 */
public class WaitingEventCheckModel {
    private String isHandle;
    private WaitingEventOrderItemBean info;

    public String getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(String isHandle) {
        this.isHandle = isHandle;
    }

    public WaitingEventOrderItemBean getInfo() {
        return info;
    }

    public void setInfo(WaitingEventOrderItemBean info) {
        this.info = info;
    }
}

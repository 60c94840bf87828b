package com.gallera.housekeeperrent.bean;

/**
 * One residential block in the block list: its id and name.
 */
public class ResblockBean {
    private String resblockId;
    private String resblockName;

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }
}

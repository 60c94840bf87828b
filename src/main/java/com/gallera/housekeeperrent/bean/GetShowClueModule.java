package com.gallera.housekeeperrent.bean;

/**
 * Whether the clue pool part of the open sea is shown to this keeper.
 */
public class GetShowClueModule {
    private boolean isShow;

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}

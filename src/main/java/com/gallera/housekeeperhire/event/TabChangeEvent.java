/*
 * An event that carries a tab key; BusoppActivity closes itself on any event whose key is
 * non-empty.
 */
package com.gallera.housekeeperhire.event;

/**
 * Description:tab切换
 */


public class TabChangeEvent {
    private String tab;

    public TabChangeEvent(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}

/*
 * Holds an order number, a URL, an existence flag and a tip, all as strings. Three accessor pairs
 * map null to an empty string, but orderNum is stored and returned as given and may be null.
 */
package com.gallera.im.model;

/**
 * VR带看
 *
 */
public class VrTakeLookBean {

    private String orderNum;
    private String url;
    /**
     * Kept as a String rather than a boolean, so an unset flag reads back as an empty string, not
     * false.
     */
    private String existVrTakeWatching;
    private String vrTakeWatchingTip;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getExistVrTakeWatching() {
        return existVrTakeWatching == null ? "" : existVrTakeWatching;
    }

    public void setExistVrTakeWatching(String existVrTakeWatching) {
        this.existVrTakeWatching = existVrTakeWatching == null ? "" : existVrTakeWatching;
    }

    public String getVrTakeWatchingTip() {
        return vrTakeWatchingTip == null ? "" : vrTakeWatchingTip;
    }

    public void setVrTakeWatchingTip(String vrTakeWatchingTip) {
        this.vrTakeWatchingTip = vrTakeWatchingTip == null ? "" : vrTakeWatchingTip;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }
}

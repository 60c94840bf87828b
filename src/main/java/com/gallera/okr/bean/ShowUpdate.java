package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * Whether a change notice is shown, and its message and route text.
 */
public class ShowUpdate implements Serializable {
    private boolean isShow;
    private String message;
    private String routeMessage;

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRouteMessage() {
        return routeMessage;
    }

    public void setRouteMessage(String routeMessage) {
        this.routeMessage = routeMessage;
    }
}

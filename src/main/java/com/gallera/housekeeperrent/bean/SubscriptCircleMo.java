package com.gallera.housekeeperrent.bean;

/**
 * A business circle the keeper subscribed to on the open sea. localSelected is the filter chosen
 * on this device; it is not part of the server data.
 */
public class SubscriptCircleMo {
    private String name;
    private String value;
    private boolean localSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }
}

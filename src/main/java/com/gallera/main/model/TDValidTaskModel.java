/*
 * Wraps a single String flag, isHandle, with a plain getter and setter.
 */
package com.gallera.main.model;

public class TDValidTaskModel {

    private String isHandle;

    public String getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(String isHandle) {
        this.isHandle = isHandle;
    }
}

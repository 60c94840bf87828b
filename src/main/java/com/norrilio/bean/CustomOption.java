/*
 * A mutable holder for one flag that marks whether an option is custom.
 */
package com.norrilio.bean;

public class CustomOption {
    private boolean custom;

    public CustomOption(boolean custom) {
        this.custom = custom;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }
}

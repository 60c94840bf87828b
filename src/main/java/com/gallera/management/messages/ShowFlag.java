/*
 * Wraps one private boolean named visible, which is read and written through isShow and setShow.
 */
package com.gallera.management.messages;

public class ShowFlag {

    private boolean visible;

    public ShowFlag(boolean visible) {
        this.visible = visible;
    }

    public boolean isShow() {
        return visible;
    }

    public void setShow(boolean visible) {
        this.visible = visible;
    }
}

/*
 * Wraps one private boolean named expanded, which is read and written through isShow and setShow.
 */
package com.gallera.management.messages;

public class ExpandFlag {

    private boolean expanded;

    public ExpandFlag(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isShow() {
        return expanded;
    }

    public void setShow(boolean expanded) {
        this.expanded = expanded;
    }
}

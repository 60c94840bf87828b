/*
 * Wraps one private boolean named checked, which is read and written through isShow and setShow.
 */
package com.gallera.management.messages;

public class CheckFlag {

    private boolean checked;

    public CheckFlag(boolean checked) {
        this.checked = checked;
    }

    public boolean isShow() {
        return checked;
    }

    public void setShow(boolean checked) {
        this.checked = checked;
    }
}

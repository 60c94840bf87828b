/*
 * Wraps one string value as an event object; it is set at construction and can be replaced through
 * the setter.
 */
package com.gallera.databoard;

public class StrProjectSelectEvent {

    public String getStrProjectSelect() {
        return strProjectSelect;
    }

    public void setStrProjectSelect(String strProjectSelect) {
        this.strProjectSelect = strProjectSelect;
    }

    String strProjectSelect;

    public StrProjectSelectEvent(String strProjectSelect) {

        this.strProjectSelect = strProjectSelect;
    }



}

/*
 * Single-method callback taking an int index to refresh a location.
 */
package com.gallera.commonlib.calendarselect;

public interface LocateRefreshListener {
    void refreshLocate(int index);
}

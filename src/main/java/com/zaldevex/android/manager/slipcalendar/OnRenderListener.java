/*
 * Callback that receives a cell's CheckableLayouts view together with its CalendarCell.
 */
package com.zaldevex.android.manager.slipcalendar;

public interface OnRenderListener {
    void onRender(CheckableLayouts v, CalendarCell cell);
}

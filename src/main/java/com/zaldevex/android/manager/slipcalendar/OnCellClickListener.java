/*
 * Callback that receives the clicked view and the CalendarCell it shows.
 */
package com.zaldevex.android.manager.slipcalendar;

import android.view.View;

public interface OnCellClickListener {
    void onCellClick(View v, CalendarCell cell);
}

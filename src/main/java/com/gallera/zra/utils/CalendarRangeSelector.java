/*
 * Builds a date range picker panel that wraps CalendarSelectView2 with reset and confirm buttons
 * and reports the choice through OnCalendarActionListener. A caller gets an instance from
 * getInstance and must call initView before any setter that touches calendarView. It then
 * registers a listener and seeds the range with setSelectToday, setSelectRange or
 * setStartDateAndEndDate. Day taps enable or disable both buttons. Confirm copies the calendar's
 * start and end into the int fields and sends them with 1-based months, while reset restores today
 * within the bounds stored by the last setSelectToday.
 */
package com.gallera.zra.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectView2;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.gallera.zra.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class CalendarRangeSelector implements View.OnClickListener, CalendarSelectView2.OnDayClickListener {
    private Context appContext;
    private OnCalendarActionListener listener;
    private CalendarSelectView2 calendarView;
    private TextView resetView;
    private TextView confirmView;
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int selectType;
    private Calendar startCalendar;
    private Calendar endCalendar;

    public static CalendarRangeSelector getInstance(Context context) {
        // This is not a singleton. Each call creates a new instance that keeps the context
        // initView inflates with.
        CalendarRangeSelector selector = new CalendarRangeSelector();
        selector.appContext = context;
        return selector;
    }

    private CalendarRangeSelector() {

    }

    public View initView() {
        View rootView = LayoutInflater.from(appContext).inflate(R.layout.zra_calendar_range_view, null);
        calendarView = rootView.findViewById(R.id.calendarView);
        resetView = rootView.findViewById(R.id.resetView);
        confirmView = rootView.findViewById(R.id.confirmView);
        // Must come after the findViewById calls, because it dereferences all three views.
        bindClickListeners();
        return rootView;
    }

    private void bindClickListeners() {
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        calendarView.setOnDayClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Analytics hooks wrap the handler, so the click is recorded whichever view was pressed.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.confirmView) {
            submitSelection();
        } else if (id == R.id.resetView) {
            resetSelection();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void resetSelection() {
        // With no listener set, reset changes nothing, not even the button states.
        if (listener == null) {
            return;
        }
        // Reuses the bounds saved by the last setSelectToday call. They stay null if only
        // setSelectRange or setStartDateAndEndDate was used.
        setSelectToday(startCalendar, endCalendar);
        resetView.setEnabled(false);
        resetView.setBackgroundResource(R.drawable.zra_common_border_radius_f2f4f7);
        confirmView.setEnabled(false);
        confirmView.setBackgroundResource(R.drawable.zra_common_border_radius_f2f4f7);
        listener.onReset();
    }

    private void submitSelection() {
        if (listener == null) {
            return;
        }
        // If either end is null, its fields keep the values from the previous confirm (0 before
        // the first one), and the listener receives those values.
        DayTimeEntity dte1 = calendarView.getStartDayTime();
        DayTimeEntity dte2 = calendarView.getEndDayTime();
        if (dte1 != null) {
            startDay = dte1.day;
            // DayTimeEntity months are 0-based like Calendar's, so a stored 0 is reported as 1 for
            // January.
            startMonth = dte1.month + 1;
            startYear = dte1.year;
        }
        if (dte2 != null) {
            endDay = dte2.day;
            endMonth = dte2.month + 1;
            endYear = dte2.year;
        }
        listener.onCompleteClick(startDay, startMonth, startYear, endDay, endMonth, endYear);
    }

    public void setOnCompleteClickListener(OnCalendarActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDayClick(boolean flag) {
        // The calendar passes true when a selection exists, which enables both buttons with the
        // green background. False disables them and greys them out again.
        resetView.setEnabled(flag);
        resetView.setBackgroundResource(flag ? R.drawable.zra_common_border_radius_4_5_solid_0db27a : R.drawable.zra_common_border_radius_f2f4f7);
        confirmView.setEnabled(flag);
        confirmView.setBackgroundResource(flag ? R.drawable.zra_common_border_radius_4_5_solid_0db27a : R.drawable.zra_common_border_radius_f2f4f7);
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        calendarView.setSelectType(selectType);
    }

    public void setSelectRange(Calendar startCalendar, Calendar endCalendar, DayTimeEntity startCal, DayTimeEntity endCal) {
        // Passes the bounds straight to the view without storing them, so a later reset falls back
        // to the bounds from setSelectToday.
        calendarView.setCalendarRange(startCalendar, endCalendar, startCal, endCal);
    }

    public void setSelectToday(Calendar startCalendar, Calendar endCalendar) {
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        Calendar c = Calendar.getInstance();
        // Selects today as both start and end, with the 0-based month taken directly from
        // Calendar.
        DayTimeEntity startCal = new DayTimeEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), -1, -1);
        DayTimeEntity endCal = new DayTimeEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), -1, -1);
        calendarView.setCalendarRange(this.startCalendar, this.endCalendar, startCal, endCal);
    }

    public void setStartDateAndEndDate(Calendar startCalendar, Calendar endCalendar) {
        // Both the start and end selection come from endCalendar, so the range opens with only its
        // last day selected.
        DayTimeEntity startCal = new DayTimeEntity(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), -1, -1);
        DayTimeEntity endCal = new DayTimeEntity(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), -1, -1);
        calendarView.setCalendarRange(startCalendar, endCalendar, startCal, endCal);
    }


    /**
     * Months in onCompleteClick are 1-based. onReset fires after the view has returned to today
     * and both buttons are disabled.
     */
    public interface OnCalendarActionListener {
        void onCompleteClick(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear);

        void onReset();
    }
}

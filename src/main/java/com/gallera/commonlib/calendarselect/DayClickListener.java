/*
 * Turns a click on a day cell into changes to two shared date entities, the range start and end,
 * and then asks the adapter to redraw. The owner must call setEntity with the cell's day before a
 * click; otherwise onClick throws. In single mode both ends become the clicked day. In range mode,
 * which of the two ends are already set picks one of four updates. A day of 0 marks an end as
 * empty, and a position of -1 marks that it has no cell.
 */
package com.gallera.commonlib.calendarselect;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class DayClickListener implements View.OnClickListener {

    /**
     * 单选
     */
    public static final int TYPE_SINGLE = 1;//单选
    /**
     * 所选时间范围操作
     */
    public static final int TYPE_RANGE_SELECT = 2;//多选
    /**
     * The day this listener is bound to. It is set through setEntity and read on each click; if it
     * is null, onClick throws.
     */
    private DayTimeEntity entity;
    private int selectType ;
    /**
     * Start and end of the selection. They are changed in place, never replaced, so anyone holding
     * these same instances sees every update.
     */
    private DayTimeEntity rangeStart;
    private DayTimeEntity rangeEnd;
    private OuterRecycleAdapter adapter ;


    public DayClickListener(int selectType, DayTimeEntity rangeStart, DayTimeEntity rangeEnd, OuterRecycleAdapter adapter) {
        this.selectType = selectType;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no entity, the click is still reported to the tracking hook before the
        // IllegalStateException leaves onClick.
        if (entity == null) {
            IllegalStateException exception = new IllegalStateException("数据源是不能为空的");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            throw exception;
        }
        if (selectType == TYPE_SINGLE) {
            selectBoth(entity);
        } else if (selectType == TYPE_RANGE_SELECT) {
            selectInRange(entity);
        }
        // With no adapter the range still changes, but nothing is redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.setOnDayClickListener();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    /**
     * Both calendars start from the current instant, have their time of day cleared, and then take
     * a year, month and date, so getTimeInMillis compares whole days. Months go straight into
     * Calendar.MONTH, so entity.month is zero-based. The branch is chosen only by which ends have
     * a nonzero day.
     */
    private void selectInRange(DayTimeEntity entity) {
        Calendar clickCalendar =  Calendar.getInstance();
        Calendar rangeCalendar =  Calendar.getInstance();
        clickCalendar.set(Calendar.HOUR_OF_DAY , 0);
        rangeCalendar.set(Calendar.HOUR_OF_DAY , 0);
        clickCalendar.set(Calendar.MINUTE , 0);
        rangeCalendar.set(Calendar.MINUTE , 0);
        clickCalendar.set(Calendar.SECOND , 0);
        rangeCalendar.set(Calendar.SECOND , 0);
        clickCalendar.set(Calendar.MILLISECOND , 0);
        rangeCalendar.set(Calendar.MILLISECOND , 0);
        clickCalendar.set(Calendar.YEAR , entity.year);
        clickCalendar.set(Calendar.MONTH , entity.month);
        clickCalendar.set(Calendar.DATE , entity.day);
        if (rangeEnd.day != 0 && rangeStart.day == 0) {//起始日期为空，选择临近的时间
            adjustStart(entity, clickCalendar, rangeCalendar);
        } else if (rangeStart.day == 0 && rangeEnd.day == 0) {//起始日期和结束日期为0
           setEndOnly(entity);
        } else if (rangeStart.day != 0 && rangeEnd.day == 0) {//结束日期为空，选择临近的结束时间
            adjustEnd(entity, clickCalendar, rangeCalendar);
        } else if (rangeStart.day != 0 && rangeEnd.day != 0) {//起始日期和结束日期都不为空
           setStartOnly(entity);
        }
    }

    /**
     * Once both ends are set, the next click restarts the range from the clicked day: the end's
     * day becomes 0 and its position -1.
     */
    private void setStartOnly(DayTimeEntity entity) {
        rangeStart.year = entity.year;
        rangeStart.month = entity.month;
        rangeStart.day = entity.day;
        rangeStart.monthPosition = entity.monthPosition;
        rangeStart.position = entity.position;
        rangeEnd.day = 0;
        rangeEnd.position = -1;
    }

    /**
     * Runs when the start is set and the end is empty. Example with the start on day 5 of a month:
     * clicking day 10 of that month is later, so the end becomes day 10; clicking day 5 fills both
     * ends with it; clicking day 2 restarts the range with start on day 2 and the end empty. Only
     * year, month and date are written to rangeCalendar, which keeps the midnight time the caller
     * cleared.
     */
    private void adjustEnd(DayTimeEntity entity, Calendar clickCalendar, Calendar rangeCalendar) {
        rangeCalendar.set(Calendar.YEAR , rangeStart.year);
        rangeCalendar.set(Calendar.MONTH , rangeStart.month);
        rangeCalendar.set(Calendar.DATE , rangeStart.day);
        if (clickCalendar.getTimeInMillis() > rangeCalendar.getTimeInMillis()) {//结束日期选择临近的时间
            rangeEnd.year = entity.year;
            rangeEnd.month = entity.month;
            rangeEnd.monthPosition = entity.monthPosition;
            rangeEnd.day = entity.day;
            rangeEnd.position = entity.position;
        } else if (clickCalendar.getTimeInMillis() == rangeCalendar.getTimeInMillis()) {//起始日期和结束日期为同一天
            rangeEnd.day = entity.day;
            rangeEnd.position = entity.position;
            rangeEnd.monthPosition = entity.monthPosition;
            rangeEnd.year = entity.year;
            rangeEnd.month = entity.month;
            rangeStart.year = entity.year;
            rangeStart.month = entity.month;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.day = entity.day;
            rangeStart.position = entity.position;
        } else {
            rangeStart.year = entity.year;
            rangeStart.month = entity.month;
            rangeStart.day = entity.day;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.position = entity.position;
            rangeEnd.day = 0;
            rangeEnd.monthPosition = -1;
            rangeEnd.position = -1;
        }
    }

    /**
     * Runs when neither end is set: the first click fills only rangeStart, and rangeEnd stays
     * empty until a second click.
     */
    private void setEndOnly(DayTimeEntity entity) {
        rangeStart.year = entity.year;
        rangeStart.month = entity.month;
        rangeStart.day = entity.day;
        rangeStart.monthPosition = entity.monthPosition;
        rangeStart.position = entity.position;
        rangeEnd.day = 0;
        rangeEnd.monthPosition= -1;
        rangeEnd.position = -1;
    }

    /**
     * Runs when the end is set but the start is empty. A click after the end becomes the start and
     * empties the end. A click on the end's day fills both ends with it. An earlier click becomes
     * the start and keeps the end, giving a forward range.
     */
    private void adjustStart(DayTimeEntity entity, Calendar clickCalendar, Calendar rangeCalendar) {
        rangeCalendar.set(Calendar.YEAR , rangeEnd.year);
        rangeCalendar.set(Calendar.MONTH , rangeEnd.month);
        rangeCalendar.set(Calendar.DATE , rangeEnd.day);
        if (clickCalendar.getTimeInMillis() > rangeCalendar.getTimeInMillis()) {//起始日期选择临近的时间
            rangeStart.year = entity.year;
            rangeStart.month = entity.month;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.day = entity.day;
            rangeStart.position = entity.position;
            rangeEnd.monthPosition = -1;
            rangeEnd.day = 0;
            rangeEnd.position = -1;
        } else if (clickCalendar.getTimeInMillis() == rangeCalendar.getTimeInMillis()) {//起始日期和结束日期为同一天
            rangeStart.day = entity.day;
            rangeStart.month = entity.month;
            rangeStart.year = entity.year;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.position = entity.position;
            rangeEnd.year = entity.year;
            rangeEnd.month = entity.month;
            rangeEnd.monthPosition = entity.monthPosition;
            rangeEnd.day = entity.day;
            rangeEnd.position = entity.position;
        } else {
            rangeStart.year = entity.year;
            rangeStart.month = entity.month;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.day = entity.day;
            rangeStart.position = entity.position;
        }
    }

    /**
     * Single mode writes the clicked day into both ends, giving a one-day range whose two
     * positions are equal.
     */
    private void selectBoth(DayTimeEntity entity) {
        rangeStart.year = entity.year;
        rangeEnd.year = entity.year;
        rangeStart.month = entity.month  ;
        rangeEnd.month = entity.month;
        rangeStart.day = entity.day;
        rangeStart.monthPosition = entity.monthPosition;
        rangeEnd.monthPosition = entity.monthPosition;
        rangeEnd.day = entity.day;
        rangeStart.position = entity.position;
        rangeEnd.position = entity.position;
    }

    /**
     * Must be called with the cell's day before the view can be clicked.
     */
    public void setEntity(DayTimeEntity entity) {
        this.entity = entity;
    }
}

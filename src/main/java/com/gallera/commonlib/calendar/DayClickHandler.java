/*
 * Handles a click on one day cell by updating the shared rangeStart and rangeEnd objects in place,
 * then refreshing the adapter. The two range objects are held by reference and never copied, so
 * every holder sees each change. In mode 1 both ends are set to the clicked day. In mode 2 a click
 * moves the selection from one state to the next, based on which ends have a nonzero day.
 * setEntity must be called before any click, or onClick throws.
 */
package com.gallera.commonlib.calendar;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 *  此处针对日的选择和取消
 */
public class DayClickHandler implements View.OnClickListener {
    /**
     * Values other than 1 and 2 leave the range untouched, but the adapter is still refreshed.
     */
    private int mode;
    private DayTimeEntity entity;
    private DayTimeEntity rangeStart;
    private DayTimeEntity rangeEnd;
    private OuterRecycleAdapter2 adapter;

    /**
     * @param mode 1 表示 单选某一日 2 表示 选择日期区间
     */
    public DayClickHandler(int mode, DayTimeEntity rangeStart, DayTimeEntity rangeEnd, OuterRecycleAdapter2 outer) {
        this.mode = mode;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.adapter = outer;
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The analytics hook runs before the throw, so the click is still recorded.
        if (null == entity) {
            IllegalStateException exception = new IllegalStateException("数据源是不能为空的");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            throw exception;
        } else {
            switch (mode) {
                case 1:
                    setRangeToDay(entity);
                    break;
                case 2:
                    handleSelect(entity);
                    break;
                default:
                    break;
            }

            // With a null adapter the range changes, but nothing is redrawn.
            if (null != adapter) {
                adapter.notifyDataSetChanged();
                adapter.setOnDayClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }


    /**
     * 处理区间的选择
     */
    private void handleSelect(DayTimeEntity entity) {
        // Both calendars are reset to midnight, so comparing millis compares dates only. Clicking
        // the stored day again therefore gives equal values.
        Calendar calendar = Calendar.getInstance();
        Calendar check = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        check.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        check.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        check.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        check.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.YEAR, entity.year);
        calendar.set(Calendar.MONTH, entity.month);
        calendar.set(Calendar.DAY_OF_MONTH, entity.day);


        // Branches on which ends hold a nonzero day; the code treats 0 there as unset.
        if (rangeEnd.day != 0 && rangeStart.day == 0) {
            // Only the end is set, so the clicked day is placed relative to the end.
            updateRangeStart(entity, calendar, check);

        } else if (rangeStart.day == 0 && rangeEnd.day == 0) {
            // Nothing is selected yet, so the clicked day becomes the start.
            setSingleDay(entity);

        } else if (rangeStart.day != 0 && rangeEnd.day == 0) {


            // Only the start is set, so the clicked day may complete the range.
            handleSelectWithCalendars(entity, calendar, check);


        } else if (rangeStart.day != 0 && rangeEnd.day != 0) {
            //区间已选完 重新开始选择
            setRangeStart(entity);

        }
    }

    /**
     * Restarts the selection at the clicked day. Only day and position of rangeEnd are cleared,
     * and its year, month and monthPosition keep their old values.
     */
    private void setRangeStart(DayTimeEntity entity) {
        rangeStart.year = entity.year;
        rangeStart.month = entity.month;
        rangeStart.day = entity.day;
        rangeStart.monthPosition = entity.monthPosition;
        rangeStart.position = entity.position;
        rangeEnd.day = 0;
        rangeEnd.position = -1;
    }

    /**
     * Compares the clicked day with the start. A later day becomes the end, closing the range. The
     * same day sets both ends to it, a one-day range. An earlier day becomes the new start and
     * clears the end. For example, with the start on the 10th, clicking the 15th gives 10–15, and
     * clicking the 5th gives start 5 with no end.
     */
    private void handleSelectWithCalendars(DayTimeEntity entity, Calendar calendar, Calendar check) {
        check.set(Calendar.YEAR, rangeStart.year);
        check.set(Calendar.MONTH, rangeStart.month);
        check.set(Calendar.DAY_OF_MONTH, rangeStart.day);

        if (calendar.getTimeInMillis() > check.getTimeInMillis()) {//比较大

            rangeEnd.year = entity.year;
            rangeEnd.month = entity.month;
            rangeEnd.monthPosition = entity.monthPosition;
            rangeEnd.day = entity.day;
            rangeEnd.position = entity.position;
        } else if (calendar.getTimeInMillis() == check.getTimeInMillis()) {  //是同一个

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

        } else {//比较小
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
     * Makes the clicked day the only selected day by clearing the end's day, monthPosition and
     * position.
     */
    private void setSingleDay(DayTimeEntity entity) {
        rangeStart.year = entity.year;
        rangeStart.month = entity.month;
        rangeStart.day = entity.day;
        rangeStart.monthPosition = entity.monthPosition;
        rangeStart.position = entity.position;
        rangeEnd.day = 0;
        rangeEnd.monthPosition = -1;
        rangeEnd.position = -1;
    }

    /**
     * Compares the clicked day with the end. A later day becomes the start and clears the end. The
     * same day sets both ends. An earlier day becomes the start and keeps the end, which closes
     * the range.
     */
    private void updateRangeStart(DayTimeEntity entity, Calendar calendar, Calendar check) {
        check.set(Calendar.YEAR, rangeEnd.year);
        check.set(Calendar.MONTH, rangeEnd.month);
        check.set(Calendar.DAY_OF_MONTH, rangeEnd.day);

        if (calendar.getTimeInMillis() > check.getTimeInMillis()) {//比较大
            rangeStart.year = entity.year;
            rangeStart.month = entity.month;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.day = entity.day;
            rangeStart.position = entity.position;
            rangeEnd.monthPosition = -1;
            rangeEnd.day = 0;
            rangeEnd.position = -1;
        } else if (calendar.getTimeInMillis() == check.getTimeInMillis()) {  //是同一个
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

        } else {//比较小
            rangeStart.year = entity.year;
            rangeStart.month = entity.month;
            rangeStart.monthPosition = entity.monthPosition;
            rangeStart.day = entity.day;
            rangeStart.position = entity.position;
        }
    }

    /**
     * Mode 1 copies every field of the clicked day into both ends, so the range is always exactly
     * that day.
     */
    private void setRangeToDay(DayTimeEntity entity) {
        rangeStart.year = entity.year;
        rangeEnd.year = entity.year;
        rangeStart.month = entity.month;
        rangeEnd.month = entity.month;
        rangeStart.day = entity.day;
        rangeStart.monthPosition = entity.monthPosition;
        rangeEnd.monthPosition = entity.monthPosition;
        rangeEnd.day = entity.day;
        rangeStart.position = entity.position;
        rangeEnd.position = entity.position;
    }


    /**
     * This must be set before the cell can be clicked, because onClick throws
     * IllegalStateException while it is null.
     */
    public void setEntity(DayTimeEntity entity) {
        this.entity = entity;
    }
}

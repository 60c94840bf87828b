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
        // setEntity must be called before any click; the click is still tracked before the
        // exception is thrown.
        if (null == entity) {
            IllegalStateException exception = new IllegalStateException("数据源是不能为空的");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            throw exception;
        } else {
            // Any mode other than 1 or 2 changes nothing but still refreshes the adapter.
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

            if (null != adapter) {
                adapter.notifyDataSetChanged();
                adapter.setOnDayClickListener();
            }
        }

    }


    /**
     * 处理区间的选择
     */
    private void handleSelect(DayTimeEntity entity) {
        Calendar calendar = Calendar.getInstance();
        Calendar check = Calendar.getInstance();
        // Time fields are zeroed on both calendars so the millisecond comparisons below compare
        // dates only.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        check.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        check.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        check.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        check.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.YEAR, entity.c);
        calendar.set(Calendar.MONTH, entity.b);
        calendar.set(Calendar.DAY_OF_MONTH, entity.a);


        // Branches on which ends hold a nonzero a; the code treats 0 there as unset.
        if (rangeEnd.a != 0 && rangeStart.a == 0) {
            updateRangeStart(entity, calendar, check);

        } else if (rangeStart.a == 0 && rangeEnd.a == 0) {
            setSingleDay(entity);

        } else if (rangeStart.a != 0 && rangeEnd.a == 0) {


            handleSelectWithCalendars(entity, calendar, check);


        } else if (rangeStart.a != 0 && rangeEnd.a != 0) {
            //区间已选完 重新开始选择
            setRangeStart(entity);

        }
    }

    /**
     * Starts a new range at the clicked day and clears the end.
     */
    private void setRangeStart(DayTimeEntity entity) {
        rangeStart.c = entity.c;
        rangeStart.b = entity.b;
        rangeStart.a = entity.a;
        rangeStart.e = entity.e;
        rangeStart.d = entity.d;
        rangeEnd.a = 0;
        rangeEnd.d = -1;
    }

    /**
     * Start already chosen: a later day becomes the end, the same day makes a one-day range, and
     * an earlier day replaces the start and clears the end.
     */
    private void handleSelectWithCalendars(DayTimeEntity entity, Calendar calendar, Calendar check) {
        check.set(Calendar.YEAR, rangeStart.c);
        check.set(Calendar.MONTH, rangeStart.b);
        check.set(Calendar.DAY_OF_MONTH, rangeStart.a);

        if (calendar.getTimeInMillis() > check.getTimeInMillis()) {//比较大

            rangeEnd.c = entity.c;
            rangeEnd.b = entity.b;
            rangeEnd.e = entity.e;
            rangeEnd.a = entity.a;
            rangeEnd.d = entity.d;
        } else if (calendar.getTimeInMillis() == check.getTimeInMillis()) {  //是同一个

            rangeEnd.a = entity.a;
            rangeEnd.d = entity.d;
            rangeEnd.e = entity.e;

            rangeEnd.c = entity.c;
            rangeEnd.b = entity.b;

            rangeStart.c = entity.c;
            rangeStart.b = entity.b;
            rangeStart.e = entity.e;
            rangeStart.a = entity.a;
            rangeStart.d = entity.d;

        } else {//比较小
            rangeStart.c = entity.c;
            rangeStart.b = entity.b;
            rangeStart.a = entity.a;
            rangeStart.e = entity.e;
            rangeStart.d = entity.d;
            rangeEnd.a = 0;
            rangeEnd.e = -1;
            rangeEnd.d = -1;
        }
    }

    /**
     * First click with nothing selected: set the start and clear the end.
     */
    private void setSingleDay(DayTimeEntity entity) {
        rangeStart.c = entity.c;
        rangeStart.b = entity.b;
        rangeStart.a = entity.a;
        rangeStart.e = entity.e;
        rangeStart.d = entity.d;
        rangeEnd.a = 0;
        rangeEnd.e = -1;
        rangeEnd.d = -1;
    }

    /**
     * Only an end is set: a later day becomes the start and clears the end, the same day makes a
     * one-day range, and an earlier day becomes the start with the end kept.
     */
    private void updateRangeStart(DayTimeEntity entity, Calendar calendar, Calendar check) {
        check.set(Calendar.YEAR, rangeEnd.c);
        check.set(Calendar.MONTH, rangeEnd.b);
        check.set(Calendar.DAY_OF_MONTH, rangeEnd.a);

        if (calendar.getTimeInMillis() > check.getTimeInMillis()) {//比较大
            rangeStart.c = entity.c;
            rangeStart.b = entity.b;
            rangeStart.e = entity.e;
            rangeStart.a = entity.a;
            rangeStart.d = entity.d;
            rangeEnd.e = -1;
            rangeEnd.a = 0;
            rangeEnd.d = -1;
        } else if (calendar.getTimeInMillis() == check.getTimeInMillis()) {  //是同一个
            rangeStart.a = entity.a;
            rangeStart.b = entity.b;
            rangeStart.c = entity.c;
            rangeStart.e = entity.e;
            rangeStart.d = entity.d;

            rangeEnd.c = entity.c;
            rangeEnd.b = entity.b;
            rangeEnd.e = entity.e;
            rangeEnd.a = entity.a;
            rangeEnd.d = entity.d;

        } else {//比较小
            rangeStart.c = entity.c;
            rangeStart.b = entity.b;
            rangeStart.e = entity.e;
            rangeStart.a = entity.a;
            rangeStart.d = entity.d;
        }
    }

    /**
     * Single-day mode: start and end always become the same day.
     */
    private void setRangeToDay(DayTimeEntity entity) {
        rangeStart.c = entity.c;
        rangeEnd.c = entity.c;
        rangeStart.b = entity.b;
        rangeEnd.b = entity.b;
        rangeStart.a = entity.a;
        rangeStart.e = entity.e;
        rangeEnd.e = entity.e;
        rangeEnd.a = entity.a;
        rangeStart.d = entity.d;
        rangeEnd.d = entity.d;
    }


    public void setEntity(DayTimeEntity entity) {
        this.entity = entity;
    }
}

/*
 * Builds configured wheel-style date pickers from the shared TimePickerView library and passes the
 * user's choice back as a formatted string. Every factory method runs the same builder chain. It
 * picks a wheel type, blanks the unit labels and applies styling. It then sets an initial date and
 * a selectable range, and installs a callback that formats the chosen Date and forwards it to the
 * caller's OnTimeSelectListener. The private helpers turn a possibly null Date into the Calendar
 * the builder needs, falling back to the current day.
 */
package com.gallera.housekeeperstore.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;

import java.util.Calendar;
import java.util.Date;

/**
 * Factory for creating TimePickerView instances.
 */
public class TimePickerFactory {

    /**
     * Receives the selection already formatted, as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" depending on
     * which factory built the picker.
     */
    public interface OnTimeSelectListener {
        void onSelectTime(String time);
    }

    /**
     * Creates year-month-day-hour-min time picker.
     */
    public static TimePickerView createYearMonthDayHourMinTimePicker(
            Context context, Date date, OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 10 is November and the range runs from 18
        // November 2011 to 18 November 2127. Only the date is set, so each bound keeps the current
        // time of day from getInstance.
        startDate.set(2011, 10, 18);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        return new TimePickerView.Builder(context, (Date selectedDate, View v) -> {
            String formatDate = DateUtils2.getFormatDate(selectedDate, "yyyy-MM-dd HH:mm");
            // A null listener still yields a working picker; the selection is then formatted and
            // discarded.
            if (listener != null) {
                listener.onSelectTime(formatDate);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(toCalendar(date))
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Creates year-month-day time picker with default range (1900 to 2127).
     */
    public static TimePickerView createYearMonthDayTimePicker(
            Context context, Date date, OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so this lower bound is 1 January 1900.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        return new TimePickerView.Builder(context, (Date selectedDate, View v) -> {
            String formatDate = DateUtils2.getFormatDate(selectedDate, "yyyy-MM-dd");
            if (listener != null) {
                listener.onSelectTime(formatDate);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(toCalendar(date))
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Creates year-month-day time picker with custom range.
     */
    public static TimePickerView createYearMonthDayTimePicker(
            Context context, Date date, Calendar rangeStart, Calendar rangeEnd, OnTimeSelectListener listener) {
        // The caller's range Calendars go to the builder as given; no default range applies in
        // this overload.
        return new TimePickerView.Builder(context, (Date selectedDate, View v) -> {
            String formatDate = DateUtils2.getFormatDate(selectedDate, "yyyy-MM-dd");
            if (listener != null) {
                listener.onSelectTime(formatDate);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(toCalendar(date))
                .isCyclic(true)
                .setRangDate(rangeStart, rangeEnd)
                .build();
    }

    /**
     * Creates a year-month-day time picker with offset-based range.
     */
    public static TimePickerView createSpecificYearMonthDayAndRangeTimePicker(Context context, Date firstDate, Date secondDate, int startDayOffset, int endDayOffset, OnTimeSelectListener timeSelectListener){
        // The initial selection is firstDate unchanged, while both range ends are secondDate
        // shifted by the two day offsets. For example, a secondDate of 10 March with offsets -3
        // and 7 allows 7 to 17 March. Cycling is off here, so the wheels stop at those ends.
        return new TimePickerView.Builder(context, (Date selectedDate, View v) -> {
            String formatDate= DateUtils2.getFormatDate(selectedDate,"yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(formatDate);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(toCalendarWithDayOffset(firstDate, 0))
                .isCyclic(false)
                .setRangDate(toCalendarWithDayOffset(secondDate, startDayOffset), toCalendarWithDayOffset(secondDate, endDayOffset))
                .build();
    }

    /**
     * 将 Date 转成 Calendar，为空时取当天
     */
    private static Calendar toCalendar(Date date) {
        Calendar instance = Calendar.getInstance();
        Date nowDate = new Date();
        // With no date the picker opens on today, and the month read through DateUtils is lowered
        // by one before it goes into Calendar's zero-based month field.
        if (date == null) {
            instance.set(DateUtils.getYear(nowDate), DateUtils.getMonth(nowDate) - 1, DateUtils.getDay(nowDate));
        } else {
            instance.setTime(date);
        }
        return instance;
    }

    /**
     * 将 Date 转成 Calendar, 并加上 dayOffset天
     */
    private static Calendar toCalendarWithDayOffset(Date date, int dayOffset) {
        Calendar instance = Calendar.getInstance();
        if (date != null) {
            instance.setTime(date);
        }
        // Calendar is lenient by default, so a day past the month's end rolls over: 30 January
        // plus 5 gives day 35, which normalises to 4 February. A null date leaves the instance at
        // now, so the offset counts from the current day.
        instance.set(Calendar.DATE, instance.get(Calendar.DATE) + dayOffset);
        return instance;
    }
}

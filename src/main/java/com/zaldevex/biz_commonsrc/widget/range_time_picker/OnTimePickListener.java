package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;

/**
 * Receives the picks of RangeTimePickerDialog: the date and the time as they are tapped, then the
 * chosen moment. Only onTimeSelected must be implemented.
 */
public interface OnTimePickListener {

    /** A date was tapped; month is 1 to 12. */
    default void onDatePick(int year, int month, int dayOfYear, int dayOfMonth, int dayOfWeek) {
        onDatePick_aroundBody0(this, year, month, dayOfYear, dayOfMonth, dayOfWeek, null);
    }

    /** A time slot was tapped. */
    default void onTimePick(int hour, int minute) {
        onTimePick_aroundBody2(this, hour, minute, null);
    }

    /** The chosen date and time, in milliseconds. */
    void onTimeSelected(long timeMillis);

    /** Body of the default onDatePick: nothing to do unless overridden. */
    static void onDatePick_aroundBody0(OnTimePickListener listener, int year, int month, int dayOfYear,
                                       int dayOfMonth, int dayOfWeek, JoinPoint joinPoint) {
    }

    /** Body of the default onTimePick: nothing to do unless overridden. */
    static void onTimePick_aroundBody2(OnTimePickListener listener, int hour, int minute, JoinPoint joinPoint) {
    }
}

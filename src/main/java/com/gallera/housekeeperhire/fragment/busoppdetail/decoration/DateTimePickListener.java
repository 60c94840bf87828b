/*
 * Callbacks for a date and time picker; every method has an empty default, so an implementer
 * overrides only the events it needs.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

public interface DateTimePickListener {
    default void onTimeSelected(long timeStamp){}
    default void onPickerCancel(){}
    default void onPickerConfirm(){}
    default void onTimePick(int hour, int minute){}
    default void onDatePick(int year, int month, int dayOfMonth, int hour, int minute){}
}

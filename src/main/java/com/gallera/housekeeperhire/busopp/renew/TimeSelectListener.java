/*
 * Receives the selected date as a string formatted by TimePickerHelper.
 */
package com.gallera.housekeeperhire.busopp.renew;

public interface TimeSelectListener {
        void onSelectTime(String date);
    }

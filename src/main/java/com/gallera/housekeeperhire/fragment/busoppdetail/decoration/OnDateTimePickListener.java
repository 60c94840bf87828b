/*
 * Callback with two events: one for a picked date slot group and one for a picked time slot.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

public interface OnDateTimePickListener {
    void onDatePick(DateSlotGroup dateSlotGroup);

    void onTimePick(DateSlot dateSlot);
}

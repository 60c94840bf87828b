/*
 * Callback reporting either one chosen day or a start-and-end pair.
 */
package com.gallera.commonlib.calendarselect;

public interface SelectionListener {
    void selectSingleDate(DayTimeEntity entity);
    void selectMultDate(DayTimeEntity startEntity, DayTimeEntity endEntity);
}

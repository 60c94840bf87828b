/*
 * Data holder for one calendar grid cell: a day-of-month number, an optional Calendar date, a list
 * of appointment beans, an arbitrary payload and an enabled flag. Every setter returns the same
 * instance, so calls can be chained.
 */
package com.zaldevex.android.manager.slipcalendar;

import com.zaldevex.android.manager.bean.CalendarBean;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarCell {
    private ArrayList<CalendarBean.ABean> appointmentList;
    /**
     * Boxed so it may be null; the constructor stores whatever it is given, null included.
     */
    private Integer dayOfMonth;
    private Calendar date;
    private Object data;
    /**
     * New cells start enabled; of the shown members, only setEnabled changes this.
     */
    private boolean enabled = true;

    public CalendarCell(Integer dayOfMonth) {
        super();
        this.setDayOfMonth(dayOfMonth);
    }

    public ArrayList<CalendarBean.ABean> getAppointmentList() {return appointmentList;}
    public CalendarCell setAppointmentList(ArrayList<CalendarBean.ABean> appointmentList) {this.appointmentList = appointmentList; return this;}
    public Integer getDayOfMonth() {return dayOfMonth;}
    public CalendarCell setDayOfMonth(Integer dayOfMonth) {this.dayOfMonth = dayOfMonth; return this;}
    public Object getData() {return data;}
    public CalendarCell setData(Object data) {this.data = data; return this;}
    public boolean isEnabled() {return enabled;}
    public CalendarCell setEnabled(boolean enabled) {this.enabled = enabled; return this;}
    public Calendar getDate() {return date;}
    public CalendarCell setDate(Calendar date) {this.date = date; return this;}

}

/*
 * Holds appointment options: the current date and a list of days. Each day has a date string, a
 * weekday, the date in milliseconds, plain time strings, and time slots that each carry a code and
 * valid and active flags.
 */
package com.gallera.customer.bean;

import java.util.List;

public class MaintainFindAppointmentTime {

    public Object isChange;
    public String nowDate;
    public List<AppointmentTimeListBean> appointmentTimeList;

    public static class AppointmentTimeListBean {

        public String date;
        public String weekDay;
        public long dateMillValue;
        public List<TimeQuantumDtoListBean> timeQuantumDtoList;
        public List<String> time;

        public static class TimeQuantumDtoListBean {

            public String timeQuantum;
            public int timeQuantumCode;
            public boolean validStatus;
            public boolean active;
            public Object message;
        }
    }
}

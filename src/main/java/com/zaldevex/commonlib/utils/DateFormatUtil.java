package com.zaldevex.commonlib.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers.
 */
public class DateFormatUtil {

    /**
     * The same time of day, days calendar days before date (0: date itself).
     */
    public static Date getDateBefore(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }
}

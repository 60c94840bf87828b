/*
 * Turns a millisecond timestamp into a short chat-style label by checking, in order: within five
 * minutes, today, yesterday, the same calendar year, and otherwise a full date. Each check reads
 * the clock again, and several overwrite the shared dateFormat field, so one instance should not
 * be used from several threads at once. Dates are formatted in the default time zone.
 */
package com.gallera.im.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatter {
    private DateFormat dateFormat;
    private int minuteMillis = 60 * 1000;
    private int hourMillis = 60 * 60 * 1000;
    private int dayMillis = 24 * 60 * 60 * 1000;
    private Long timeZoneOffset = 28800L;
    private Long currentTime = System.currentTimeMillis();
    private String epochDate = "1970-01-01";
    public TimeFormatter() {
    }

    /**
     * Example, at 10:00 today: 09:57 gives 刚刚, 08:00 gives 08:00, 20:00 yesterday gives 昨天 20:00,
     * and an earlier day this year gives a month-day label.
     */
    public String getTimeString(Long time) {
        String timeString = null;
        if (isJustNow(time)) {
            timeString = "刚刚";
        } else if (isToday(new Date(time))) {
            dateFormat = new SimpleDateFormat("HH:mm");
            timeString = dateFormat.format(new Date(time));
        } else if (isYesterday(time)) {
            dateFormat = new SimpleDateFormat("昨天 HH:mm");
            timeString = dateFormat.format(new Date(time));
        } else if (isSameYear(time)) {
            dateFormat = new SimpleDateFormat("MM月dd日");
            timeString = dateFormat.format(time);
        } else {
            dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            timeString = dateFormat.format(time);
        }
        return timeString;
    }

    // 当年显示M月D日，非当年显示yyyy年M月D日
    private boolean isSameYear(Long time) {
        Date dateTemp = new Date(time);
        currentTime = System.currentTimeMillis();
        Date currentTimeTemp = new Date(currentTime);
        dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(dateTemp);
        String timeYear = dateFormat.format(currentTimeTemp);
        if (TextUtils.isEmpty(year)) {
            return false;
        } else {
            return year.equals(timeYear);
        }
    }

    // 判断是否昨天，昨天显示：昨天 + H:M，24小时制；
    private boolean isYesterday(Long time) {
        currentTime = System.currentTimeMillis();
        Date date = new Date(time);
        if (isToday(date)) {
            return false;
        }
        Long zeroClockTimeStamp = getZeroClockTimestamp();
        // Any time from midnight yesterday onward that is not today counts. Example: with today's
        // midnight at M, 20:00 yesterday is M minus 4 hours. That is at least M minus 86,400,000
        // ms, so it is yesterday.
        return time >= zeroClockTimeStamp - dayMillis;
    }

    // 判断是否为今天
    public static boolean isToday(Date date) {
        long time = System.currentTimeMillis();
        Date today = new Date(time);

        // Today's bounds are rebuilt by formatting now, keeping the yyyy-MM-dd prefix and parsing
        // it back with fixed times of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String todayStr = sdf.format(today);

        String todayStrTemp = todayStr.substring(0, 10);

        String begin = todayStrTemp + " 00:00:00";
        String end = todayStrTemp + " 23:59:59";

        Date beginTime = null;
        Date endTime = null;

        try {
            beginTime = sdf.parse(begin);
            endTime = sdf.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return !date.before(beginTime) && date.before(endTime);
    }


    /**
     * Returns the start of today in the default time zone, which Calendar.getInstance uses.
     */
    public static Long getZeroClockTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // 刚刚
    private boolean isJustNow(Long time) {
        currentTime = System.currentTimeMillis();
        // A timestamp later than now gives a negative difference and also counts as just now.
        if (currentTime - time < 5 * minuteMillis) {
            return true;
        } else {
            return false;
        }
    }
}

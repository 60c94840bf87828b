/*
 * Supplies date and time helpers for formatting, parsing, comparing and shifting dates, for month
 * and week boundaries, and for Chinese-labelled weekdays, months and durations. Most public
 * methods pack their arguments, plus a JoinPoint built from a static part, into an Object array
 * and hand it to TraceAspect's around advice, then cast or unbox what comes back. The static final
 * methods ending in a JoinPoint parameter hold the calendar logic with matching parameter lists,
 * and a few public methods compute directly. The only shared state is the set of static parts,
 * which the static initializer fills before any public method runs; every Calendar and
 * SimpleDateFormat is created inside the call that uses it. Some helpers pin GMT+8 while others
 * use the device's default zone, and several call each other through the advised public entry
 * points.
 */
package com.zaldevex.android.manager.utils;

import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.OwnerInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TimeUtils2 {

    /**
     * One static part per advised public method, each describing that method by name, parameter
     * types and names, and return type; all start null and are assigned exactly once in
     * initJoinPoints, and each wrapper passes its own part to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart
            date2StringPoint,
            timeAfter2HourPoint,
            ymReplacePoint,
            dateConvertPoint,
            compareDateNoHourPoint,
            timeReplacePoint,
            compareDatePoint,
            compareDateFormatPoint,
            convertTimePoint,
            formatTimePoint,
            formatSecondTimePoint,
            formatSecondTimeHousePoint,
            formatTimeMPoint,
            sortPoint,
            dateCalcStringPoint,
            afterTheDateStringPoint,
            string2DatePoint,
            dateCalcDatePoint,
            afterTheDateDatePoint,
            beforeTheDatePoint,
            dayChangePoint,
            yearChangePoint,
            startOrEndDayPoint,
            lastMonthStartPoint,
            nextMonthStartPoint,
            firstOfCurrentMonthPoint,
            lastDayOfMonthPoint,
            lastDayOfMonthQPoint,
            firstDayOfMonthPoint,
            firstDayOfMonthFormatPoint,
            firstDayOfThisMonthPoint,
            firstDayOfLastMonthPoint,
            formatDayOfMonthPoint,
            timePoint,
            monthFromDatePoint,
            lastWeekMondayPoint,
            thisWeekMondayPoint,
            thisWeekStartPoint,
            thisWeekEndPoint,
            weekStartAndEndPoint,
            yearPoint,
            monthPoint,
            dayPoint,
            formatDatePoint,
            currentDatePoint;

    static {
        // Runs during class initialization, before any static or instance method of this class can
        // execute, so no wrapper ever sees a null static part.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory stamps every static part with the file name and class literal given here,
        // while each signature below names its declaring type separately as a string.
        Factory factory = new Factory("TimeUtils.java", TimeUtils2.class);

        // Each entry pairs the join-point kind with a signature given as modifier string, method
        // name, declaring type, colon-separated parameter types, matching parameter names, an
        // empty exception list and the return type.
        yearPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getYear", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date", "date", "", "java.lang.Integer"), 43);
        monthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMonth", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date", "date", "", "java.lang.Integer"), 58);
        // Overloads get separate static parts told apart only by their parameter lists, as with
        // the two compare_date signatures here and on the next line.
        timeReplacePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "timeReplace", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:java.lang.String", "date:tag", "", "java.lang.String"), 272);
        compareDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "compare_date", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:java.lang.String", "DATE1:DATE2", "", "int"), 301);
        compareDateFormatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "compare_date", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:java.lang.String:java.lang.String", "DATE1:DATE2:format", "", "int"), 327);
        convertTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "convertTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:long", "dateFormat:time", "", "java.lang.String"), 356);
        formatTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatTime", "com.zaldevex.android.manager.utils.TimeUtils", "long", "time", "", "java.lang.String"), 373);
        formatSecondTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatSecondTime", "com.zaldevex.android.manager.utils.TimeUtils", "long", "time", "", "java.lang.String"), 405);
        formatSecondTimeHousePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatSecondTimeHouse", "com.zaldevex.android.manager.utils.TimeUtils", "long", "time", "", "java.lang.String"), 429);
        formatTimeMPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatTimeM", "com.zaldevex.android.manager.utils.TimeUtils", "long", "time", "", "java.lang.String"), 460);
        sortPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sort", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.List", "lists", "", "void"), 490);
        // Signature of the String-based dateCalculation overload; the Date-based overload has its
        // own static part further down with a different parameter list.
        dateCalcStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dateCalculation", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:int:java.lang.String:java.lang.String", "dateStr:days:patternIn:patternOut", "", "java.lang.String"), 527);
        dayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDay", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date", "date", "", "java.lang.Integer"), 73);
        afterTheDateStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "afterTheDate", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:int", "dateStr:days", "", "java.lang.String"), 543);
        string2DatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "String2Date", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:java.lang.String", "dateStr:pattern", "", "java.util.Date"), 554);
        dateCalcDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dateCalculation", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:int:java.lang.String", "date:days:pattern", "", "java.lang.String"), 574);
        afterTheDateDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "afterTheDate", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:int:java.lang.String", "date:days:pattern", "", "java.util.Date"), 592);
        beforeTheDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "beforeTheDate", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:int:java.lang.String", "date:days:pattern", "", "java.util.Date"), 606);
        dayChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dayChange", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:java.lang.Integer", "date:day", "", "java.util.Date"), 619);
        yearChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "yearChange", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:java.lang.Integer", "date:year", "", "java.util.Date"), 632);
        startOrEndDayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTheStartOrEndDayByOneDate", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:int", "date:type", "", "java.util.Date"), 646);
        lastMonthStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLastMonthStartTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "formatStr", "", "java.lang.String"), 874);
        nextMonthStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNextMonthStartTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "formatStr", "", "java.lang.String"), 888);
        formatDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormatDate", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:java.lang.String", "date:format", "", "java.lang.String"), 103);
        firstOfCurrentMonthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFirstOfCurrentMonth", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "formatStr", "", "java.lang.String"), 897);
        lastDayOfMonthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLastDayOfMonth", "com.zaldevex.android.manager.utils.TimeUtils", "int:int", "year:month", "", "java.lang.String"), 920);
        lastDayOfMonthQPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLastDayOfMonthQ", "com.zaldevex.android.manager.utils.TimeUtils", "int:int:int", "year:month:day", "", "java.lang.String"), 929);
        firstDayOfMonthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFirstDayOfMonth", "com.zaldevex.android.manager.utils.TimeUtils", "int:int", "year:month", "", "java.lang.String"), 938);
        firstDayOfMonthFormatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFirstDayOfMonth", "com.zaldevex.android.manager.utils.TimeUtils", "int:int:java.lang.String", "year:month:format", "", "java.lang.String"), 950);
        firstDayOfThisMonthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFirstDayOfThisMonth", "com.zaldevex.android.manager.utils.TimeUtils", "int:int:java.lang.String", "year:month:format", "", "java.lang.String"), 962);
        firstDayOfLastMonthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFirstDayOfLastMonth", "com.zaldevex.android.manager.utils.TimeUtils", "int:int:java.lang.String", "year:month:format", "", "java.lang.String"), 977);
        formatDayOfMonthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormatDayOfMonth", "com.zaldevex.android.manager.utils.TimeUtils", "int:int:int:java.lang.String", "year:month:day:format", "", "java.lang.String"), 988);
        timePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "look_time", "", "java.lang.String"), 1002);
        monthFromDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMonthFromDate", "com.zaldevex.android.manager.utils.TimeUtils", "int", "month", "", "java.lang.String"), 1029);
        currentDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCurrentDate", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "timeFormat", "", "java.lang.String"), 126);
        lastWeekMondayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "geLastWeekMonday", "com.zaldevex.android.manager.utils.TimeUtils", "", "", "", "java.lang.String"), 1055);
        thisWeekMondayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getThisWeekMonday", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date", "date", "", "java.util.Date"), 1064);
        thisWeekStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getThisWeekStartTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "pattern", "", "java.lang.String"), 1132);
        thisWeekEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getThisWeekEndTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "pattern", "", "java.lang.String"), 1160);
        // The only signature whose modifier string is "1" instead of "9", matching
        // getWeekStartAndEndTime being the one advised instance method here.
        weekStartAndEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWeekStartAndEndTime", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date", "date", "", "java.lang.String"), 1176);
        date2StringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "date2String", "com.zaldevex.android.manager.utils.TimeUtils", "java.util.Date:java.lang.String", "date:pattern", "", "java.lang.String"), 168);
        timeAfter2HourPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "timeAfter2Hour", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "timeFormat", "", "java.lang.String"), 180);
        ymReplacePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "YMReplace", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String", "date", "", "java.lang.String"), 199);
        dateConvertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dateConvert", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:int", "data:type", "", "java.lang.String"), 215);
        compareDateNoHourPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "compare_date_without_hour", "com.zaldevex.android.manager.utils.TimeUtils", "java.lang.String:java.lang.String", "DATE1:DATE2", "", "int"), 244);
    }

    /**
     * 根据日期对象获得年（int型）
     */
    public static Integer getYear(Date date) {
        try {
            // Typical wrapper: the argument array holds the arguments followed by a JoinPoint
            // whose this and target are null because the method is static; the closure is linked
            // and passed to the around advice, and the Object it returns is cast to Integer.
            return (Integer) TraceAspect.aspectOf().around(new DateFormatInvoker(new Object[]{date, Factory.makeJP(yearPoint, null, null, date)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, leaves through rethrow unchanged, so a
            // caller can receive a checked exception this method does not declare.
            throw rethrow(throwable);
        }
    }

    /**
     * A null date yields null instead of an exception; otherwise the year is read from a Calendar
     * in the default time zone and locale.
     */
    static final Integer extractYear(Date date, JoinPoint joinPoint) {
        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.YEAR);
        }
    }


    /**
     * 根据日期对象获得月（int型）
     */
    public static Integer getMonth(Date date) {
        try {
            // Same wrapper shape as getYear, with its own closure class and the month static part.
            return (Integer) TraceAspect.aspectOf().around(new FormatDate(new Object[]{date, Factory.makeJP(monthPoint, null, null, date)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calendar.MONTH counts from 0, so the added 1 turns January into 1 and December into 12; null
     * in still gives null out.
     */
    static final Integer extractMonth(Date date ,JoinPoint joinPoint) {
        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.MONTH) + 1;
        }
    }

    /**
     * 根据日期对象获得日（int型）
     */
    public static Integer getDay(Date date) {
        try {
            // Same wrapper shape again; the result is the day of month, or null.
            return (Integer) TraceAspect.aspectOf().around(new ConvertDate(new Object[]{date, Factory.makeJP(dayPoint, null, null, date)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Day of month from 1 to 31 in the default time zone, or null for a null date.
     */
    static final Integer extractDay(Date date,JoinPoint joinPoint) {
        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Reads the clock in the device's default zone, not GMT+8, and the pattern zero-pads month and
     * day to two digits.
     */
    public static String getCurrentTime() {//获取当前日期显示的格式必须是如下2015年05月14日
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(time);
        return format.format(date);
    }


    /**
     * A fresh formatter per call in the default zone; a pattern that SimpleDateFormat rejects
     * throws IllegalArgumentException instead of producing a fallback string.
     */
    static final String formatDateWithPattern(Date date, String format, JoinPoint joinPoint) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static String getFormatDate(Date date, String format) {
        try {
            // Two-argument wrapper: both the argument array and the JoinPoint carry date and
            // format in that order, with the JoinPoint as the array's last element.
            return (String) TraceAspect.aspectOf().around(new ParseDateString(new Object[]{date, format, Factory.makeJP(formatDatePoint, null, null, date, format)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * 获得当前时间，格式：yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // Computes directly instead of going through TraceAspect as the one-argument overload
        // does, and uses the default zone.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Like the no-argument getCurrentDate but with a caller-chosen pattern, e.g. "HH:mm" yields
     * only the current time of day.
     */
    static final String formatCurrentDate(String format,JoinPoint joinPoint) {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 按指定格式获得表示当前时间的字符串
     */
    public static String getCurrentDate(String timeFormat) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseString(new Object[]{timeFormat, Factory.makeJP(currentDatePoint, null, null, timeFormat)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String getCurrentWeekDay() {
        Calendar c = Calendar.getInstance();
        // Changing the zone after getInstance keeps the current instant, so the field read below
        // reports the weekday in GMT+8, which can differ from the local weekday near midnight.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; turned into a string, each digit
        // is mapped below to its Chinese numeral, with Sunday written 日.
        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "日";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        // Example: on a Wednesday DAY_OF_WEEK is 4, mapped to 三, so the result is 星期三.
        return "星期" + mWay;
    }

    /**
     * 根据日期对象和自定义格式获得表示日期的字符串
     */
    static final String formatDateMillis(Date date, String format,  JoinPoint joinPoint) {
        // Passes the epoch milliseconds as a Long; SimpleDateFormat.format(Object) accepts a
        // Number as a millisecond instant, so this prints the same instant the Date itself would,
        // in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(Long.valueOf(date.getTime()));
    }

    public static String date2String(Date date, String pattern) {
        try {
            // Wrapper whose argument array is date, pattern, JoinPoint.
            return (String) TraceAspect.aspectOf().around(new DateStringFormatInvoker(new Object[]{date, pattern, Factory.makeJP(date2StringPoint, null, null, date, pattern)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 返回当前时间的两个小时 当前时间往后推2小时
     *
     * @return 返回当前时间的2小时
     */
    static final String addTwoHoursToNow(String timeFormat,JoinPoint joinPoint) {
        String twohour = "";
        int currentHour;
        int currentMinute;
        Calendar instance = Calendar.getInstance();
        // HOUR_OF_DAY is 0 to 23 in the default zone, so adding 2 and taking modulo 24 wraps 23:40
        // to 1:40 and 22:15 to 0:15; the date does not move.
        currentHour = instance.get(Calendar.HOUR_OF_DAY);
        currentMinute = instance.get(Calendar.MINUTE);
        // The hour is the current hour plus 2, wrapped past midnight, without padding, while
        // minutes under 10 get a leading zero, so 7:05 gives "9:05".
        if (currentMinute < 10) {
            twohour = ((currentHour + 2) % 24) + ":" + "0" + currentMinute + "";
        } else {
            twohour = ((currentHour + 2) % 24) + ":" + currentMinute + "";
        }
        return twohour;
    }

    public static String timeAfter2Hour(String timeFormat) {
        try {
            // Wrapper with a single String argument placed before the JoinPoint in the array.
            return (String) TraceAspect.aspectOf().around(new StringDateInvoker(new Object[]{timeFormat, Factory.makeJP(timeAfter2HourPoint, null, null, timeFormat)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String toChineseYearMonth(String date,JoinPoint joinPoint) {
        // Slices fixed positions, so the input needs at least seven characters shaped like
        // yyyy-MM: "2013-09-29" gives 2013年09月, the character at index 4 is never checked, and
        // shorter input throws StringIndexOutOfBoundsException.
        return date.substring(0, 4) + "年" + date.substring(5, 7) + "月";
    }

    public static String YMReplace(String date) {
        try {
            return (String) TraceAspect.aspectOf().around(new StringDateAltInvoker(new Object[]{date, Factory.makeJP(ymReplacePoint, null, null, date)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 转换时间格式
     *
     * @param type 1:转换为汉语:2013年09月29日 2:转换为2013.09.19格式 其他:转换为2013-09-29格式
     */
    static final String formatDateStyle(String date, int type,  JoinPoint joinPoint) {
        // Any input that StringUtils.isEmpty flags returns an empty string before any slicing is
        // tried.
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        // Strings shorter than ten characters come back unchanged, which also keeps the substring
        // calls below within bounds.
        if (date.length() < 10) {
            return date;
        }
        // Only indexes 0 to 3, 5 to 6 and 8 to 9 are read, so separators and any trailing time are
        // ignored: "2013-09-29 10:00" with type 2 gives 2013.09.29, and with type 7 gives
        // 2013-09-29.
        String yearText = date.substring(0, 4);
        String monthText = date.substring(5, 7);
        String dayText = date.substring(8, 10);
        if (type == 1) {
            return yearText + "年" + monthText + "月"
                    + dayText + "日";
        } else if (type == 2) {
            return yearText + "." + monthText
                    + "." + dayText;
        } else {
            return yearText + "-" + monthText
                    + "-" + dayText;
        }
    }

    public static String dateConvert(String data, int type) {
        try {
            // The int type is boxed with Conversions.intObject twice, once for the argument array
            // and once for the JoinPoint arguments.
            return (String) TraceAspect.aspectOf().around(new StringIntDateInvoker(new Object[]{data, Conversions.intObject(type), Factory.makeJP(dateConvertPoint, null, null, data, Conversions.intObject(type))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int compareDateStrings(String date1,  String date2,  JoinPoint joinPoint) {
        // One formatter pinned to GMT+8 parses both strings, so the zone cancels out and only the
        // calendar dates decide; parse(String) stops at the end of the pattern, so "2024-05-01
        // 23:59" compares as 2024-05-01.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
        formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date dt1 = formate.parse(date1);
            Date dt2 = formate.parse(date2);
            // Example: compareDateStrings("2024-05-02", "2024-05-01") returns 1, the reversed
            // order returns -1, and the same day twice returns 0.
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            // A parse failure or a null string is printed and then reported as 0, so unparseable
            // input compares as equal to anything.
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 比较yyyy-MM-dd格式的时间 只是比较他们的日期部分
     *
     * @return 1:后面的时间小于前面的时间;0:时间相等;-1:后面的时间大于前面的时间
     */
    public static int compare_date_without_hour(String DATE1, String DATE2) {
        try {
            // Conversions.intValue unboxes the advice's Object result back into the primitive int
            // the signature promises.
            return Conversions.intValue(TraceAspect.aspectOf().around(new ParseStringPairInt(new Object[]{DATE1, DATE2, Factory.makeJP(compareDateNoHourPoint, null, null, DATE1, DATE2)}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String timeReplaceFormat(String date, String tag,  JoinPoint joinPoint) {
        String year = date.substring(0, 4);
        // The "renew" form expects a dashed date with a time from index 11 onward: "2013-09-29
        // 10:20:30" becomes 2013年09月29日 10:20:30, and the tail is copied as is.
        if ("renew".equals(tag)) {
            return year + "年" + date.substring(5, 7) + "月"
                    + date.substring(8, 10) + "日 "
                    + date.substring(11);
        } else {
            // Any other tag, null included, expects a compact 14-digit stamp: "20130929102030"
            // becomes 2013年09月29日 10:20:30, and fewer than 14 characters throws
            // StringIndexOutOfBoundsException.
            String month = date.substring(4, 6);
            String day = date.substring(6, 8);
            String hour = date.substring(8, 10);
            String minute = date.substring(10, 12);
            String second = date.substring(12, 14);
            return year + "年" + month + "月"
                    + day + "日 "
                    + hour + ":" + minute + ":"
                    + second;
        }

    }

    public static String timeReplace(String date, String tag) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseStringPair(new Object[]{date, tag, Factory.makeJP(timeReplacePoint, null, null, date, tag)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int compareDateTimes(String date1,  String date2,  JoinPoint joinPoint) {
        // Same contract as the date-only comparison, but hours and minutes count: "2024-05-01
        // 09:30" against "2024-05-01 09:29" gives 1, and any seconds after the minutes are ignored
        // by the parse.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date dt1 = formate.parse(date1);
            Date dt2 = formate.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 比较yyyy-MM-dd HH:mm格式的时间 是比较整个时间
     *
     * @return 1:后面的时间小于前面的时间;0:时间相等;-1:后面的时间大于前面的时间
     */
    public static int compare_date(String DATE1, String DATE2) {
        try {
            return Conversions.intValue(TraceAspect.aspectOf().around(new CompareStringPairInt(new Object[]{DATE1, DATE2, Factory.makeJP(compareDatePoint, null, null, DATE1, DATE2)}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int compareDateWithPattern(String date1,  String date2,  String pattern,  JoinPoint joinPoint) {
        // The caller's pattern sets the granularity; an invalid pattern throws from this
        // constructor, which sits outside the try, so it propagates instead of yielding 0.
        SimpleDateFormat formate = new SimpleDateFormat(pattern);
        formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date dt1 = formate.parse(date1);
            Date dt2 = formate.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public static int compare_date(String DATE1, String DATE2, String pattern) {
        try {
            // With more than two arguments Factory.makeJP receives them as one Object array
            // instead of separate parameters, a form repeated by every wrapper with three or more
            // arguments.
            return Conversions.intValue(TraceAspect.aspectOf().around(new ParseStringTriple(new Object[]{DATE1, DATE2, pattern, Factory.makeJP(compareDateFormatPoint, null, null, new Object[]{DATE1, DATE2, pattern})}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String convertTime(String dateFormat, long time) {
        try {
            // The long time is boxed with Conversions.longObject for both the argument array and
            // the JoinPoint.
            return (String) TraceAspect.aspectOf().around(new ParseStringLong(new Object[]{dateFormat, Conversions.longObject(time), Factory.makeJP(convertTimePoint, null, null, dateFormat, Conversions.longObject(time))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatLongWith(String dateFormat, long time,JoinPoint joinPoint) {
        // Zero returns an empty string; any other value, negative included, is formatted as epoch
        // milliseconds in GMT+8 with the given pattern.
        if (0 == time) return "";
        SimpleDateFormat formate = new SimpleDateFormat(dateFormat);
        formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date dt = new Date(time);
        return formate.format(dt);
    }

    public static String formatTime(long time) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseLong(new Object[]{Conversions.longObject(time), Factory.makeJP(formatTimePoint, null, null, Conversions.longObject(time))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatDurationFull(long time,  JoinPoint joinPoint) {
        // The span is in milliseconds; the unit constants are int products, 86,400,000 for a day,
        // that fit in int and are widened to long in each division.
        long day = time / (24 * 60 * 60 * 1000);
        // Each unit subtracts what the larger units already took: 90061000 ms gives day 1, hour 1,
        // min 1, s 1, and the text 01天  01时01分01秒; days are not capped, so 100 days prints 100天.
        long hour = (time / (60 * 60 * 1000) - day * 24);
        long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        long sss = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000
                - min * 60 * 1000 - s * 1000);
        // Every unit below 10 gets one leading zero, so 5 prints 05 and 12 stays 12.
        String dayStr = (day < 10 ? "0" + "" : "") + day;
        String hourStr = (hour < 10 ? "0" + "" : "") + hour;
        String minStr = (min < 10 ? "0" + "" : "") + min;
        String sStr = (s < 10 ? "0" + "" : "") + s;
        String sssStr = (sss < 10 ? "0" + "" : "") + sss;
        String sssStrTemp = (sss < 100 ? "0" + "" : "") + sssStr;
        return dayStr + "天  " + hourStr
                + "时" + minStr
                + "分" + sStr
                + "秒";
    }

    public static String formatSecondTime(long time) {
        try {
            return (String) TraceAspect.aspectOf().around(new FormatLong(new Object[]{Conversions.longObject(time), Factory.makeJP(formatSecondTimePoint, null, null, Conversions.longObject(time))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatElapsedMinutes(long time,JoinPoint joinPoint) {
        // Takes seconds, not milliseconds; days and hours are computed only to be subtracted, so
        // 3725 gives hour 1, min 2, s 5 and the result 02:05 drops the hour.
        long day = time / (24 * 60 * 60);
        long hour = (time - day * 24 * 60 * 60) / (60 * 60);
        long min = (time - day * 24 * 60 * 60 - hour * 60 * 60) / 60;
        long s = (time - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60) / 1;

        String minStr = (min < 10 ? "0" + "" : "") + min;

        // Seconds get the same single leading zero as the minutes, written inline instead of
        // through a separate string.
        return minStr + ":" + (s < 10 ? "0" + s : s + "");
    }

    public static String formatSecondTimeHouse(long time) {
        try {
            return (String) TraceAspect.aspectOf().around(new ConvertLong(new Object[]{Conversions.longObject(time), Factory.makeJP(formatSecondTimeHousePoint, null, null, Conversions.longObject(time))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatElapsedChinese(long time,JoinPoint joinPoint) {
        // Also seconds-based; leftover seconds are discarded by integer division, so 90061 gives
        // day 1, hour 1, min 1.
        long day = time / (24 * 60 * 60);
        long hour = (time / (60 * 60) - day * 24);
        long min = ((time / (60)) - day * 24 * 60 - hour * 60);


        String dayStr = (day < 10 ? "0" + "" : "") + day;
        String hourStr = (hour < 10 ? "0" + "" : "") + hour;
        String minStr = (min < 10 ? "0" + "" : "") + min;

        StringBuilder timeBuilder = new StringBuilder();
        // Larger units are shown only when nonzero: 90061 returns 01天01时01分, 3700 returns 01时01分,
        // 86400 returns 01天00时00分 and 59 returns 00分.
        if (day > 0)
            return timeBuilder.append(dayStr).append("天")
                    .append(hourStr).append("时")
                    .append(minStr).append("分")
                    .toString();

        if (hour > 0)
            return timeBuilder
                    .append(hourStr).append("时")
                    .append(minStr).append("分")
                    .toString();

        return timeBuilder
                .append(minStr).append("分")
                .toString();
    }

    public static String formatTimeM(long time) {
        try {
            return (String) TraceAspect.aspectOf().around(new DescribeLong(new Object[]{Conversions.longObject(time), Factory.makeJP(formatTimeMPoint, null, null, Conversions.longObject(time))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatMinuteSecond(long time, JoinPoint joinPoint) {
        // Millisecond input; days and hours are removed and milliseconds dropped from the text, so
        // 3725000 gives min 2, s 5 and returns 02分05秒.
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        long sss = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000
                - min * 60 * 1000 - s * 1000);
        String minStr = (min < 10 ? "0" + "" : "") + min;
        String sStr = (s < 10 ? "0" + "" : "") + s;
        String sssStr = (sss < 10 ? "0" + "" : "") + sss;
        String sssStrTemp = (sss < 100 ? "0" + "" : "") + sssStr;
        return minStr + "分" + sStr + "秒";
    }

    static final void sortOwnerInfos(List lst, JoinPoint joinPoint) {
        // Sorts the caller's list in place with a new comparator; Collections.sort is stable, so
        // entries that compare equal keep their relative order.
        Collections.sort(lst, new SignDateComparator());
    }

    /**
     * Orders OwnerInfo.OwnerInfoList items by signDate, latest first; any other element type fails
     * the casts below with ClassCastException, which the catch does not handle.
     */
    public static class SignDateComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            try {
                OwnerInfo.OwnerInfoList temp1 = (OwnerInfo.OwnerInfoList) lhs;

                OwnerInfo.OwnerInfoList temp2 = (OwnerInfo.OwnerInfoList) rhs;
                SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                String signDate1 = temp1.signDate;
                String signDate2 = temp2.signDate;

                // Appending " 00:00" lets a yyyy-MM-dd sign date parse with the minute pattern,
                // and formatting it back normalizes the text for compare_date: "2024-05-01"
                // becomes 2024-05-01 00:00.
                String time2 = formate.format(formate
                        .parse(signDate2 + " 00:00"));
                String time1 = formate.format(formate
                        .parse(signDate1 + " 00:00"));
                // 按签约日期倒序
                return compare_date(time2, time1);
            } catch (ParseException e) {
                // A null signDate becomes the text "null 00:00", which fails to parse, so like any
                // unparseable date the pair is reported as equal.
                e.printStackTrace();
            }
            return 0;
        }


    }

    static final String timeToSecondsString(String time,JoinPoint joinPoint) {
        Long lookedTime = 0l;
        try {
            // Converts the yyyy-MM-dd HH:mm:ss text through StringUtils; an exception is logged
            // and leaves the value at 0.
            lookedTime = StringUtils.transString2Long("yyyy-MM-dd HH:mm:ss", time);
        } catch (Exception e) {
            LogUtils.e("TimeUtils", Log.getStackTraceString(e));
        }
        // A zero value ends here with an empty string instead of "0".
        if (lookedTime == 0l) {
            return "";
        }

        String seconds = "";
        try {
            // The long is divided by 1000 and cast to int before transInt2String; an exception
            // there is logged and the empty string is returned.
            seconds = StringUtils.transInt2String((int) (lookedTime / 1000));
        } catch (Exception e) {
            LogUtils.e("TimeUtils", Log.getStackTraceString(e));
        }
        return seconds;
    }

    public static void sort(List<OwnerInfo.OwnerInfoList> lists) {
        try {
            // The method is void, so the advice's return value is discarded.
            TraceAspect.aspectOf().around(new ProcessList(new Object[]{lists, Factory.makeJP(sortPoint, null, null, lists)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String dateCalculation(String dateStr, int days, String patternIn, String patternOut) {
        try {
            // Four arguments, so they go to Factory.makeJP as one array, with days boxed through
            // Conversions.intObject.
            return (String) TraceAspect.aspectOf().around(new ParseStringIntStrings(new Object[]{dateStr, Conversions.intObject(days), patternIn, patternOut, Factory.makeJP(dateCalcStringPoint, null, null, new Object[]{dateStr, Conversions.intObject(days), patternIn, patternOut})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String calculateDateString(String dateStr, int day,String pattern1,  String pattern2,  JoinPoint joinPoint) {
        // Parses with pattern1 through the advised String2Date; a null result makes this method
        // return null, otherwise the Date-based dateCalculation formats with pattern2, e.g.
        // ("2024-02-28", 2, "yyyy-MM-dd", "yyyy/MM/dd") gives 2024/03/01.
        Date date = String2Date(dateStr, pattern1);
        if (date != null) {
            return dateCalculation(date, day, pattern2);
        }
        return null;
    }

    public static String afterTheDate(String dateStr, int days) {
        try {
            return (String) TraceAspect.aspectOf().around(new FormatStringInt(new Object[]{dateStr, Conversions.intObject(days), Factory.makeJP(afterTheDateStringPoint, null, null, dateStr, Conversions.intObject(days))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String dateCalcDefault(String dateStr, int days,  JoinPoint joinPoint) {
        // Both patterns are yyyy-MM-dd: ("2024-12-31", 1) gives 2025-01-01 and ("2024-03-01", -1)
        // gives 2024-02-29.
        return dateCalculation(dateStr, days, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    public static Date String2Date(String dateStr, String pattern) {
        try {
            return (Date) TraceAspect.aspectOf().around(new ExtractStringPair(new Object[]{dateStr, pattern, Factory.makeJP(string2DatePoint, null, null, dateStr, pattern)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Date parseDate(String dateStr, String pattern, JoinPoint joinPoint) {
        Date date;
        try {
            // Parses in the default zone with SimpleDateFormat's default lenient mode; a null
            // dateStr or pattern throws NullPointerException, which the ParseException catch does
            // not intercept.
            date = new SimpleDateFormat(pattern).parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException is printed and turned into a null result.
            date = null;
        }
        return date;
    }

    static final String calculateDate(Date date, int days, String pattern, JoinPoint joinPoint) {
        long time;
        // Positive counts go to afterTheDate and negative ones to beforeTheDate with the sign
        // flipped; with a nonzero count a null date reaches Calendar.setTime inside those helpers
        // and throws.
        if (days > 0) {
            time = afterTheDate(date, days, pattern).getTime();
        } else if (days < 0) {
            time = beforeTheDate(date, -days, pattern).getTime();
        } else {
            // 天数为0时返回原日期
            time = date != null ? date.getTime() : 0L;
        }
        // Formats in the default zone with the given pattern; a null date with zero days yields
        // time 0, which prints as the epoch in that zone.
        return new SimpleDateFormat(pattern).format(Long.valueOf(time));
    }

    public static String dateCalculation(Date date, int days, String pattern) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseDateIntString(new Object[]{date, Conversions.intObject(days), pattern, Factory.makeJP(dateCalcDatePoint, null, null, new Object[]{date, Conversions.intObject(days), pattern})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Date afterTheDate(Date date, int days, String pattern) {
        try {
            // Three arguments, passed to Factory.makeJP as one array alongside the same values in
            // the closure's array.
            return (Date) TraceAspect.aspectOf().around(new FormatDateIntString(new Object[]{date, Conversions.intObject(days), pattern, Factory.makeJP(afterTheDateDatePoint, null, null, new Object[]{date, Conversions.intObject(days), pattern})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calendar.add on DATE carries across month and year ends and keeps the time of day:
     * 2024-12-30 plus 3 days is 2025-01-02.
     */
    static final Date addDays(Date date, int days, String pattern, JoinPoint joinPoint) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static Date beforeTheDate(Date date, int days, String pattern) {
        try {
            return (Date) TraceAspect.aspectOf().around(new ConvertDateIntString(new Object[]{date, Conversions.intObject(days), pattern, Factory.makeJP(beforeTheDatePoint, null, null, new Object[]{date, Conversions.intObject(days), pattern})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The count is negated before adding, so a negative argument moves forward instead; 2024-03-01
     * minus 1 day is 2024-02-29.
     */
    static final Date subtractDays(Date date, int days, String pattern, JoinPoint joinPoint) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }

    /**
     * Adding to DAY_OF_WEEK moves by whole days like DATE, across week, month and year boundaries;
     * day may be negative but must not be null, since it is unboxed.
     */
    static final Date shiftDayOfWeek(Date date, Integer day, JoinPoint joinPoint) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_WEEK, day);
        return calendar.getTime();
    }

    public static Date dayChange(Date date, Integer day) {
        try {
            // The Integer day is already an object, so it goes into both arrays without
            // Conversions boxing.
            return (Date) TraceAspect.aspectOf().around(new ParseDateInteger(new Object[]{date, day, Factory.makeJP(dayChangePoint, null, null, date, day)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Adding years clamps an impossible day: 2024-02-29 plus 1 year is 2025-02-28; year must be
     * non-null.
     */
    static final Date addYears(Date date, Integer year,  JoinPoint joinPoint) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, year);
        return calendar.getTime();
    }

    public static Date yearChange(Date date, Integer year) {
        try {
            return (Date) TraceAspect.aspectOf().around(new FormatDateInteger(new Object[]{date, year, Factory.makeJP(yearChangePoint, null, null, date, year)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Date getStartOrEndOfMonth(Date date, int type,  JoinPoint joinPoint) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A type of 1 selects the first day of the date's month; every other value selects the
        // last day.
        if (type != 1) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes only the day field and wraps within the month, so from day 1 rolling by
            // -1 lands on the last day without touching the month: 2024-02-10 becomes 2024-02-29,
            // time of day kept.
            cal.roll(Calendar.DAY_OF_MONTH, -1);
        } else {
            cal.set(Calendar.DAY_OF_MONTH, 1);

        }
        return cal.getTime();
    }

    public static Date getTheStartOrEndDayByOneDate(Date date, int type) {
        try {
            // The int type is boxed for both the argument array and the JoinPoint.
            return (Date) TraceAspect.aspectOf().around(new ParseDateInt(new Object[]{date, Conversions.intObject(type), Factory.makeJP(startOrEndDayPoint, null, null, date, Conversions.intObject(type))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static int isBeforeThisDate(String date) {
        // Now is printed to the minute in GMT+8 through the advised convertTime, so date is
        // compared against the current minute: 1 if later, -1 if earlier, 0 within the same minute
        // or on a parse failure.
        String DATE1 = convertTime("yyyy-MM-dd HH:mm", System.currentTimeMillis());
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date dt1 = formate.parse(date);
            Date dt2 = formate.parse(DATE1);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns 1 when curDate is at or after date and -1 when it is earlier; 0 comes only from a
     * parse failure, and an invalid pattern throws from the constructor before the try.
     */
    public static int isBeforeThisDate(String date,String curDate,String parttern) {
        String DATE1 = curDate;
        SimpleDateFormat formate = new SimpleDateFormat(parttern);
        formate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date dt1 = formate.parse(DATE1);
            Date dt2 = formate.parse(date);
            if (dt1.getTime() >= dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
    public static long getCurrentEightHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        // Today at 08:00:00 in the default zone as epoch milliseconds; the millisecond field is
        // not reset, so the value carries the current millisecond fraction.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        return calendar.getTime().getTime();
    }


    public static long getNextEightHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        // One day is added first, so this is tomorrow at 08:00:00, with the same millisecond
        // carry-over.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        return calendar.getTime().getTime();
    }


    public static long getCurrentElevenHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        // Same as the 08:00 variant but at 11:00:00 today, default zone.
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        return calendar.getTime().getTime();
    }


    public static long getNextElevenHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        // Tomorrow at 11:00:00, again keeping the current milliseconds.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        return calendar.getTime().getTime();
    }

    public static long getFirstDayofCurrentMonth(){
        Calendar calendar = Calendar.getInstance();
        // Midnight at the start of the current month in the default zone, with milliseconds
        // cleared so the value is exact.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTime().getTime();
    }


    public static long getCurrentDayZeroStr()
    {
        // Pinned to GMT+8, so the result is the start of the current GMT+8 day, which differs from
        // local midnight on devices in other zones.
        Calendar call = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        call.setTimeInMillis(System.currentTimeMillis());
        call.set(Calendar.HOUR_OF_DAY, 0);
        call.set(Calendar.MINUTE, 0);
        call.set(Calendar.SECOND, 0);
        call.set(Calendar.MILLISECOND, 0);
        return call.getTimeInMillis();
    }

    public static int getThisYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    public static int getThisMonth() {
        // MONTH is zero-based, hence the added 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 返回当前年 例如：2013年
     *
     * @return 返回当前年 例如：2013，当前月 例如10  ,然后拼接后为 2013年10月
     */
    public static String getThisYearMonth() {
        Calendar instance = Calendar.getInstance();
        // The month is not zero-padded, so September prints 2013年9月 while the year keeps its full
        // digits.
        return instance.get(Calendar.YEAR) + "年" + (1 + instance.get(Calendar.MONTH)) + "月";
    }

    public static String getCurrentMonthStartTime() {
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Adding zero months changes nothing; setting day 1 and appending a fixed midnight gives
        // 2024-05-01 00:00:00 for any day in May 2024.
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);

        return timeFormatter.format(c.getTime()) + " 00:00:00";
    }

    public static String getCurrentMonthEndTime() {
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar lastDayCalendar = Calendar.getInstance();
        // getActualMaximum respects leap years, so February 2024 gives 2024-02-29; no time suffix
        // is added, unlike the month-start method above.
        int lastDay = lastDayCalendar.getActualMaximum(Calendar.DATE);
        lastDayCalendar.set(Calendar.DATE, lastDay);

        return timeFormatter.format(lastDayCalendar.getTime());
    }

    static final String lastMonthStartText(String defaultPattern, JoinPoint joinPoint) {
        SimpleDateFormat format = new SimpleDateFormat(defaultPattern);
        Calendar calendar = Calendar.getInstance();
        // Stepping back a month first clamps the day, so 31 March 2024 becomes 29 February, then
        // day 1 gives the month start; the time of day survives and prints only if the pattern
        // asks for it.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return (format.format(calendar.getTime()));
    }

    public static String getLastMonthStartTime(String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new DescribeString(new Object[]{format, Factory.makeJP(lastMonthStartPoint, null, null, format)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String nextMonthStartText(String defaultPattern, JoinPoint joinPoint) {
        SimpleDateFormat format = new SimpleDateFormat(defaultPattern);
        Calendar calendar = Calendar.getInstance();
        // Same approach forward: 31 January 2024 plus one month clamps to 29 February, then day 1
        // gives 2024-02-01.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return (format.format(calendar.getTime()));
    }

    public static String getNextMonthStartTime(String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new ResolveString(new Object[]{format, Factory.makeJP(nextMonthStartPoint, null, null, format)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String firstOfCurrentMonthText(String defaultPattern, JoinPoint joinPoint) {

        SimpleDateFormat format = new SimpleDateFormat(defaultPattern);
        Calendar calendar = Calendar.getInstance();
        // Adding zero months leaves the date alone, so this is simply the first of the current
        // month in the given pattern.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return (format.format(calendar.getTime()));
    }

    public static String getFirstOfCurrentMonth(String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new NormalizeString(new Object[]{format, Factory.makeJP(firstOfCurrentMonthPoint, null, null, format)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String getLastMonthEndTime() {
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDayCalendar = Calendar.getInstance();
        // Day 0 resolves leniently to the day before the 1st, the last day of the previous month:
        // any day in March 2024 gives 2024-02-29 23:59:59.
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, 0);
        return timeFormatter.format(lastDayCalendar.getTime()) + " 23:59:59";
    }

    static final String getLastDayOfMonthText(int year, int month, JoinPoint joinPoint) {
        Calendar lastDayCalendar = Calendar.getInstance();
        lastDayCalendar.set(Calendar.YEAR, year);
        // Here month is 1-based, 12 for December; the pattern below ends in a space, so (2024, 2)
        // returns "2024-02-29 " with a trailing blank.
        lastDayCalendar.set(Calendar.MONTH, month - 1);
        // 先定位到月初，避免当天日期超出目标月天数时跳到下个月
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int lastDay = lastDayCalendar.getActualMaximum(Calendar.DATE);
        lastDayCalendar.set(Calendar.DATE, lastDay);
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd ");
        return timeFormatter.format(lastDayCalendar.getTime());
    }

    public static String getLastDayOfMonth(int year, int month) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseIntPair(new Object[]{Conversions.intObject(year), Conversions.intObject(month), Factory.makeJP(lastDayOfMonthPoint, null, null, Conversions.intObject(year), Conversions.intObject(month))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String lastDayOfMonthMinus(int year, int month, int day,JoinPoint joinPoint) {
        Calendar lastDayCalendar = Calendar.getInstance();
        lastDayCalendar.set(Calendar.YEAR, year);
        lastDayCalendar.set(Calendar.MONTH, month - 1);
        // 先定位到月初，避免当天日期超出目标月天数时跳到下个月
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int lastDay = lastDayCalendar.getActualMaximum(Calendar.DATE);
        // Counts back day days from the month's last day: (2024, 2, 3) gives "2024-02-26 "; with
        // day equal to the month length, day 0 resolves to the prior month's end, e.g. (2024, 2,
        // 29) gives "2024-01-31 ".
        lastDayCalendar.set(Calendar.DATE, lastDay - day);
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd ");
        return timeFormatter.format(lastDayCalendar.getTime());
    }

    public static String getLastDayOfMonthQ(int year, int month, int day) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseIntTriple(new Object[]{Conversions.intObject(year), Conversions.intObject(month), Conversions.intObject(day), Factory.makeJP(lastDayOfMonthQPoint, null, null, new Object[]{Conversions.intObject(year), Conversions.intObject(month), Conversions.intObject(day)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getFirstDayOfMonthDefault(int year, int month, JoinPoint joinPoint) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Unlike the last-day helpers, month goes to Calendar.MONTH unchanged and so is 0-based:
        // (2024, 1) gives 2024-02-01; getMinimum(DAY_OF_MONTH) is 1.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(cal.getTime());
    }

    public static String getFirstDayOfMonth(int year, int month) {
        try {
            return (String) TraceAspect.aspectOf().around(new FormatIntPair(new Object[]{Conversions.intObject(year), Conversions.intObject(month), Factory.makeJP(firstDayOfMonthPoint, null, null, Conversions.intObject(year), Conversions.intObject(month))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getFirstDayOfMonthFormatted(int year, int month, String format,JoinPoint joinPoint) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Same 0-based month as the default-pattern overload, only the output pattern differs.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));

        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(cal.getTime());
    }

    public static String getFirstDayOfMonth(int year, int month, String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseIntPairString(new Object[]{Conversions.intObject(year), Conversions.intObject(month), format, Factory.makeJP(firstDayOfMonthFormatPoint, null, null, new Object[]{Conversions.intObject(year), Conversions.intObject(month), format})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getFirstDayOfThisMonthBody(int year, int month, String format, JoinPoint joinPoint) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Here month is 1-based: (2024, 5, "yyyy-MM-dd HH:mm:ss") gives 2024-05-01 00:00:00;
        // milliseconds keep the current value and show only if the pattern prints them.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(cal.getTime());
    }

    public static String getFirstDayOfThisMonth(int year, int month, String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new FormatIntPairString(new Object[]{Conversions.intObject(year), Conversions.intObject(month), format, Factory.makeJP(firstDayOfThisMonthPoint, null, null, new Object[]{Conversions.intObject(year), Conversions.intObject(month), format})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getFirstDayOfLastMonthBody(int year, int month, String format, JoinPoint joinPoint) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Subtracting 2 from a 1-based month selects the previous month, and the lenient calendar
        // wraps across the year: (2024, 1, "yyyy-MM") gives 2023-12.
        cal.set(Calendar.MONTH, month - 2);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(cal.getTime());
    }

    public static String getFirstDayOfLastMonth(int year, int month, String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new ConvertIntPairString(new Object[]{Conversions.intObject(year), Conversions.intObject(month), format, Factory.makeJP(firstDayOfLastMonthPoint, null, null, new Object[]{Conversions.intObject(year), Conversions.intObject(month), format})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatDayOfMonth(int year, int month, int day, String format, JoinPoint joinPoint) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // month is 0-based and day is taken as given with lenient overflow: (2024, 1, 30,
        // "yyyy-MM-dd") gives 2024-03-01 because February 2024 has 29 days; the time of day stays
        // current.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        final SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(cal.getTime());
    }

    public static String getFormatDayOfMonth(int year, int month, int day, String format) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseIntTripleString(new Object[]{Conversions.intObject(year), Conversions.intObject(month), Conversions.intObject(day), format, Factory.makeJP(formatDayOfMonthPoint, null, null, new Object[]{Conversions.intObject(year), Conversions.intObject(month), Conversions.intObject(day), format})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String getTime(String look_time) {
        try {
            return (String) TraceAspect.aspectOf().around(new ConvertString(new Object[]{look_time, Factory.makeJP(timePoint, null, null, look_time)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 月份转中文
     *
     * @param month 月份 从0开始
     */
    static final String getMonthFromDate(int month, JoinPoint joinPoint) {

        // The argument is 0-based, so the increment maps 0 to 1 (一月) and 11 to 12 (十二月).
        month++;
        char[] arr = "零一二三四五六七八九十".toCharArray();
        StringBuffer sbf = new StringBuffer();

        // Values 1 to 10 index the numeral array directly; 11 and 12 become 十 followed by the
        // units digit, e.g. 11 gives 十一.
        if (month <= 10) {
            sbf.append(arr[month]);
        } else {
            sbf.append("十");
            sbf.append(arr[month % 10]);
        }
        // Only an argument of -1 reaches index 0, and it is rewritten to 十二, so -1 also yields
        // 十二月; arguments below -1 throw ArrayIndexOutOfBoundsException.
        if ("零".equals(sbf.toString())) {
            sbf.setLength(0);
            sbf.append("十二");
        }

        return sbf.toString() + "月";
    }

    public static String getMonthFromDate(int month) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseInt(new Object[]{Conversions.intObject(month), Factory.makeJP(monthFromDatePoint, null, null, Conversions.intObject(month))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes this week's Monday from the advised getThisWeekMonday and steps back seven days; the
     * time of day carried along is dropped by the yyyy-MM-dd pattern.
     */
    static final String getLastWeekMondayText(JoinPoint joinPoint) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        Date time = getThisWeekMonday(d);
        c.setTime(time);
        c.add(Calendar.DATE, -7);
        return df.format(c.getTime());
    }

    public static String geLastWeekMonday() {
        try {
            // No arguments, so the array holds only the JoinPoint, built from the static part
            // alone with null this and target.
            return (String) TraceAspect.aspectOf().around(new ReportJoinPoint(new Object[]{Factory.makeJP(lastWeekMondayPoint, null, null)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Date computeThisWeekMonday(Date d, JoinPoint joinPoint) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // 如果是周日,设置日期为前一天
        if (Calendar.SUNDAY == c.get(Calendar.DAY_OF_WEEK)) {
            c.add(Calendar.DATE, -1);
        }
        // DAY_OF_WEEK values do not depend on the first day of the week, and getFirstDayOfWeek now
        // returns MONDAY (2), so adding 2 minus the weekday lands on Monday: Wednesday (4) moves
        // back 2 days, and a Sunday, already moved to Saturday (7), moves back 5 more.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        c.add(Calendar.DATE, c.getFirstDayOfWeek() - day_of_week);

        return c.getTime();
    }

    public static Date getThisWeekMonday(Date date) {
        try {
            return (Date) TraceAspect.aspectOf().around(new DescribeDate(new Object[]{date, Factory.makeJP(thisWeekMondayPoint, null, null, date)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 获得下周星期一的日期
     */
    public static String getNextWeekMonday() {
        // Same Monday anchor plus seven days; on a Sunday the anchor is the Monday six days
        // earlier, so the result is the next day, e.g. 2024-05-19 gives 2024-05-20.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        Date time = getThisWeekMonday(d);
        c.setTime(time);
        c.add(Calendar.DATE, 7);
        return df.format(c.getTime());
    }


    /*
     *
     * 获得上周星期天的日期
     */
    public static String getLastWeekEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // Re-maps DAY_OF_WEEK to 1 for Monday through 7 for Sunday, then steps back that many
        // days, which lands on the previous week's Sunday: Wednesday moves back 3, Sunday moves
        // back 7.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        c.add(Calendar.DATE, -dayOfWeek); // 回到上周星期天

        return df.format(c.getTime());
    }

    public static String getThisWeekStartTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // With Monday as 1 and Sunday as 7, moving by 1 minus the weekday reaches Monday:
        // Wednesday (3) moves back 2 and Sunday (7) back 6, the same week as computeThisWeekMonday
        // uses.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        c.add(Calendar.DATE, -dayOfWeek + 1); // 回到星期一

        return df.format(c.getTime());
    }

    public static String getThisWeekStartTime(String pattern) {
        try {
            return (String) TraceAspect.aspectOf().around(new HashString(new Object[]{pattern, Factory.makeJP(thisWeekStartPoint, null, null, pattern)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatThisWeekStart(String pattern, JoinPoint joinPoint) {
        // Same Monday arithmetic with a caller pattern; the current time of day is kept, so a
        // pattern with hours prints now's clock time on Monday's date.
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }

        c.add(Calendar.DATE, -dayOfWeek + 1); // 回到星期一
        return df.format(c.getTime());
    }

    public static String getThisWeekEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // Moving by 7 minus the weekday reaches Sunday: Wednesday (3) moves forward 4, Sunday
        // stays put.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }

        c.add(Calendar.DATE, -dayOfWeek + 7); // 回到星期天
        return df.format(c.getTime());
    }

    public static String getThisWeekEndTime(String pattern) {
        try {
            return (String) TraceAspect.aspectOf().around(new EncodeString(new Object[]{pattern, Factory.makeJP(thisWeekEndPoint, null, null, pattern)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String formatThisWeekEnd(String pattern, JoinPoint joinPoint) {
        // Same Sunday arithmetic as getThisWeekEndTime, formatted with the caller's pattern and
        // the current time of day.
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        c.add(Calendar.DATE, -dayOfWeek + 7); // 回到星期天
        return df.format(c.getTime());
    }


    /**
     * Finds Monday as computeThisWeekMonday does, adds six days for Sunday and joins them with a
     * comma: 2024-05-15 gives 2024-05-13,2024-05-19; the one Calendar is mutated in sequence, so
     * start must be formatted before the six-day step.
     */
    static final String weekRangeText(TimeUtils2 utils, Date date, JoinPoint joinPoint) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // 如果是周日,设置日期为前一天
        if (Calendar.SUNDAY == c.get(Calendar.DAY_OF_WEEK)) {
            c.add(Calendar.DATE, -1);
        }
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        c.add(Calendar.DATE, c.getFirstDayOfWeek() - day_of_week);
        String start = df.format(c.getTime());
        c.add(Calendar.DATE, 6);
        String end = df.format(c.getTime());

        return start + "," + end;
    }

    public String getWeekStartAndEndTime(Date date) {
        try {
            // The only advised instance method: this goes first in the argument array and is
            // passed to Factory.makeJP as both the this and target of the JoinPoint.
            return (String) TraceAspect.aspectOf().around(new ParseDateWithFormatter(new Object[]{this, date, Factory.makeJP(weekStartAndEndPoint, this, this, date)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}

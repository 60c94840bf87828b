/*
 * Static helpers shared by app screens: string checks and masking, date parsing and formatting,
 * countdown text for orders, conversions between display labels and request codes, a '|'-delimited
 * encoding of string sets in SharedPreferences, and a few number and distance calculations. The
 * class holds no state, and each method builds its own SimpleDateFormat, Pattern or Calendar per
 * call, so no setup or call order is needed. Dates mostly use the patterns yyyy-MM-dd and
 * yyyy-MM-dd HH:mm:ss in the device's default time zone. Many parsers catch failures and fall back
 * to the input, null or the current time instead of throwing. getStringSet and putStringSet must
 * agree on the '|' separator, and the role lookups read the steward type from UserPreferences.
 */
package com.gallera.commonlib.utils;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类：字符串、日期、类型转换等
 */
public class HousekeeperUtils {
    
    /**
     * 判断String是否为空
     * @param str 字符串
     * @return str为null或空或者空字符串为true
     */
    public static boolean isEmpty(String str) {
        // Null, zero length, whitespace-only text and the literal text "null" all count as empty.
        // For example, "  " and "null" return true, while " a " returns false. Many methods below
        // use this as their guard, so they inherit the "null" rule.
        return  str == null || str.length() == 0
                || str.trim().length() == 0 || str.equals("null");
    }
    
    /**
     * 判断是否是数字double或float
     * @param str 字符串
     * @return true是数字
     */
    public static boolean isDoubleOrFloat(String str){
        // Accepts an optional sign, then digits with an optional fraction, or a bare fraction.
        // "12", "-3." and "+.5" match. "", "1e5" and "1,000" do not, because matches() needs the
        // whole string to fit.
        Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
        return pattern.matcher(str).matches();
    }

    /**
     * 如果对象类型不为空则执行对应处理，否则抛出异常
     * @param reference 参数值
     * @param <T> 参数类型
     * @return reference
     */
    public static <T> T checkNotNull(T reference) {
        // Throws a NullPointerException with no message on null. Otherwise it returns the same
        // reference, so the call can sit inline in an assignment.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
    

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null errorMessage into the text "null" instead of failing, so
            // the message argument may itself be null.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * 比较字符串是否相等
     * @param s1 比较字符串1
     * @param s2 比较字符串2
     * @return true 相等
     */
    public static boolean equal(String s1, String s2) {
        // Two nulls are equal. One null against a value is unequal: a null s1 fails the second
        // check, and equals(null) is false when only s2 is null.
        if (s1 == null && s2 == null) {
            return true;
        }
        return s1 != null && s1.equals(s2);
    }

    /**
     * 格式化日期
     * @param seq 日期字符串 eg.2018-01-01
     * @param format 日期格式 eg."yyyy-MM-dd HH:mm:ss"
     * @return timeMill 时间戳
     * @throws ParseException 转换时出现异常,抛出异常
     */
    public static Long transString2Long(String format, String seq) throws ParseException {
        // Locale.CHINA only affects locale-dependent fields such as month and weekday names. The
        // time zone is still the device default, so the returned epoch milliseconds depend on it.
        SimpleDateFormat formatter = new SimpleDateFormat(format,Locale.CHINA);
        Date date;
        Long timeM;
        // Empty or "null" input returns 0 without parsing. A non-empty seq that does not fit
        // format passes the ParseException on to the caller.
        if (!isEmpty(seq)) {
            date = formatter.parse(seq);
            timeM = date.getTime();
        } else {
            return 0L;
        }
        return timeM;
    }
    
    /**
     * 时间毫秒 long 值转化为 String
     * @param l 时间毫秒值
     * @param format 格式字符串
     * @return 格式化后字符串
     */
    public static String transLong2String(long l, String format) {
        // l is in epoch milliseconds, and the text is rendered in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(format,Locale.CHINA);
        return formatter.format(new Date(l));
    }
    
    /**
     * 时间秒 Int 值转化为 String
     * @param i 时间秒值
     * @return 格式化后字符串
     */
    public static String transInt2String(int i) {
            // Today's year and day-of-year are read before the calendar moves to the given time,
            // because the same Calendar instance is reused for both.
            Calendar current = Calendar.getInstance();
            int ys = current.get(Calendar.YEAR);
            int ds = current.get(Calendar.DAY_OF_YEAR);
            // i is in epoch seconds. Multiplying by 1000L keeps the product in long arithmetic; i
            // * 1000 as an int would overflow for any current timestamp.
            current.setTimeInMillis(i * 1000L);
            int y = current.get(Calendar.YEAR);
            int m = current.get(Calendar.MONTH);
            int d = current.get(Calendar.DAY_OF_YEAR);
            // Today shows H:mm, the day-of-year just before today shows 昨天, other days this year
            // show month and day, and other years add the year. For a time today at 9:05 the
            // result is "9:05": the hour is not zero-padded, the minute is.
            if (ys == y) {
                if (ds == d) {
                    int h = current.get(Calendar.HOUR_OF_DAY);
                    int n = current.get(Calendar.MINUTE);
                    return h + ":" + (n < 10 ? "0" : "") + n;
                } else if (ds == d + 1) {
                    return "昨天";
                } else {
                    // Calendar.MONTH is zero-based, hence m + 1. A March timestamp gives m = 2 and
                    // the text 3月.
                    return (m + 1) + "月" + current.get(Calendar.DAY_OF_MONTH) + "日";
                }
            } else {
                return y + "年" + (m + 1) + "月" + current.get(Calendar.DAY_OF_MONTH) + "日";
            }
    }
    
    /**
     *将字符串时间转换格式，去掉秒
     * @param data 原时间
     * @return 格式化后时间
     */
    public static String removalSeconds(String data) {
        // Parses a full timestamp and reformats it without seconds, so "...08:30:45" becomes
        // "...08:30". Text that fails to parse, such as one already lacking seconds, comes back
        // unchanged, and empty input yields "".
        SimpleDateFormat df1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat df2=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if(!isEmpty(data)){
            Date date;
            try {
                date = df1.parse(data);
            } catch (Exception e) {
                e.printStackTrace();
                return data;
            }
            return df2.format(date);
        }
        return "";
    }
    
    /**
     * 将字符串时间转换格式，去掉时分秒
     * @param data 原时间
     * @return 格式化后时间
     */
    public static String removalHourMinSeconds(String data) {
        SimpleDateFormat df1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The output pattern ends with a space, so a parsed timestamp comes back as the date
        // followed by one blank. Unparseable input is returned unchanged, and empty input yields
        // "".
        SimpleDateFormat df2=new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        if(!isEmpty(data)){
            Date date;
            try {
                date = df1.parse(data);
            } catch (Exception e) {
                e.printStackTrace();
                return data;
            }
            return df2.format(date);
        }
        return "";
    }
    
    /**
     * 提取字符串中的数字
     * @param content 原字符串
     * @return 提取中的数字
     */
    public static String replaceStr(String content) {
        // Keeps, in order, only the characters that Character.isDigit accepts, so "A1-b22" yields
        // "122". Empty input returns "" before any scanning.
        String result = "";
        if (HousekeeperUtils.isEmpty(content)) {
            return result;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < content.length(); i ++ ){
            if (Character.isDigit(content.charAt(i))) {
                buffer.append(content.charAt(i));
            }
        }
        result = buffer.toString();
        return result;
    }
    
    /**
     * 减天倒计时没有时分秒
     * @param endTime 倒计时结束时间,传入的字符串必须为"yyyy-MM-dd HH:mm:ss"的格式
     * @return dayStr==null:返回null,否则为X天
     */
    public static String getGapDay(String endTime) {
        Long diff;
        Long day = null;
        String dayStr = null;
        String startTime;
        // The pattern has no locale argument, so both parsing and formatting use the device's
        // default locale and time zone.
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The current time is formatted and parsed back with the same pattern. This truncates
            // its milliseconds, so both sides of the difference have whole-second precision.
            startTime = simpleDateFormatter.format(new Date(System.currentTimeMillis()));
            diff = simpleDateFormatter.parse(endTime).getTime() - simpleDateFormatter.parse(startTime).getTime();
            // Integer division by 86,400,000 ms truncates toward zero, and 1 is added below. An
            // end 36 hours ahead gives 1, then "2". An end 12 hours ago gives 0, then "1".
            day = diff / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            // Any failure, including a null or malformed endTime, leaves day null, so the method
            // returns null.
            e.printStackTrace();
        }
        if (day == null) {
            return dayStr;
        } else {
            dayStr = String.valueOf(day + 1);
        }
        return dayStr;
    }
    
    /**
     * 获取当前日期到指定日期之间的天数
     * @param endTime 结束日期，格式为"yyyy-MM-dd"
     * @return 返回相差多少天
     * @throws ParseException 如果发生解析错误
     */
    public static String getGapDays(String endTime) throws ParseException {
        // Empty or "null" input returns null before any date work.
        if (HousekeeperUtils.isEmpty(endTime)) {
            return null;
        }
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and reparsed with yyyy-MM-dd, which drops the time of day. The
        // difference then counts calendar days between two midnights.
        String startTime = simpleDateFormatter.format(new Date(System.currentTimeMillis()));
        // 将字符串转为时间日期
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormatter.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // A malformed endTime is only logged. date2 stays null and cal2 keeps the current
            // instant, so the span runs from midnight today to now and gives "0".
            date2 = simpleDateFormatter.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        if (date1 != null) {
            cal1.setTime(date1);
        }
        if (date2 != null) {
            cal2.setTime(date2);
        }
        // 相差的天数
        long betweenDays = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 3600 * 24);
        // Negative for past dates: yesterday's midnight minus today's midnight is one day, so it
        // gives "-1". The day after tomorrow gives "2".
        return String.valueOf((int) betweenDays);
    }
    
    /**
     * 计算剩余分秒
     * @param endTime 倒计时结束时间,传入的字符串必须为"yyyy-MM-dd HH:mm:ss"的格式
     * @return 返回剩余时间提示（mm:ss）
     */
    public static String getGapHm(String endTime) {
        Long diff;
        String timeStr = null;
        String startTime;
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startTime = simpleDateFormatter.format(new Date(System.currentTimeMillis()));
            // Now is truncated to whole seconds, as in getGapDay. Any failure returns null,
            // because timeStr starts as null.
            diff = simpleDateFormatter.parse(endTime).getTime() - simpleDateFormatter.parse(startTime).getTime();
            // The duration is formatted as a Date with only the mm:ss fields, so whole hours are
            // not shown. In a zone whose offset is a whole number of hours, a 65-minute gap shows
            // 05:00.
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            // A negative difference means the end time has passed, and it yields the cancelled
            // text instead of a countdown.
            if (diff < 0) {
                timeStr = "未支付，订单已取消";
            } else {
                timeStr = "未支付，剩余时间：" + format.format(diff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }
    
    /**
     * 计算剩余分秒
     * @param endTime 剩余时间毫秒值
     * @param type 0未支付，1未完全支付，其他返回null
     * @return 返回剩余时间提示（mm:ss）
     */
    public static String getGapHm(Long endTime, int type) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        // endTime is a remaining duration in milliseconds, shown through its minute and second
        // fields. For example, 90,000 ms renders as 01:30, and type 0 adds the 未支付 prefix.
        String timeStr = dateFormat.format(endTime);
        if (endTime < 0L) {
            timeStr = "未支付，订单已取消";
        } else {
            if (type == 0) {
                timeStr = "未支付，剩余时间：" + timeStr;
            } else if (type == 1) {
                timeStr = "未完全支付，剩余时间：" + timeStr;
            } else {
                // Any type other than 0 or 1 returns null for a non-negative duration. A negative
                // duration still returns the cancelled text whatever the type.
                timeStr = null;
            }
        }
        return timeStr;
    }

    /**
     * 秒数转时间
     * @param timeS 倒计时剩余秒数
     * @param type 0未支付，1未完全支付，其他只返回时间
     * @return 不足一小时返回 分:秒，否则返回 时:分
     */
    public static String secToTime(int timeS, int type) {
        String timeStr;
        // Zero or negative seconds return the cancelled text directly and skip the type prefix
        // below.
        if (timeS <= 0) {
            return "未支付，订单已取消";
        }
        // There are three display bands. Under 60 minutes shows mm:ss, 3600 to 3659 seconds shows
        // 60:ss, and 3660 seconds or more shows hh:mm. For example, 125 gives 02:05, 3630 gives
        // 60:30 and 7380 gives 02:03.
        int minutes = timeS / 60;
        if (minutes < 60) {
            int seconds = timeS % 60;
            timeStr = unitFormat(minutes) + ":" + unitFormat(seconds);
        } else if (timeS < 60 * 61) {
            int seconds;
            //超过60分钟时，分钟按60显示，余下的按秒显示
            if (minutes > 60) {
                seconds = timeS - 60 * 60;
                minutes = 60;
            } else {
                seconds = timeS % 60;
            }
            timeStr = unitFormat(minutes) + ":" + unitFormat(seconds);
        } else {
            int hours = minutes / 60;
            //超过99小时时，按固定文案显示
            if (hours > 99) {
                return "99小时59分59";
            }
            int restMinutes = minutes % 60;
            timeStr = unitFormat(hours) + ":" + unitFormat(restMinutes);
        }
        // Types other than 0 and 1 return the bare time text.
        if (type == 0) {
            timeStr = "未支付，剩余时间：" + timeStr;
        } else if (type == 1) {
            timeStr = "未完全支付，剩余时间：" + timeStr;
        }
        return timeStr;
    }

    /**
     * 格式化时间
     * @param i 时间
     * @return 格式化字符串
     */
    public static String unitFormat(int i) {
        String retStr;
        // Only values from 0 to 9 get a leading zero. Negatives and larger values are left as they
        // are: 7 gives 07, 123 gives 123 and -5 gives -5.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = Integer.toString(i);
        }
        return retStr;
    }

    
    /**
     * 计算时分秒
     * @param endTime 倒计时结束时间,传入的字符串必须为"yyyy-MM-dd HH:mm:ss"的格式
     * @return 返回时:分:秒(24小时制)
     */
    public static String getGapHms(String endTime) {
        Long diff;
        String timeStr;
        String startTime;
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startTime = simpleDateFormatter.format(new Date(System.currentTimeMillis()));
            // diff is the remaining duration in milliseconds, measured against now truncated to
            // whole seconds.
            diff = simpleDateFormatter.parse(endTime).getTime() - simpleDateFormatter.parse(startTime).getTime();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            // SimpleDateFormat renders in the default time zone, so subtracting the raw offset
            // first makes the duration print as its own hours, minutes and seconds. A 3,723,000 ms
            // gap gives 01:02:03. HH wraps at 24, so only the part beyond whole days shows.
            timeStr = "未完全支付，剩余时间：" + format.format(diff - TimeZone.getDefault().getRawOffset());
        } catch (Exception e) {
            // A parse failure or a null endTime returns null instead of the prefixed text.
            e.printStackTrace();
            return null;
        }
        return timeStr;
    }
    
    /**
     * 时间转换
     * @param dateStr 待转换字符串时间
     * @return 转换后时间
     */
    public static String StrToDate(String dateStr) {
        // Parses and reformats to normalise the date, so an unpadded month or day comes back
        // zero-padded. parse reads only the leading match, so any trailing time part is dropped.
        // Unparseable text is returned as given.
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date startTime = null;
        try {
            startTime = simpleDateFormatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        return simpleDateFormatter.format(startTime);
    }
    
    /**
     * 获得当前时间（yyyy-MM-dd格式）
     * @return yyyy-MM-dd格式时间
     */
    public static String getCurrentTime() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Formats the current instant in the device's default locale and time zone.
        return format.format(new Date(time));
    }
    
    /**
     * 获得当前时间（指定格式）
     * @param pattern 格式类型
     * @return 格式时间
     */
    public static String getCurrentTime(String pattern) {
        long time = System.currentTimeMillis();
        // pattern must be a valid SimpleDateFormat pattern. An invalid one throws
        // IllegalArgumentException from the constructor.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(time));
    }
    
    /**
     * 获得当前时间（yyyy-MM-dd HH:mm:ss格式）
     * @return yyyy-MM-dd HH:mm:ss格式时间
     */
    public static String getCurrentTimeDetail() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Gives the current instant in the full pattern that getGapDay, getGapHm and getGapHms
        // expect for endTime.
        return format.format(new Date(time));
    }
    
    /**
     * 多个字符间加','
     * @param input 待处理字符串
     * @return 处理完的字符串
     */
    public static String commaSplit(String input) {
        // Puts a comma between each pair of adjacent chars, so "abc" becomes "a,b,c". Empty input
        // returns "", since the loop never runs. The last character is appended without a comma
        // and the loop ends.
        String afterSplit = "";
        for (int i = 0 ; i < input.length() ; i ++) {
            if (i == input.length() - 1) {
                afterSplit += input.substring(i ,i + 1);
                break;
            }
            afterSplit += input.substring(i ,i + 1) + ",";
        }
        return afterSplit;
    }
    
    /**
     * 获得已知日期加减月份后的日期
     * @param times 要进行月份加减的数
     * @param date 已知日期
     * @return 加减完后的日期
     */
    public static String getAfterMonth(String date, int times) {
        //calendar 实例化
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //定义日期实例
        Date now = null;
        try {
            // A date that fails to parse, including null, is caught. now stays null, the calendar
            // keeps the current time, and the shift is applied to today instead.
            now = formatter.parse(date);
        } catch (Exception e) {
            e.getMessage();
        }
        if (now != null) {
            // Calendar.add on MONTH clamps to the last day of a shorter month. One month after the
            // 31st of January therefore lands on the last day of February.
            calendar.setTime(now);
        }
        //设置日历中月份的加减
        calendar.add(Calendar.MONTH, times);
        //输出修改后的日期
        return formatter.format(calendar.getTime());
    }

    /**
     * 获得已知日期加减天数后的日期
     * @param times 要进行天加减的数
     * @param date 已知日期
     * @return 加减完后的日期
     */
    public static String getAfterDay(String date, int times) {
        //calendar实例化
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //定义实例
        Date now = null;
        try {
            // As in getAfterMonth, an unparseable date leaves the calendar at today, so the shift
            // starts from the current date.
            now = formatter.parse(date);
        } catch (Exception e) {
            e.getMessage();
        }
        if (now != null) {
            // Adding days rolls over month and year boundaries, so the 31st plus 1 becomes the 1st
            // of the next month. A negative times goes back.
            calendar.setTime(now);
        }
        //设置日历中天的加减
        calendar.add(Calendar.DATE, times);
        //输出修改后的日期
        return formatter.format(calendar.getTime());
    }
    
    /**
     * 获取2个日期之间的天数
     * @param startTime 起始时间
     * @param endTime 终止时间
     * @return 返回相差天数加1
     * @throws ParseException 如果发生解析错误
     */
    public static int getGapDays(String startTime, String endTime) throws ParseException {
        // Unlike the one-argument overload, the count here is inclusive: equal start and end give
        // 1, and an end one day after the start gives 2.
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // 将字符串转为时间日期
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormatter.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // An unparseable date is only logged, and that side keeps the current instant from new
            // GregorianCalendar() instead of a midnight.
            date2 = simpleDateFormatter.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        if (date1 != null) {
            cal1.setTime(date1);
        }
        if (date2 != null) {
            cal2.setTime(date2);
        }
        // 相差的天数
        long betweenDays = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000*3600*24);
        // The truncated day count plus one. A start one day after the end gives 0, and further
        // apart gives negative values.
        return (int) betweenDays + 1;
    }
    
    /**
     * 获取离开类型对应的code
     * @param cancelType 离开类型
     * @return 离开类型code
     */
    public static String cancelType(String cancelType) {
        // Maps a leave-type label to its code. Empty input, by isEmpty's rule, is returned as
        // given, so null stays null. Unknown labels give "".
        String result = "";
        if (isEmpty(cancelType)) {
            return cancelType;
        }
        switch (cancelType) {
            case "正退":
                result = "0";
                break;
            case "三天不满意":
                result = "5";
                break;
            case "客户单解":
                result = "6";
                break;
            case "无责退":
                result = "7";
                break;
            case "无责换":
                result = "8";
                break;
            case "业主违约":
                result = "9";
                break;
            case "公司违约":
                result = "10";
                break;
            case "换租":
                result = "1";
                break;
            case "转租":
                result = "2";
                break;
            case "非退":
                result = "3";
                break;
            case "清退":
                result = "4";
                break;
            default: break;
        }
        return result;
    }
    
    /**
     * 获取离开类型
     * @param cancelType 离开类型编号
     * @return 离开类型
     */
    public static String convertType(String cancelType) {
        String result = "";
        // The inverse of cancelType for codes 0 to 10. Unknown codes give "", and a null code
        // throws because a switch on a null String throws NullPointerException.
        switch (cancelType) {
            case "0":result = "正退"; break;
            case "1":result = "换租"; break;
            case "2":result = "转租"; break;
            case "3":result = "非退"; break;
            case "4":result = "清退"; break;
            case "5":result = "三天不满意"; break;
            case "6":result = "客户单解"; break;
            case "7":result = "无责退"; break;
            case "8":result = "无责换"; break;
            case "9":result = "业主违约"; break;
            case "10":result = "公司违约"; break;
            default:break;
        }
        return result;
    }
    
    /**
     * 取SharedPreferences中Set数据
     * @param sharedPreferences 要获取值的data
     * @param key Set键值
     * @param defaultValue 默认Set
     * @return 取到的有效Set或者默认Set
     */
    public static Set<String> getStringSet(SharedPreferences sharedPreferences, String key, Set<String> defaultValue) {
        // Reads the single '|'-delimited string written by putStringSet. A missing key yields "",
        // so defaultValue is returned.
        String str = sharedPreferences.getString(key, "");//取出字符串
        if (!str.isEmpty()) {
            // Empty pieces are skipped, which drops the empty piece after the trailing '|' written
            // by putStringSet. Stored pieces, when present, replace defaultValue.
            String[] strArray = str.split("\\|");
            // A stored value made only of separators, such as "||", splits to an empty array, so
            // defaultValue is returned untouched.
            if (strArray.length > 0) {
                defaultValue = new HashSet<>();
                for (String value: strArray) {
                    if (!value.isEmpty()) {
                        defaultValue.add(value);
                    }
                }
            }
        }
        return defaultValue;
    }
    
    /**
     * 向SharedPreferences中存入Set集合
     * @param editor 要存入data
     * @param key Set键值
     * @param values 要存入Set数据
     * @return editor
     */
    public static SharedPreferences.Editor putStringSet(
            SharedPreferences.Editor editor, String key, Set<String> values) {
        // A null or empty set writes nothing, so any earlier value under key stays in place. The
        // caller must still commit or apply the returned editor.
        if (values == null || values.isEmpty()) {
            return editor;
        }
        String jsonString = "";
        // Each element is followed by '|', so {a, b} becomes "a|b|" in the set's iteration order.
        // Elements must not contain '|': getStringSet would split them into separate entries on
        // read.
        for (Object object : values.toArray()) {
            jsonString += object.toString();
            jsonString += "|";
        }
        editor.putString(key, jsonString);
        return editor;
    }
    
    /**
     * 判断所传字符串是否全为英文
     * @param str 待验证字符串
     * @return true字符串为英文
     */
    public static boolean isEnglish(String str) {
        final String regEx = "^[a-zA-Z]*";//表示a-z,A-Z 从头到尾都只能是字母＆匹配多个字符
        // The regex anchors only the start, but String.matches needs the whole string to match.
        // Only ASCII letters pass, and the * lets the empty string return true.
        return str.matches(regEx);
    }

    /**
     * 判断所传字符串是否包含中文
     * @param str 待验证字符串
     * @return true字符串包含中文
     */
    public static boolean isChinese(String str) {
        boolean isChinese = false;
        // find() succeeds if any one character lies in U+4E00 to U+9FA5, so "abc中" returns true.
        // This range is narrower than the blocks isChinese(char) accepts.
        Pattern pat=Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher match=pat.matcher(str);
        if(match.find()) {
            isChinese=true;
        }
        return isChinese;
    }
    
    /**
     * 验证手机号格式
     * @param mobile 手机号
     * @return true手机号格式正确，false手机号格式错误
     */
    public static boolean phoneCheck(String mobile) {
        if(HousekeeperUtils.isEmpty(mobile)){
            return false;
        }
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more. matches() needs the whole
        // string, so spaces or a country prefix fail.
        String expr="[1][3456789]\\d{9}";
        return mobile.matches(expr);
    }

    /**
     * 验证座机号
     * @param callPhone 座机号
     * @return boolean
     */
    public static boolean isLocalPhone(String callPhone) {
        Pattern pattern1 = Pattern.compile("^[0][0-9]{2,3}-[0-9]{5,10}$");    // 带区号
        Pattern pattern2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");    // 不带区号
        // Length picks the pattern. Over 9 chars needs a 0-led area code of 3 or 4 digits, a
        // hyphen and 5 to 10 digits, so "010-12345678" passes. 9 chars or fewer needs 6 to 9
        // digits with a non-zero first digit, so "12345678" passes.
        if (callPhone.length() > 9) {
            Matcher matcher = pattern1.matcher(callPhone);
            return matcher.matches();
        }
        else {
            Matcher matcher = pattern2.matcher(callPhone);
            return matcher.matches();
        }
    }

    /**
     * 判断座机号码
     * @param str 座机号码
     * @return boolean
     */
    public static boolean isFixedPhone(String str) {
        // A 0 plus 2 or 3 digits, a hyphen, then 7 or 8 digits, covering the whole string.
        Pattern p = Pattern.compile("0\\d{2,3}-\\d{7,8}");
        Matcher m = p.matcher(str);
        // matches() resets the matcher each time, so the call for the log and the call for the
        // result give the same answer.
        Log.i("@@@", "m.matches()=" + m.matches());
        return m.matches();
    }

    /**
     * 数字格式化
     * @param price 数字
     * @return decimal 保留2位小数
     */
    public static String decimalFormat(double price) {
        // Always two decimals with at least one integer digit, using DecimalFormat's default
        // HALF_EVEN rounding and the default locale's separator. For example, 2.5 gives 2.50 and
        // 0.125 gives 0.12.
        DecimalFormat decimal = new DecimalFormat("#0.00");
        return decimal.format(price);
    }

    public static <T> String listToJson(List<T> list) {
        Gson gson = new Gson();
        // A plain Gson instance serialises each element by reflection over its fields, with
        // default settings.
        return gson.toJson(list);
    }

    /**
     * 去掉小数点后无效的0 去掉后的字符串
     * @param str price
     * @return replaceAll
     */
    public static String subZeroAndDot(String str) {
        // Only strings with a '.' after the first character are trimmed, so "100" keeps its zeros.
        // "1.500" becomes "1.5", and "2.00" becomes "2." and then "2" once the second replace
        // drops the trailing dot.
        if(str.indexOf(".") > 0){
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str;
    }

    /**
     *double转String,并保留一位小数点
     */
    public static String doubleToString(double num){
        //使用0.0代表保留一位小数点，0.00代表保留两位小数点，以此类推
        DecimalFormat df = new DecimalFormat("###0.0");
        // At least one integer digit and exactly one decimal, with HALF_EVEN rounding and no
        // grouping. For example, 3 gives 3.0 and 2.25 gives 2.2.
        return df.format(num);
    }

    /***
     * 判断集合是否可用
     */
    public static boolean isLegal(List<?> list){
        return list != null && list.size() > 0 && list.size() > 0;
    }

    public static String changeY2F(double amoubt) {
        // BigDecimal.valueOf uses the double's shortest decimal text, and the product keeps that
        // scale. So 12.34 gives "1234.00" and 12.0 gives "1200.0".
        String  currency =  BigDecimal.valueOf(amoubt).multiply(new BigDecimal(100)).toString();
        return currency;
    }

    public static String changeF2Y(String amount){
        // amount must be a whole-number string, or Long.valueOf throws NumberFormatException.
        // Dividing by 100 is exact with the smallest needed scale: "1234" gives "12.34", "1200"
        // gives "12" and "1" gives "0.01".
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    /**
     * 生成随机数
     * @param numberFlag 是否全是数字 true
     * @param based 生成位数
     * @return String 随机数
     */
    public static String createRandomChar(boolean numberFlag, int based){
        String retStr = "";
        //字符串随机（随机生成大小写字母和数字）
        String strTable = numberFlag ? "1234567890" : "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijkmnpqrstuvwxyz";
        int len = strTable.length();
        SecureRandom random = new SecureRandom();
        boolean bDone = true;
        // The whole string is redrawn until it holds two or more digits, so callers must pass
        // based of at least 2. With numberFlag true every character is a digit, so one pass is
        // enough.
        do {
            retStr = "";
            int count = 0;
            for (int i = 0; i < based; i++){
                //生成随机数，字母和数字
                int intR = random.nextInt(len);
                char c = strTable.charAt(intR);
                if (('0' <= c) && (c <= '9')){
                    count++;
                }
                //要生成len位数验证码
                retStr += strTable.charAt(intR);
            }
            // bDone starts true and is cleared only once a draw counts two or more digits, which
            // ends the do-while.
            if (count >= 2){
                bDone = false;
            }
        } while (bDone);
        return retStr;
    }

    /**
     * 去掉字符串前面的0
     * @param str 两位数字字符串
     * @return 去掉前导0后的字符串
     */
    public static String replace(String str){
        // Only two-character values below 10, such as "07", lose their first character; "7" and
        // "12" are unchanged. A two-character non-number throws NumberFormatException.
        if(str.length() == 2 && Integer.valueOf(str) < 10){
            str = str.substring(1);
        }
        return str;
    }

    /**
     * 将分钟转换为以5分钟为单位的索引
     * @param time 分钟
     * @return 索引
     */
    public static int minute(String time){
        int result = 0;
        // Returns the 5-minute bucket index. "0" to "4" give 0, "17" gives 3, "59" gives 11 and
        // "60" gives 12. Values of 65 or more, and negatives, end with 0.
        for(int i = 0 ; i < 13 ; i++){
            if(Integer.valueOf(time) < 5 * (i + 1)){
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * 转换线索状态位置
     */
    public static String convertClewPosition(String buoppStatus){
        String clewPosition = "";
        // Maps status 0, 1, 2, 3 to position 0, 3, 1, 2, and other values give "". A null argument
        // throws from the String switch.
        switch (buoppStatus){
            case "0":
                clewPosition = "0";
                break;
            case "1":
                clewPosition = "3";
                break;
            case "2":
                clewPosition = "1";
                break;
            case "3":
                clewPosition = "2";
                break;
        }
        return clewPosition;
    }

    /**
     * 转换商机位置
     */
    public static String convertBusoppPosition(String clewPosition){
        String busoppPosition = "";
        // Maps 0 to 5 onto 0, 1, 2, 4, 5, 6, so no input produces "3". These outputs are the keys
        // that resetBusoppPosition and getBuoppAndRecommendPositionStr accept.
        switch (clewPosition){
            case "0":
                busoppPosition = "0";
                break;
            case "1":
                busoppPosition = "1";
                break;
            case "2":
                busoppPosition = "2";
                break;
            case "3":
                busoppPosition = "4";
                break;
            case "4":
                busoppPosition = "5";
                break;
            case "5":
                busoppPosition = "6";
                break;
        }
        return busoppPosition;
    }

    /**
     * 重新定位商机的位置，对应筛选页面
     */
    public static int resetBusoppPosition(String buoppiPosition){
        int templocinx = 0;
        // Turns the codes 0, 1, 2, 4, 5, 6 into filter indexes 1 to 6 in the same order. Anything
        // else, including "3", gives 0.
        switch (buoppiPosition){
            case "0":
                templocinx = 1;
                break;
            case "1":
                templocinx = 2;
                break;
            case "2":
                templocinx = 3;
                break;
            case "4":
                templocinx = 4;
                break;
            case "5":
                templocinx = 5;
                break;
            case "6":
                templocinx = 6;
                break;
        }
        return templocinx;
    }

    /**
     * 重新定位线索的位置，对应筛选页面
     */
    public static int resetClewPosition(String clewPosition){
        int tempclewInx = 0;
        // Gives index 1 for 0, 3 for 1, 4 for 2 and 2 for 3, and 0 otherwise. For example, status
        // "1" becomes position "3" in convertClewPosition and then index 2 here.
        switch (clewPosition){
            case "0":
                tempclewInx = 1;
                break;
            case "1":
                tempclewInx = 3;
                break;
            case "2":
                tempclewInx = 4;
                break;
            case "3":
                tempclewInx = 2;
                break;
        }
        return tempclewInx;
    }

    /**
     *  获取线索位置
     */
    public static String getClewPositionStr(final String clewPosition){
        String positionStr = "全部";
        // Empty or null input returns 全部 before the switch, so the switch never sees null. Unknown
        // codes also keep 全部.
        if(isEmpty(clewPosition)){
            return positionStr;
        }
        switch (clewPosition){
            case "0":
                positionStr = "待跟进";
                break;
            case "1":
                positionStr = "转为商机";
                break;
            case "2":
                positionStr = "核销线索";
                break;
            case "3":
                positionStr = "跟进中";
                break;
        }
        return positionStr;
    }

    /**
     * 获取商机和推荐位置
     */
    public static String getBuoppAndRecommendPositionStr(String position){
        String positionStr = "全部";
        // Code 3 has no label and shows 全部 like empty input, which matches the gap left in
        // convertBusoppPosition's output.
        if(isEmpty(position)){
            return positionStr;
        }
        switch (position){
            case "0":
                positionStr = "待跟进";
                break;
            case "1":
                positionStr = "跟进中";
                break;
            case "2":
                positionStr = "实勘";
                break;
            case "4":
                positionStr = "签约";
                break;
            case "5":
                positionStr = "核销";
                break;
            case "6":
                positionStr = "超时商机";
                break;

        }
        return positionStr;
    }

    public static String getHouseManagerStateStr(final String state){
        String stateStr = "";
        // Labels the four states that getStateUploadStr produces: 3, 6, 9 and 12. Others give "",
        // and null throws from the switch.
        switch (state){
            case "3":
                stateStr = "待租中";
                break;
            case "6":
                stateStr = "新收配置中";
                break;
            case "9":
                stateStr = "退租配置中";
                break;
            case "12":
                stateStr = "已下定";
                break;
        }
        return stateStr;
    }

    /**
     * 获取登录角色对应的类型编码
     */
    public static String getLoginUserIntType(String position){
        String role = "";
        if(isEmpty(position)){
            return role;
        }
        // Checks run in order and the first hit wins, so a position containing both 综合 and 总监
        // returns 1. 业务经理 and 国际业务经理 need exact equality; the other checks use contains.
        if(position.contains("综合") || position.contains("业主管家") || position.contains("收房管家")){
            role = "1";
        }else if(position.contains("服务") || position.contains("客户管家")){
            role = "2";
        }else if(position.contains("直收")){
            role = "3";
        }else if("业务经理".equals(position)){
            role = "4";
        }else if(position.contains("总监")){
            role = "5";
        }else if("国际业务经理".equals(position)){
            role = "8";
        }else if(position.contains("国际管家")){
            role = "7";
        }else if(position.contains("豪宅管家")){
            role = "9";
        }
        return role;
    }

    /**
     * 获取流程审批发起人角色类型
     */
    public static String getUserType(final String position){
        String type = "";
        if(isEmpty(position)){
            return type;
        }
        // Order matters. Exact titles are tested first, then any position containing 经理 returns 2
        // before 总监 is checked. Titles that only contain 豪宅综合 or 豪宅服务 reach their checks last and
        // give 17 or 18.
        if("综合管家".equals(position) || "业主管家".equals(position)|| "收房管家".equals(position) || position.contains("直收")){
            type = "3";
        }else if("豪宅管家".equals(position)){
            type = "16";
        }else if(position.contains("经理")){
            type = "2";
        }else if(position.contains("总监")){
            type = "1";
        }else if("服务管家".equals(position) || "客户管家".equals(position)){
            type = "4";
        }else if(position.contains("豪宅综合")){
            type = "17";
        }else if(position.contains("豪宅服务")){
            type = "18";
        }
        return type;
    }
    public static String getUserTypeByJob(final String job){
        String type = "";
        if(isEmpty(job)){
            return type;
        }
        // Returns the same result values as getUserType (3, 16, 2, 1, 4, 17 and 18), keyed by job
        // code. Unknown or empty codes give "".
        if("100116".equals(job) || "100119".equals(job)){
            type = "3";
        }else if("100604".equals(job)){
            type = "16";
        }else if("100110".equals(job)){
            type = "2";
        }else if("100107".equals(job)){
            type = "1";
        }else if("100113".equals(job)){
            type = "4";
        }else if("100660".equals(job)){
            type = "17";
        }else if("100661".equals(job)){
            type = "18";
        }
        return type;
    }



    /**
     * 获取房屋管理状态
     * 根据筛选条件获取对应接口上传参
     */
    public static String getStateUploadStr(final Integer state){
        String stateStr = "";
        // String.valueOf turns a null state into "null", which no case matches, so null gives ""
        // instead of throwing. State 0 also gives "".
        switch (String.valueOf(state)){
            case "0":
                break;
            case "1":
                stateStr = "3";
                break;
            case "2":
                stateStr = "6";
                break;
            case "3":
                stateStr = "9";
                break;
            case "4":
                stateStr = "12";
                break;
        }
        return stateStr;
    }



    /**
     * 订单列表类型集
     */
    public static List<String> getOrderTypeEnum(){
        // Builds a new list on each call, in an order whose labels switchOrderType maps to 11
        // through 17.
        List<String> orderType = new ArrayList<>();
        orderType.add("新收订单");
        orderType.add("退租订单");
        orderType.add("租期订单");
        orderType.add("转租订单");
        orderType.add("业主续约订单");
        orderType.add("业主解约订单");
        orderType.add("待租订单");
        return orderType;
    }

    /**
     *	订单类型，未知类型按新收订单处理
     */
    public static String switchOrderType(String position){
        String positionStr = "";
        // The default label shares the 新收订单 branch, so any unknown label yields "11". A null label
        // still throws, because a String switch hashes its argument.
        switch (position){
            case "新收订单":
            default:
                positionStr = "11";
                break;
            case "退租订单":
                positionStr = "12";
                break;
            case "租期订单":
                positionStr = "13";
                break;
            case "转租订单":
                positionStr = "14";
                break;
            case "业主续约订单":
                positionStr = "15";
                break;
            case "业主解约订单":
                positionStr = "16";
                break;
            case "待租订单":
                positionStr = "17";
                break;
        }
        return positionStr;
    }

    /**
     * 将订单状态名称转换成状态编码
     */
    public static String switchOrderState(String position){
        String positionStr = "";
        // Maps labels to codes 0 to 15 and 20, so no label produces 16 to 19. Unknown labels give
        // "".
        switch (position){
            case "订单取消":
                positionStr = "0";
                break;
            case "待接单":
                positionStr = "1";
                break;
            case "待量房":
                positionStr = "2";
                break;
            case "量房中":
                positionStr = "3";
                break;
            case "待生成配置方案":
                positionStr = "4";
                break;
            case "待提交配置方案":
                positionStr = "5";
                break;
            case "待审批":
                positionStr = "6";
                break;
            case "待派单":
                positionStr = "7";
                break;
            case "施工中":
                positionStr = "8";
                break;
            case "待验收":
                positionStr = "9";
                break;
            case "待提交竣工":
                positionStr = "10";
                break;
            case "竣工驳回":
                positionStr = "11";
                break;
            case "待竣工":
                positionStr = "12";
                break;
            case "已竣工":
                positionStr = "13";
                break;
            case "订单完成":
                positionStr = "14";
                break;
            case "挂起中":
                positionStr = "15";
                break;
            case "待整改":
                positionStr = "20";
                break;
            default:break;
        }
        return positionStr;
    }

    public static String switchAuditState(String state){
        String stateStr = "";
        // 全部 maps to "", the same as any unknown label.
        switch (state){
            case "全部":
                stateStr = "";
                break;
            case "待审核":
                stateStr = "dsh";
                break;
            case "审核通过":
                stateStr = "shtg";
                break;
            case "审核驳回":
                stateStr = "shbh";
                break;
            case "未提交审核":
                stateStr = "dtjsh";
                break;
            default:break;
        }
        return stateStr;
    }


    /**
     * 获得每天8点的时间戳
     */
    public static long getCurrentEightHourLongOfPerDay(){
        // Keeps today's date in the default zone and sets 08:00:00. MILLISECOND is not reset, so
        // the value keeps the milliseconds of the moment of the call.
        Calendar dayC = Calendar.getInstance();
        dayC.set(Calendar.HOUR_OF_DAY, 8);
        dayC.set(Calendar.MINUTE, 0);
        dayC.set(Calendar.SECOND, 0);
        Date daytime = dayC.getTime();
        return daytime.getTime();
    }

    /**
     * 获得每天明天8点的时间戳
     */
    public static long getNextEightHourLongOfPerDay(){
        Calendar dayC = Calendar.getInstance();
        // The day is added before the hour is set, so Calendar handles month and year rollover.
        dayC.add(Calendar.DAY_OF_YEAR, 1);//加上一天
        dayC.set(Calendar.HOUR_OF_DAY, 8);
        dayC.set(Calendar.MINUTE, 0);
        dayC.set(Calendar.SECOND, 0);
        Date daytime = dayC.getTime();
        return daytime.getTime();
    }

    /**
     * 获得每天11点的时间戳
     */
    public static long getCurrentElevenHourLongOfPerDay(){
        Calendar dayC = Calendar.getInstance();
        // Same as the 8 o'clock variant but for 11:00:00 today, again keeping the current
        // milliseconds.
        dayC.set(Calendar.HOUR_OF_DAY, 11);
        dayC.set(Calendar.MINUTE, 0);
        dayC.set(Calendar.SECOND, 0);
        Date daytime = dayC.getTime();
        return daytime.getTime();
    }

    /**
     * 获得每天明天11点的时间戳
     */
    public static long getNextElevenHourLongOfPerDay(){
        Calendar dayC = Calendar.getInstance();
        // Tomorrow at 11:00:00. The day is added first so that rollover at the end of a month or
        // year is handled.
        dayC.add(Calendar.DAY_OF_YEAR, 1);//加上一天
        dayC.set(Calendar.HOUR_OF_DAY, 11);
        dayC.set(Calendar.MINUTE, 0);
        dayC.set(Calendar.SECOND, 0);
        Date daytime = dayC.getTime();
        return daytime.getTime();
    }



    /**
     * 判断是否为经理或总监
     * @return true为经理或总监
     */
    public static boolean isManagerOrNot(){
        // Reads the steward type from UserPreferences on each call. True if it contains 经理 or 总监
        // anywhere.
        return (UserPreferences.getStewardType().contains("经理")
                || UserPreferences.getStewardType().contains("总监"));
    }

    /**
     * 获取角色：2-经理，3-总监，其他为1
     */
    public static int getRole(){
        // 经理 is tested first, so a type containing both words returns 2.
        if(UserPreferences.getStewardType().contains("经理")){
            return 2;
        }else if(UserPreferences.getStewardType().contains("总监")){
            return 3;
        }else{
            return 1;
        }

    }

    /**
     * 分割字符串，如 59% ———— 59
     */
    public static String splitString(String data){
        String[] strings;
        // A '.' takes precedence over '%': "59.5%" gives "59", "59%" gives "59", and text with
        // neither comes back unchanged.
        if(data.contains(".")){
            strings = data.split("\\.");
        }else{
            strings = data.split("%");
        }
        return strings[0];
    }

    /**
     * 获取对应学历
     */
    public static String getEducationStr(String statusId){
        String result = "";
        // Maps ids 1 to 5 to education labels; any other id gives "".
        switch (statusId){
            case "1":
                result = "博士研究生";
                break;
            case "2":
                result = "硕士研究生";
                break;
            case "3":
                result = "本科";
                break;
            case "4":
                result = "专科";
                break;
            case "5":
                result = "成人";
                break;
        }
        return result;
    }



    /**
     * 判断是否是整数
     */
    public static boolean isIntNumber(String str){
        // One or more digits only. The doubled $ still anchors the end, so "12" passes and "-12"
        // or "1.0" fail.
        return str.matches("^\\d+$$");
    }

    /**
     * 判断是否是浮点数
     */
    public static boolean isFloatNumber(String str){
        // Needs digits, a dot and digits, with no sign. "1.5" passes, while "1.", ".5" and "1"
        // fail.
        return str.matches("\\d+\\.\\d+$");
    }

    /**
     * 判断str字符串中是否包含中文字符
     */
    public static boolean checkStrContainsChinese(String str){
        boolean result = false;
        // Stops at the first char whose Unicode block isChinese(char) accepts. Chars outside the
        // Basic Multilingual Plane arrive as surrogate halves and are not matched.
        char[] ch = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            char c = ch[i];
            if(isChinese(c)){
                result = true;
                break;
            }
        }
        return result;
    }


    // 根据UnicodeBlock方法判断中文字符
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // Covers the unified, compatibility and extension A blocks, which is wider than the U+4E00
        // to U+9FA5 range used by isChinese(String).
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        }
        return false;
    }

    /**
     * 去除字符串首尾空格，长度超过7时中间用****表示
     */
    public static String replaceSomeString(String tString){
        // After trimming, text of 8 or more chars keeps its first 3 and last 4 chars around ****,
        // so "abcdefghijk" becomes "abc****hijk". Text of 7 or fewer chars is returned trimmed.
        String temp = tString.trim();
        if(temp.length()>7){
            StringBuilder bf = new StringBuilder();
            bf.append(temp.substring(0, 3)).append("****").append(temp.substring(temp.length()-4));
            return bf.toString();
        }else{
            return temp;
        }
    }

    /**
     * 判断身份证号是否合法
     */
    public static boolean isLegalId(String id) {
        // Uppercasing lets a trailing lowercase x pass. Only the format is checked: 15 digits, or
        // 17 digits followed by a digit or X.
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * 以4个为单位，做换行打印
     */
    public static String radarNewLine(String str){
        // Breaks the text into 4-char lines joined by CRLF, with no break at the end. "abcdefghij"
        // becomes "abcd\r\nefgh\r\nij", and an 8-char string ends after its second group.
        if(str.length()<=4){
            return str;
        }else{
            StringBuilder bf = new StringBuilder();
            int num = 0;
            while (num < str.length()){
                if(str.length() <= num + 4){
                    bf.append(str.substring(num));
                    break;
                }else{
                    bf.append(str.substring(num,num+4));
                }
                bf.append("\r\n");
                num = num + 4;
            }
            return bf.toString();
        }
    }


    /**
     * 隐藏电话 中间四位以*替代
     */
    public static String hidePhone(String str) {
        StringBuilder sb = new StringBuilder();
        // Only 11-char strings are masked, at indexes 3 to 6, so "abcdefghijk" gives
        // "abc****hijk". Any other length is returned as is.
        if(str.length() == 11){
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                // 判断出手机号码中间4位
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
        }else{
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     *字符串不为空则什么都不做，如果为空，转换为其它字符串
     */
    public static String replaceNullStr(String str, String resultStr){
        // Uses isEmpty, so "null" and blank strings are replaced as well as null.
        if (!HousekeeperUtils.isEmpty(str)){
            return str;
        }
        return  resultStr;
    }


    /**
     * 根据rgb值转换为对应16 进制的色值
     */
    public static String toHexEncoding(int color) {
        String R, G, B;
        StringBuffer sb = new StringBuffer();
        // Color.red, green and blue pull out each 8-bit channel, and alpha is dropped. The result
        // is #rrggbb in lowercase hex, so 0xFF0A0B0C gives #0a0b0c.
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        sb.append("#");
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();
    }

    public static boolean textContains(String text){
        // Spaces are removed before the comparison, so "女 士" counts as 女士. Returns false only for
        // the seven listed forms of address, and true for anything else, including empty text.
        String newText = text.replace(" ","");
        if(newText.equals("男士") || newText.equals("先生") || newText.equals("女士") ||
            newText.equals("叔叔") || newText.equals("阿姨") || newText.equals("哥") ||
                newText.equals("姐")){
            return false;
        }
        return true;
    }



    /**
     * 根据经纬度计算距离
     * @return 距离，保留两位小数
     */
    public static Double distance(double latitude1, double longitude1, double latitude2,
                                  double longitude2) {
        // 地球半径
        Double R  = 6.37099681E06;
        // 经度差对应的东西向距离
        Double x = (longitude2 - longitude1) * Math.PI * R
                * Math.cos((latitude1 + latitude2) / 2.0 * Math.PI / 180.0) / 180.0;
        // 纬度差对应的南北向距离
        Double y = (latitude2 - latitude1) * Math.PI * R / 180.0;
        // Uses an equirectangular approximation. The longitude gap is scaled by the cosine of the
        // mean latitude, then combined with the latitude gap by Math.hypot, with the result in R's
        // unit. Points 1 degree of latitude apart give about 111,195, which is πR/180.
        Double d = Math.hypot(x, y);
        // new BigDecimal(double) takes the exact binary value. HALF_UP then rounds it to two
        // places before it is turned back into a double.
        BigDecimal b = new BigDecimal(d);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static String textMax(String text, int max){
        // Text that isEmpty rejects, including "null", gives "". Text longer than max keeps its
        // first max chars plus "...", so the result can be max + 3 long. A negative max throws
        // from substring.
        if(HousekeeperUtils.isEmpty(text)){
            return "";
        }
        if(text.length() > max){
            text = text.substring(0,max) +  "...";
        }
        return text;
    }

}

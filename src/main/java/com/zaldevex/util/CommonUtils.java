/*
 * Static helpers shared across the app. They cover blank-string checks, date and time parsing and
 * formatting, payment countdown text, mappings between Chinese display labels and the code strings
 * sent in requests, a pipe-joined string-set format for SharedPreferences, and regex checks for
 * phone numbers and IDs. The rest handles yuan and fen conversion, random codes, masking, a
 * distance estimate and an MD5 request signature. No state is kept between calls: every date
 * helper builds its own SimpleDateFormat, so the helpers need no call order. Many helpers rely on
 * isEmpty, which also treats the text "null" as empty.
 */
package com.zaldevex.util;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.JniUtil;
import com.jaltero.baselibrary.utils.LogUtils;
import com.jaltero.baselibrary.utils.Md5Util;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    // 判断一个字符串是否为空
    public static boolean isEmpty(String s) {
        // A string counts as empty when it is null, zero-length, only whitespace after trim(), or
        // exactly the four letters "null" (case-sensitive), so "  " and "null" both return true
        // while "NULL" returns false.
        if (s == null)
            return true;
        if (s.length() == 0)
            return true;
        if (s.trim().length() == 0)
            return true;
        if (s.equals("null"))
            return true;
        return false;
    }

    /**
     * 判断为空
     *
     * @param <T>
     * @param reference
     * @return
     */
    public static <T> T checkNotNull(T reference) {
        // Returns the reference unchanged so callers can check and assign in one expression.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null errorMessage into the text "null" instead of failing
            // while building the exception.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    // 判断两个字符是否相等
    public static boolean compareEqual(String s1, String s2) {
        // Two nulls are equal; a null s1 with a non-null s2 is unequal; a non-null s1 with a null
        // s2 falls through to equals(), which returns false.
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null) {
            return false;
        }
        if (s1.equals(s2)) {
            return true;
        }
        return false;
    }

    /**
     * 字符串转成long 型时间 如果时间格式错误会 抛出错误 如果时间字符串为空 则 返回 0
     *
     * @param format
     * @param date
     * @return
     * @throws ParseException
     */
    public static Long transString2Long(String format, String date) throws ParseException {
        // The pattern comes from the caller and is read with the Chinese locale; a blank date (as
        // isEmpty defines it) yields 0, while text that does not fit the pattern throws
        // ParseException to the caller.
        SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.CHINA);
        if (!CommonUtils.isEmpty(date)) {
            return fmt.parse(date).getTime();
        }
        return 0L;
    }

    /**
     * long 型时间转成自定义格式
     *
     * @param date
     * @param format
     * @return
     */
    public static String transLong2String(long date, String format) {
        SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.CHINA);
        return fmt.format(new Date(date));
    }

    /**
     * 秒 转 " hh:mm " "昨天" 或 "mm月dd" "yyyy年MM月dd"
     *
     * @param seconds
     * @return
     */
    public static String transInt2String(int seconds) {
        // Today's year and day-of-year are read before the same Calendar is moved to the given
        // time, so both pairs come from one instance in the default zone; the seconds are widened
        // to long before multiplying to avoid int overflow.
        Calendar now = Calendar.getInstance();
        int cyear = now.get(Calendar.YEAR);
        int cday = now.get(Calendar.DAY_OF_YEAR);
        now.setTimeInMillis(seconds * 1000L);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_YEAR);
        String str = "";
        // Same year and same day gives "H:mm" with only the minute padded (for example 9:05); same
        // year and day-of-year one less gives the fixed yesterday label; other days this year give
        // month and day; any other year adds the year. Because only day-of-year is compared, a
        // time on the last day of the previous year never gets the yesterday label.
        if (cyear == year) {
            if (cday == day)
                str = "" + now.get(Calendar.HOUR_OF_DAY) + ":"
                        + (now.get(Calendar.MINUTE) < 10 ? "0" : "")
                        + now.get(Calendar.MINUTE) + "";
            else if (cday == day + 1)
                str = "昨天";
            else
                str = (month + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日";
        } else {
            str = year + "年" + (month + 1) + "月" + now.get(Calendar.DAY_OF_MONTH)
                    + "日";
        }
        return str;
    }

    // 去除秒
    public static String removalSeconds(String date) {
        // Input must look like yyyy-MM-dd HH:mm:ss; the parsed value is re-printed without
        // seconds. Unparsable text is returned as given and a blank input returns "".
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        if (!isEmpty(date)) {
            Date date1 = null;
            try {
                date1 = simpleDateFormat1.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }
            return format.format(date1);
        }
        return "";
    }

    // 去除时分秒
    public static String removalHourMinSeconds(String date) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The output pattern ends with a space, so results carry a trailing blank after the day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ",
                Locale.CHINA);
        if (!isEmpty(date)) {
            Date date1 = null;
            try {
                date1 = simpleDateFormat1.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }
            return format.format(date1);
        }
        return "";
    }

    /**
     * 去除字符串中的非数字字符
     *
     * @param strWei
     * @return
     */
    public static String replaceStr(String strWei) {
        // Keeps every character for which Character.isDigit is true, so "a1-2b3" becomes "123";
        // blank input returns "".
        if (isEmpty(strWei)) {
            return "";
        }
        int i;
        StringBuffer sb = new StringBuffer();

        for (i = 0; i < strWei.length(); i++) {

            if (Character.isDigit(strWei.charAt(i))) {
                sb.append(strWei.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 获取当前日期至截至日期相差的天数（不足一天算一天）
     *
     * @param endTime
     * @return
     */
    public static String getGapDay(String endTime) {
        Long day = null;
        SimpleDateFormat simpleData = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            String times = simpleData.format(new Date(System
                    .currentTimeMillis()));
            // The current time is formatted and re-parsed so both sides lose their milliseconds
            // before subtracting. Integer division by the milliseconds in a day truncates toward
            // zero: 30 hours left gives 1, and the +1 below makes it 2.
            day = (simpleData.parse(endTime).getTime() - simpleData
                    .parse(times).getTime())
                    / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // day stays null only when parsing endTime threw, so null signals an unparsable end time.
        if (day == null) {
            return null;
        } else {
            return String.valueOf(day + 1);
        }
    }

    public static String getGapDays(String endTime) throws ParseException {
        if (CommonUtils.isEmpty(endTime))
            return null;

        // Today is reduced to midnight by formatting and re-parsing with yyyy-MM-dd; a parse
        // failure on endTime is logged and rethrown, so the null guards below only matter for the
        // start date.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = dfs.format(new Date(System.currentTimeMillis()));
        Date beginDate = null;
        try {
            beginDate = dfs.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date endDate = null;
        try {
            endDate = dfs.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            throw e;
        }
        Calendar beginCalendar = new GregorianCalendar();
        Calendar endCalendar = new GregorianCalendar();
        if (null != beginDate)
            beginCalendar.setTime(beginDate);
        if (null != endDate)
            endCalendar.setTime(endDate);
        // The difference is divided as a double by 8.64E07 ms (one day) and then cast, which
        // truncates: tomorrow gives 1, today 0, yesterday -1.
        int day = (int) ((endCalendar.getTimeInMillis() - beginCalendar
                .getTimeInMillis()) / 8.64E07);
        return String.valueOf(day);
    }

    /**
     * 获取当前时间至截至时间相差的时分
     *
     * @param endTime
     * @return
     */
    public static String getGapHm(String endTime) {
        SimpleDateFormat simpleData = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            String times = simpleData.format(new Date(System
                    .currentTimeMillis()));
            // A negative difference means the deadline has passed and returns the cancelled text
            // without formatting.
            long ms = simpleData.parse(endTime).getTime()
                    - simpleData.parse(times).getTime();
            /*
             * 日期之差小于0表示已经过了截止时间，>= 0则未过截止时间
             */
            if (ms < 0L) {
                return "未支付，订单已取消";
            }
            // The remaining milliseconds are formatted as if they were an instant, and only the
            // minute and second fields are printed, so the shown value repeats every hour.
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            return "未支付，剩余时间：" + formatter.format(ms);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化剩余支付时间
     *
     * @param timeStamp
     * @return
     */
    public static String getGapHm(Long timeStamp, int typeCode) {

        // The number is formatted before its sign is checked; SimpleDateFormat accepts a Number as
        // epoch milliseconds. typeCode 0 picks the unpaid prefix, 1 the partly-paid prefix, and
        // any other code returns null.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        String timeStr = formatter.format(timeStamp);
        if (timeStamp < 0L) {
            return "未支付，订单已取消";
        } else {
            if (typeCode == 0) {
                return "未支付，剩余时间：" + timeStr;
            } else if (typeCode == 1) {
                return "未完全支付，剩余时间：" + timeStr;
            } else {
                return null;
            }
        }
    }

    // Format the return time to time format.
    //time:time as Second
    //0：未支付, 1:部分支付
    public static String secToTime(int time, int paystatus) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative seconds return the cancelled text with no prefix.
        if (time <= 0) {
            timeStr = "未支付，订单已取消";
        } else {
            // Under one hour gives mm:ss, e.g. 125 gives "02:05". Below 3660 seconds minute is at
            // most 60, so 3605 gives "60:05".
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else if (time < 60 * 61) {
                if (minute > 60) {
                    second = time - 60 * 60;
                    minute = 60;
                } else {
                    second = time % 60;
                    timeStr = unitFormat(minute) + ":"
                            + unitFormat(second);
                }
                timeStr = unitFormat(minute) + ":"
                        + unitFormat(second);
            } else {
                // From 3660 seconds on, the text becomes hours:minutes with seconds dropped, e.g.
                // 7380 gives "02:03".
                hour = minute / 60;
                // More than 99 hours returns a fixed capped string early, without the
                // payment-status prefix.
                if (hour > 99) {
                    return "99小时59分59";
                }
                minute = minute % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute);
            }
            // A paystatus other than 0 or 1 leaves timeStr without any prefix.
            if (paystatus == 0) {
                timeStr = "未支付，剩余时间：" + timeStr;
            } else if (paystatus == 1) {
                timeStr = "未完全支付，剩余时间：" + timeStr;
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Pads only 0 to 9 to two digits; negatives and values of 10 or more are printed as they
        // are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 返回值格式为 “时:分:秒”
     *
     * @param endTime
     * @return
     */
    public static String getGapHms(String endTime) {
        SimpleDateFormat simpleData = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            String times = simpleData.format(new Date(System
                    .currentTimeMillis()));
            Long ms = simpleData.parse(endTime).getTime()
                    - simpleData.parse(times).getTime();
            // Formatting an instant that is the duration minus the zone's raw offset makes the
            // local HH:mm:ss equal the duration itself, e.g. 2h 5m left prints 02:05:00. This
            // holds only for durations under a day, and the result always carries the partly-paid
            // prefix.
            long hour = ms - TimeZone.getDefault().getRawOffset();
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            return "未完全支付，剩余时间：" + formatter.format(hour);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 截取完整的时间
     *
     * @return
     */
    public static String StrToDate(String dateTime) {
        // parse reads only the leading yyyy-MM-dd part and ignores anything after it, so a full
        // timestamp is cut to its date; text that does not parse is returned unchanged.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
        return format.format(date);
    }

    /**
     * 获取当前的时间
     *
     * @return
     */
    public static String getCurrentTime() {
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(time));

    }

    public static String getCurrentTime(String format) {
        long time = System.currentTimeMillis();
        // The pattern is supplied by the caller and uses the default locale; an invalid pattern
        // makes the constructor throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(time));

    }

    /*
     * 获取详细的当前时间
     */
    public static String getCurrentTimeDetail() {
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));

    }

    /*
     * 在每个字符之间加一个","
     */
    public static String commaSplit(String phone) {
        // Puts a comma between characters but not after the last, e.g. "abc" becomes "a,b,c"; an
        // empty string returns "" and null throws on length().
        String str = "";
        int i = 0;
        while (true) {
            if (i < phone.length()) {
                if (i == phone.length() - 1) {
                    str += phone.substring(i, i + 1);
                    break;
                }
                str += phone.substring(i, i + 1);
                String tem = str + ",";
                str = tem;
                i++;
            } else {
                break;
            }
        }
        return str;
    }

    public static String getAfterMonth(String date, int dur) {
        // An unparsable date is ignored and the month offset is applied to the current time
        // instead. Calendar.add keeps the day inside the target month, so a day 31 moved into a
        // 30-day month becomes day 30.
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = sdf.parse(date);
        } catch (Exception e) {
        }
        if (null != dt)
            now.setTime(dt);
        now.add(Calendar.MONTH, dur);
        return sdf.format(now.getTime());
    }

    public static String getAfterDay(String date, int dur) {
        // As in getAfterMonth, a bad date falls back to the current time; dur may be negative to
        // go back in days.
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = sdf.parse(date);
        } catch (Exception e) {
        }
        if (null != dt)
            now.setTime(dt);
        now.add(Calendar.DAY_OF_MONTH, dur);
        return sdf.format(now.getTime());
    }

    public static int getGapDays(String biginDate, String endDate)
            throws ParseException {
        // Parse failures are only logged, so an unparsable side keeps the current time as its
        // value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date beginDate = null;
        try {
            beginDate = simpleDateFormat.parse(biginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date finishDate = null;
        try {
            finishDate = simpleDateFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar beginCalendar = new GregorianCalendar();
        Calendar endCalendar = new GregorianCalendar();
        if (null != beginDate)
            beginCalendar.setTime(beginDate);
        if (null != finishDate)
            endCalendar.setTime(finishDate);
        // The +1 counts both ends, so the same day gives 1 and consecutive days give 2.
        return (int) ((endCalendar.getTimeInMillis() - beginCalendar
                .getTimeInMillis()) / 8.64E07) + 1;
    }

    /**
     * 退租状态利用字典表数据来选择
     *
     * @param cancelTypeStr
     * @return
     */
    public static String cancelType(String cancelTypeStr) {
        // Blank input, including null, is returned as given; unlisted labels give "". convertType
        // below is the inverse table.
        if (isEmpty(cancelTypeStr)) {
            return cancelTypeStr;
        }
        switch (cancelTypeStr) {
            case "正退":
                return "0";
            case "换租":
                return "1";
            case "转租":
                return "2";
            case "非退":
                return "3";
            case "清退":
                return "4";
            case "三天不满意":
                return "5";
            case "客户单解":
                return "6";
            case "无责退":
                return "7";
            case "无责换":
                return "8";
            case "业主违约":
                return "9";
            case "公司违约":
                return "10";
        }
        return "";
    }

    /**
     * 退租状态利用字典表数据来选择
     *
     * @param cancelTypeStr
     * @return
     */
    public static String convertType(String cancelTypeStr) {
        // Unlike cancelType there is no blank guard, so a null code throws NullPointerException
        // from the string switch; unknown codes give "".
        switch (cancelTypeStr) {
            case "0":
                return "正退";
            case "1":
                return "换租";
            case "2":
                return "转租";
            case "3":
                return "非退";
            case "4":
                return "清退";
            case "5":
                return "三天不满意";
            case "6":
                return "客户单解";
            case "7":
                return "无责退";
            case "8":
                return "无责换";
            case "9":
                return "业主违约";
            case "10":
                return "公司违约";
        }
        return "";
    }

    public static Set<String> getStringSet(SharedPreferences sp, String key, Set<String> defValues) {
        // Reads the format written by putStringSet: values joined with "|" and a trailing "|".
        // split drops trailing empty pieces and empty entries are skipped, so "a|b|" yields {a,
        // b}. A value that itself contains "|" comes back split. When nothing is stored, defValues
        // is returned as passed.
        String tempValues = sp.getString(key, "");
        if (!tempValues.isEmpty()) {
            String[] tempsplit = tempValues.split("\\|");
            if (tempsplit.length > 0) {
                defValues = new HashSet<String>();
                for (String str : tempsplit) {
                    if (!str.isEmpty()) {
                        defValues.add(str);
                    }
                }
            }
        }
        return defValues;
    }

    /**
     * 设置set集合
     *
     * @param editor
     * @param key
     * @param values
     * @return
     */
    public static SharedPreferences.Editor putStringSet(SharedPreferences.Editor editor, String key, Set<String> values) {
        // A null set leaves the editor untouched; an empty set stores "", which getStringSet reads
        // back as the default.
        if (values == null) {
            return editor;
        }
        String joinedString = "";
        Object[] array = values.toArray();
        for (Object object : array) {
            joinedString += object.toString();
            joinedString += "|";
        }
        // Only stages the value; the caller still has to apply or commit the returned editor.
        editor.putString(key, joinedString);
        return editor;
    }

    /**
     * 判断是否是纯英文字符
     *
     * @param s
     * @return
     */
    public static boolean isEnglish(String s) {
        // The * allows zero letters, so the empty string counts as English; any digit, space or
        // accent makes it false.
        return s.matches("^[a-zA-Z]*");
    }

    /**
     * @param string 传入字符串
     * @return true 包含中文字符
     * false 不包含中文字符
     */
    public static boolean isChinese(String string) {
        // find() succeeds on the first character in the U+4E00 to U+9FA5 range anywhere in the
        // text, so mixed text such as "a中" is true.
        String regEx = "[\\u4e00-\\u9fa5]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断手机号码是否合法
     *
     * @param phone 手机号码
     * @return true
     */
    public static boolean phoneCheck(String phone) {
        if (CommonUtils.isEmpty(phone)) {
            return false;
        }
        // matches() needs the whole string: 11 digits, a leading 1, then a second digit from 3 to
        // 9.
        String regex = "[1][3456789]\\d{9}";
        return phone.matches(regex);
    }

    /**
     * 判断座机号码是否合法
     *
     * @param phone 座机号码
     * @return
     */
    public static boolean isLocalPhone(String phone) {
        Pattern p1 = Pattern.compile("^[0][0-9]{2,3}-[0-9]{5,10}$");
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        // Strings longer than 9 characters must be a 0-prefixed area code of 3 or 4 digits, a
        // hyphen, then 5 to 10 digits; shorter ones must be 6 to 9 digits with no leading zero. A
        // null phone throws.
        if (phone.length() > 9) {
            Matcher m = p1.matcher(phone);
            return m.matches();

        } else {
            Matcher m = p2.matcher(phone);
            return m.matches();
        }
    }

    /**
     * 座机校验
     *
     * @param phone
     * @return
     */
    public static boolean isFixedPhone(String phone) {
        // Accepts only an area code of 3 or 4 digits starting with 0, a hyphen and 7 or 8 digits,
        // e.g. 010-12345678.
        String expression = "0\\d{2,3}-\\d{7,8}";
        Pattern p = Pattern.compile(expression);
        Matcher m = p.matcher(phone);
        // matches() runs once for the log line and again for the result; both give the same answer
        // for the same input.
        Log.i("@@@", "m.matches()=" + m.matches());
        return m.matches();
    }

    /**
     * double保留小数位数
     *
     * @param d
     * @return
     */
    public static String decimalFormat(double d) {
        // Always two decimals with at least one integer digit, using DecimalFormat's default
        // half-even rounding, e.g. 0.125 gives "0.12" and 3 gives "3.00".
        return new DecimalFormat("#0.00").format(d);
    }

    public static<T> String listToJson(List<T> list) {
        String json;
        Gson gson = new Gson();
        // A new Gson is built on each call; the element type comes from the runtime objects in the
        // list.
        json = gson.toJson(list);
        return json;
    }


    /**
     * 使用java正则表达式去掉多余的.与0
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros.
        // "12.500" becomes "12.5" and "12.00" first becomes "12." and then "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 将Double格式化为字符串
     * @param d
     * @return
     */
    public static String doubleToString(double d){
        // Always one decimal, e.g. 2 gives "2.0"; the # signs add no leading digits.
        return new DecimalFormat("###0.0").format(d);
    }

    /**
     * 判断集合中是否有数据
     *
     * @param list 集合
     * @return true 集合有数据 false 集合无数据
     */
    public static boolean isLegal(List<?> list) {
        // Null and empty lists are false; the last check repeats the size test and is true
        // whenever reached.
        if (list == null || list.size() <= 0) {
            return false;
        }
        return list.size() > 0;
    }

    /**
     * 金额元转成分
     *
     * @param yuan 金额单位（元）
     * @return
     */
    public static String changeY2F(double yuan) {
        // valueOf goes through Double.toString, so 1.1 yuan becomes exactly 110.0 rather than a
        // binary rounding artefact; the scale of the input stays, giving "110.0" and not "110".
        BigDecimal yuanMount = BigDecimal.valueOf(yuan);
        BigDecimal centMount = yuanMount.multiply(new BigDecimal(100));
        return centMount.toString();
    }

    /**
     * 金额分转成元
     *
     * @param fen 金额单位（分）
     * @return
     */
    public static String changeF2Y(String fen) {
        // A non-numeric fen string throws NumberFormatException. Dividing by 100 is always exact,
        // so 150 gives "1.5" and 100 gives "1".
        long centMount = Long.valueOf(fen);
        BigDecimal yuanMount = BigDecimal.valueOf(centMount).divide(new BigDecimal(100));
        return yuanMount.toString();
    }

    /**
     * 生成验证码
     *
     * @param onlyNumber 是否只是数字
     * @param len        验证码长度
     */
    public static String createRandomChar(boolean onlyNumber, int len) {
        String str;
        // The numeric set has only digits, so every result in that mode meets the two-digit rule
        // at once.
        if (onlyNumber) {
            str = "1234567890";
        } else {
            str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijkmnpqrstuvwxyz";
        }
        String pwd;
        int tempNum2;
        // The whole code is regenerated until at least two characters are digits, so len must be 2
        // or more for the loop to finish.
        do {
            pwd = "";
            int numberNum = 0;
            int strLen = str.length();
            for (int i = 0; i < len; i++) {
                tempNum2 = (int) Math.floor(Math.random() * strLen);
                char tempChar = str.charAt(tempNum2);
                if ('0' <= tempChar && tempChar <= '9') {
                    numberNum++;
                }
                pwd += str.charAt(tempNum2);
            }

            //验证码中至少要有两个数字，否则重新生成
            tempNum2 = numberNum >= 2 ? 0 : 1;
        } while (tempNum2 != 0);
        return pwd;
    }

    /**
     * 去掉小于10的两位数字前面的0
     * @param str
     * @return
     */
    public static String replace(String str) {
        // Only two-character values below 10 lose their first character, e.g. "07" becomes "7";
        // other lengths pass through, and non-numeric two-character input throws
        // NumberFormatException.
        if (str.length() == 2 && Integer.valueOf(str) < 10) {
            str = str.substring(1);
        }
        return str;
    }

    /**
     * 判断在第几个位置
     */
    public static int minute(String minute) {
        // Maps a minute to its five-minute slot: 0 to 4 gives 0, 23 gives 4, 60 to 64 gives 12.
        // Values of 65 or more, and negatives, fall through to 0 or stop at 0.
        for (int i = 0; i < 13; i++) {
            if (Integer.valueOf(minute) < (i + 1) * 5) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 线索转换成接口规范的入参
     * @return
     */
    public static String convertClewPosition(String type) {
        // Maps list tab positions to request codes; 1 and 3 trade places with 2 shifted, and
        // resetClewPosition reverses this, then adds one.
        switch (type) {
            case "0":
                return "0";
            case "1":
                return "3";
            case "2":
                return "1";
            case "3":
                return "2";
            default:
                return "";
        }
    }

    /**
     * 商机位置转换成接口规范的入参
     * @param type
     * @return
     */
    public static String convertBusoppPosition(String type) {
        // Position 3 and later are shifted up by one because the request codes skip 3;
        // resetBusoppPosition below maps those codes back to 1-based positions.
        switch (type) {
            case "0":
                return "0";
            case "1":
                return "1";
            case "2":
                return "2";
            case "3":
                return "4";
            case "4":
                return "5";
            case "5":
                return "6";
            default:
                return "";
        }
    }

    /**
     * 将商机的位置编号重新赋值，其它都为0
     * @param type
     * @return
     */
    public static int resetBusoppPosition(String type) {
        // Code 3 has no case and falls to 0 like any unknown code, matching the gap left by
        // convertBusoppPosition.
        switch (type) {
            case "0":
                return 1;
            case "1":
                return 2;
            case "2":
                return 3;
            case "4":
                return 4;
            case "5":
                return 5;
            case "6":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * 将线索的位置编号重新赋值，其它都为0
     * @param type
     * @return
     */
    public static int resetClewPosition(String type) {
        // Inverse of convertClewPosition plus one: request code 3 returns 2 because
        // convertClewPosition sends position 1 to 3.
        switch (type) {
            case "0":
                return 1;
            case "1":
                return 3;
            case "2":
                return 4;
            case "3":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * 将线索位置数字转换为对应的汉字
     * @param str
     */
    public static String getClewPositionStr(String str) {
        // Blank and unknown codes share the same all-items label.
        if (CommonUtils.isEmpty(str))
            return "全部";
        switch (str) {
            case "0":
                return "待跟进";
            case "1":
                return "转为商机";
            case "2":
                return "核销线索";
            case "3":
                return "跟进中";
            default:
                return "全部";
        }
    }

    /**
     * 将商机位置数字转换为对应的汉字
     * @param str
     */
    public static String getBuoppAndRecommendPositionStr(String str) {
        // Code 3 has no label and shows the all-items label like any unknown code.
        if (CommonUtils.isEmpty(str))
            return "全部";
        switch (str) {
            case "0":
                return "待跟进";
            case "1":
                return "跟进中";
            case "2":
                return "实勘";
            case "4":
                return "签约";
            case "5":
                return "核销";
            case "6":
                return "超时商机";
            default:
                return "全部";
        }
    }

    /**
     * 待办订单类型基础数据
     *
     * @return
     */
    public static List<String> getOrderTypeEnum() {
        // A new list on each call, in the order the labels are offered; each label is a key
        // accepted by switchOrderType.
        List<String> keys = new ArrayList<>();
        keys.add("新收订单");
        keys.add("退租订单");
        keys.add("租期订单");
        keys.add("转租订单");
        keys.add("业主续约订单");
        keys.add("业主解约订单");
        keys.add("待租订单");
        return keys;
    }

    public static String switchOrderType(String str) {
        // Unknown labels keep the starting value "11", the same code as the first label.
        String type = "11";
        switch (str) {
            case "新收订单":
                type = "11";//新收订单
                break;
            case "退租订单":
                type = "12";//退租订单
                break;
            case "租期订单":
                type = "13";//租期订单
                break;
            case "转租订单":
                type = "14";//转租订单
                break;
            case "业主续约订单":
                type = "15";//业主续约
                break;
            case "业主解约订单":
                type = "16";//业主解约
                break;
            case "待租订单":
                type = "17";//待租订单
                break;
        }
        return type;
    }

    /**
     * 派单配置类型基础数据
     *
     * @return
     */
    public static String switchFinalCheckOrderTypes(String str) {
        // Labels not listed here, like the all-items label, give "".
        String type = "";
        switch (str) {
            case "全部":
                type = "";//全部
                break;
            case "新收配置":
                type = "0";//新收配置
                break;
            case "租期配置":
                type = "2";//租期配置
                break;
            case "退租配置":
                type = "4";//退租配置
                break;
            case "隔断重立配置":
                type = "12";//隔断重立配置
                break;
            case "业主续约配置":
                type = "7";//业主续约配置
                break;
            case "业主解约标准配置":
                type = "9";//业主解约标准配置
                break;
            case "待租配置":
                type = "11";//待租配置
                break;
        }
        return type;
    }

    public static String switchOrderTypes(String str) {
        // The all-items label and any unknown label leave the default "1".
        String type = "1";
        switch (str) {
            case "全部":
                break;
            case "新收":
                type = "11";//新收订单
                break;
            case "退租":
                type = "12";//退租订单
                break;
            case "租期":
                type = "13";//租期订单
                break;
            case "转租":
                type = "14";//转租订单
                break;
            case "业主续约":
                type = "15";//业主续约
                break;
            case "业主解约":
                type = "16";//业主解约
                break;
            case "待租":
                type = "17";//待租
                break;
            case "4C":
                type = "18";//4C
                break;
        }
        return type;
    }

    public static String switchOrderState(String code) {
        // Codes jump from 15 to 20; labels not listed give "".
        String state = "";
        switch (code) {
            case "订单取消":
                state = "0";
                break;
            case "待接单":
                state = "1";
                break;
            case "待量房":
                state = "2";
                break;
            case "量房中":
                state = "3";
                break;
            case "待生成配置方案":
                state = "4";
                break;
            case "待提交配置方案":
                state = "5";
                break;
            case "待审批":
                state = "6";
                break;
            case "待派单":
                state = "7";
                break;
            case "施工中":
                state = "8";
                break;
            case "待验收":
                state = "9";
                break;
            case "待提交竣工":
                state = "10";
                break;
            case "竣工驳回":
                state = "11";
                break;
            case "待竣工":
                state = "12";
                break;
            case "已竣工":
                state = "13";
                break;
            case "订单完成":
                state = "14";
                break;
            case "挂起中":
                state = "15";
                break;
            case "待整改":
                state = "20";
                break;
        }
        return state;
    }

    public static String switchAuditState(String str) {
        // Maps audit labels to short code strings; the all-items label and unknown labels give "".
        String data = "";
        switch (str) {
            case "全部":
                data = "";
                break;
            case "待审核":
                data = "dsh";//待审核
                break;
            case "审核驳回":
                data = "shbh";//审核驳回
                break;
            case "审核通过":
                data = "shtg";//审核通过
                break;
            case "未提交审核":
                data = "dtjsh";//未提交审核
                break;
        }
        return data;

    }

    /**
     * Each label maps to a comma-separated list of several state codes, so the result reads as a
     * set of states, not a single code.
     */
    public static String switchFianlCheckAcceptState(String str) {
        String data = "";
        switch (str) {
            case "全部":
                data = "";
                break;
            case "待验房":
                data = "djc,jcz,dsh,shz";//待验房
                break;
            case "未通过":
                data = "dzg,zgz";//未通过
                break;
            case "验房通过":
                data = "jcwc,shwc";//验房通过
                break;
        }
        return data;
    }

    public static String switchAcceptState(String str) {
        // The all-items label and unknown labels keep the default "1".
        String type = "1";
        switch (str) {
            case "全部":
                break;
            case "待竣工":
                type = "12";//待竣工
                break;
            case "已竣工":
                type = "13";//已竣工
                break;
            case "已完成":
                type = "14";//已完成
                break;
        }
        return type;
    }

    /**
     * 获取当前每天8点的时间long值
     */
    public static long getCurrentEightHourLongOfPerDay() {
        // Moves today to 08:00:00 in the default zone; the millisecond field keeps its current
        // value since it is not set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);//小时
        calendar.set(Calendar.MINUTE, 0);//分钟
        calendar.set(Calendar.SECOND, 0);//秒
        Date date = calendar.getTime();//这就是目标时间
        return date.getTime();
    }

    /**
     * 获取下一天8点的时间long值
     */
    public static long getNextEightHourLongOfPerDay() {
        Calendar calendar1 = Calendar.getInstance();
        // Adding a day first and then setting the hour gives tomorrow at 08:00:00, including
        // across a month or year end.
        calendar1.add(Calendar.DAY_OF_YEAR, 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 8);//小时
        calendar1.set(Calendar.MINUTE, 0);//分钟
        calendar1.set(Calendar.SECOND, 0);//秒

        Date date = calendar1.getTime();//这就是目标时间
        return date.getTime();
    }

    /**
     * 获取当前天11点的时间long值
     */
    public static long getCurrentElevenHourLongOfPerDay() {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, 11);//小时
        calendar1.set(Calendar.MINUTE, 0);//分钟
        calendar1.set(Calendar.SECOND, 0);//秒

        Date date = calendar1.getTime();//这就是目标时间
        return date.getTime();
    }

    /**
     * 获取下一天11点的时间long值
     */
    public static long getNextElevenHourLongOfPerDay() {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DAY_OF_YEAR, 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 11);//小时
        calendar1.set(Calendar.MINUTE, 0);//分钟
        calendar1.set(Calendar.SECOND, 0);//秒

        Date date = calendar1.getTime();//这就是目标时间
        return date.getTime();
    }

    /**
     * 是否是经理或者总监是就返回true
     * @return
     */
    public static boolean isManagerOrNot() {
        // True when the stored steward type text contains either role word anywhere, not only as
        // an exact match.
        if (UserPreferences.getStewardType().contains("经理") || UserPreferences.getStewardType().contains("总监")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取角色：经理返回2，总监返回3，其他返回1
     */
    public static int getRole() {
        // The manager word is checked first, so a type containing both words returns 2.
        if (UserPreferences.getStewardType().contains("经理")) {
            return 2;
        } else if (UserPreferences.getStewardType().contains("总监")) {
            return 3;
        } else {
            return 1;
        }
    }


    /**
     * 拆分价格中的小数点
     * @param price
     * @return
     */
    public static String splitString(String price) {
        String prices = "";
        // Returns the part before the first dot or, when there is no dot, before the first percent
        // sign: "12.50" gives "12", "80%" gives "80". Without either, split returns the whole
        // string.
        if (price.contains(".")) {
            prices = price.split("\\.")[0];
        } else if (price.contains("%")) {
            prices = price.split("%")[0];
        } else {
            prices = price.split("\\.")[0];
        }
        return prices;
    }


    /**
     * 判断字符串是否是数字
     * @param str
     * @return
     */
    public static boolean isIntNumber(String str){
        // Needs one or more ASCII-range digits and nothing else, so "" and "-1" are false.
        return str.matches("^\\d+$$");
    }

    /**
     * 检测String是否包含中文
     *
     * @param name 名字
     * @return true代表包含中文
     * false代表不包含中文
     */
    public static boolean checkStrContainsChinese(String name) {
        boolean res = false;
        // Stops at the first character that the char overload of isChinese accepts; an empty name
        // gives false.
        char[] cTemp = name.toCharArray();
        for (int i = 0; i < name.length(); i++) {
            if (isChinese(cTemp[i])) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * 判定输入汉字
     * @param c     待判断的字符
     * @return
     */
    public  static boolean isChinese(char c) {
        // Checks three CJK Unicode blocks, which is wider than the U+4E00 to U+9FA5 range used by
        // the String overload.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        }
        return false;
    }

    /**
     * 替换
     * @param str
     * @return
     */
    public  static String replaceSomeString(String str){
        String tel = str.trim();
        // Trimmed strings over 7 characters keep their first 3 and last 4 around "****", e.g.
        // "13812345678" gives "138****5678"; an 8-character value shows 11 characters because the
        // kept ends overlap.
        if(tel.length()>7){
            tel = tel.substring(0,3)+"****"+tel.substring(tel.length()-4);
        }
        return tel;
    }

    /**
     * 验证身份证
     * @param id
     * @return
     */
    public static  boolean isLegalId(String id)
    {
        // Accepts 15 digits or 17 digits followed by a digit or X; upper-casing first also lets a
        // lowercase x pass.
        if(id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        else
            return false;
    }

    public static String radarNewLine(String s) {
        // Inserts "\r\n" after every four characters with none at the end: "abcdefghij" gives
        // "abcd\r\nefgh\r\nij", and strings of four or fewer are returned as given.
        if (s.length() <= 4){
            return s;
        }

        StringBuilder newString = new StringBuilder();
        for (int i = 0; i < s.length();) {
            if (s.length() <= i + 4) {
                newString.append(s.substring(i));
                break;
            } else {
                newString.append(s.substring(i, i + 4)).append("\r\n");
                i += 4;
            }
        }
        return newString.toString();

    }

    public static String replaceBlank(String str) {
        String dest = "";
        if (str!=null) {
            // The \s* branch covers every whitespace character, so all spaces, tabs and line
            // breaks are removed; null gives "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }


    /**
     * 隐藏手机号中间四位
     * @return
     */

    public static String hidePhone(String psRDrop){

        StringBuilder phoneNumber  = new StringBuilder();
        // Only 11-character strings have indexes 3 to 6 replaced, e.g. "13812345678" gives
        // "138****5678"; any other length is returned unmasked.
        if (psRDrop.length() == 11){
            for (int i = 0; i < psRDrop.length(); i++) {
                char c = psRDrop.charAt(i);
                if (i >= 3 && i <=6) {
                    phoneNumber.append('*');
                } else {
                    phoneNumber.append(c);
                }
            }
        }else {
            phoneNumber.append(psRDrop);
        }

        return phoneNumber.toString();
    }

    /**
     * 判断字段是否为空，若为空则展示showValue
     * @param strValue
     * @return
     */
    public  static String replaceNullStr(String strValue, String showValue){
        // Falls back to showValue on anything isEmpty accepts, including the text "null".
        return !isEmpty(strValue)?strValue:showValue;
    }

    /***
     * 颜色int类型转换为16进制
     *
     */
    public static String toHexEncoding(int color) {
        String R, G, B;
        StringBuffer sb = new StringBuffer();
        // Only red, green and blue are used, so alpha is dropped; each part is padded to two
        // lowercase hex digits, e.g. 0xFF0A0B0C gives "#0a0b0c".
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

    /**判断去掉空格后的姓名是否不是男士、女士等称呼
     *
     */
    public static boolean textContains(String str){
        boolean  isTextContains = true;
        // Only ordinary spaces are removed; the name is false only when what remains equals one of
        // the listed forms of address exactly.
        String newStr = str.replace(" ","");
        if (newStr.equals("男士") || newStr.equals("先生") || newStr.equals("女士") || newStr.equals("叔叔") || newStr.equals("阿姨") || newStr.equals("哥") || newStr.equals("姐")){
            isTextContains = false;
        }else {
            isTextContains = true;
        }
        return isTextContains;
    }

    /**
     *计算两个经纬点之间间隔的多少米
     *
     */
public static Double distance(double latitude1, double longitude1,
                              double latitude2, double longitude2) {
    // 纬度
    double lat1 = latitude1;
    double lat2 = latitude2;
    // 经度
    double lon1 = longitude1;
    double lon2 = longitude2;
    // 地球半径
    Double R = 6.37099681e+006D;

    // Flat-earth estimate: the longitude difference is shrunk by the cosine of the mean latitude
    // and both differences are turned into arc lengths on a sphere of radius R in metres, then
    // hypot gives the straight-line distance.
    Double x=(lon2-lon1)*Math.PI*R*Math.cos(((lat1+lat2)/2*Math.PI)/180)/180;
    Double y=(lat2-lat1)*Math.PI*R/180;
    //得到两点间直线距离
    Double distance = Math.hypot(x, y);
    // new BigDecimal(double) keeps the exact binary value before rounding half-up to two decimals,
    // i.e. centimetres.
    BigDecimal b=new BigDecimal(distance);
    double roundedDistance=b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    return roundedDistance;
}
    /**
     * 将版本名转换为整数
     * @param versionName "1.3.3"
     * @return 10303
     */
    public static int getVersionInt(String versionName) {
        // null or "Unknown" return -1. The first part is kept as it is and each later one-digit
        // part is zero-padded to two digits, so "1.3.3" gives 10303 and "1.12.0" gives 11200.
        if (versionName == null || versionName.equals("Unknown")) {
            return -1;
        }
        // A non-numeric part, or too many parts for an int, makes parseInt throw
        // NumberFormatException.
        String[] version = versionName.split("\\.");
        StringBuffer buffer = new StringBuffer();
        buffer.append(version[0]);
        for (int i=1; i<version.length; i++) {
            if (version[i].length()==1) {
                buffer.append("0");
            }
            buffer.append(version[i]);
        }
        return Integer.parseInt(buffer.toString());
    }

    public static void createSign( Map<String, String> paramMap) {
        // A null or empty map gets no sign entry.
        if(paramMap == null || paramMap.size()==0) return;

        Set<String> keysInMap = paramMap.keySet();
        ArrayList<String> keysInMapSorted = new ArrayList<>();
        for (String key : keysInMap) {
            keysInMapSorted.add(key);
        }
        // Keys are sorted in natural String order and then written as key=value with no separator
        // between pairs, so the signature depends only on the map's contents, not its iteration
        // order.
        Collections.sort(keysInMapSorted);
        StringBuffer signBuilder = new StringBuffer();
        for (String key : keysInMapSorted) {
            signBuilder.append(key);
            signBuilder.append("=");
            signBuilder.append(paramMap.get(key));
        }
        // Changes the caller's map in place. A "sign" key already present is hashed along with the
        // rest and then overwritten, so this should run after every other parameter has been put.
        paramMap.put("sign",Md5Util.getMD5Str(signBuilder.toString() + JniUtil.getKeyFromC()));
        LogUtils.e("===sign-builder===", "createSign:  "+Md5Util.getMD5Str(signBuilder.toString() + JniUtil.getKeyFromC()) );
    }

    public static String checkStringEmpty(String string) {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace and the text
        // "null" are returned as given, unlike isEmpty above.
        return TextUtils.isEmpty(string) ? "-" : string;
    }
}

/*
 * Static helpers for an Android housekeeping app. They cover blank-string and null checks, date
 * parsing and formatting with SimpleDateFormat, and countdown text for unpaid orders. They also
 * map Chinese display labels to numeric or letter codes and back, run phone and ID format checks,
 * format money and decimals, store string sets in SharedPreferences and mask text for display. The
 * class has no fields, so the methods share no state and can be called in any order. Date methods
 * create a new formatter on every call and work in the device's default time zone, and a few pin
 * Locale.CHINA. Two role helpers read the steward type from UserPreferences.
 */
package com.gallera.housekeeperbuilding.util;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;

import java.math.BigDecimal;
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

public class HousekeeperUtils {

    /**
     * Counts as empty: null, "", whitespace only, and the exact text "null". Many methods below
     * use it, so a literal "null" from a server is handled the same as a missing value. " null "
     * is not caught, because equals runs on the untrimmed string.
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0
                || str.trim().length() == 0 || str.equals("null"));
    }

    /**
     * Returns the reference so the check can wrap an expression inline, for example a field
     * assignment.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The message is turned into a String only when the check fails, and a null message becomes
     * the text "null".
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Null-safe equality: two nulls are equal, and exactly one null is unequal. Otherwise the
     * result is String.equals.
     */
    public static boolean isEqual(String a, String b){
        if(a==null&&b==null){
            return true;
        }
        if(a!=null){
            return a.equals(b);
        }

        return false;
    }

    /**
     * Parses str with the given pattern in the default time zone and returns epoch milliseconds.
     * Blank input returns 0 and does not throw. Non-blank text that does not fit the pattern
     * throws ParseException to the caller.
     */
    public static Long transString2Long(String format, String str)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        if (!isEmpty(str)) {
            return sdf.parse(str).getTime();
        } else {
            return 0L;
        }
    }

    /**
     * mm is epoch milliseconds. It is formatted in the default time zone with Locale.CHINA, the
     * same setup that transString2Long uses to parse.
     */
    public static String transLong2String(long mm,String formate) {
        SimpleDateFormat sdf = new SimpleDateFormat(formate, Locale.CHINA);
        return sdf.format(new java.util.Date(mm));
    }

    /**
     * time is epoch seconds, and multiplying by 1000L makes the product a long, so large values do
     * not overflow int. Today's year and day of year are read before setTimeInMillis overwrites
     * the calendar. Same day gives H:mm with only the minute padded, for example 9:05. The day
     * before in the same year gives the word for yesterday. Any other day of the current year
     * gives month and day, and another year adds the year. MONTH is zero-based, hence the +1.
     */
    public static String transInt2String(int time) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(time * 1000L);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_YEAR);
        if (year == y) {
            if (day == d) {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                String postfix = (minute >= 10) ? "" : "0";
                return hour + ":" + postfix + String.valueOf(minute);
            } else if (day == d + 1) {
                return "昨天";
            } else {
                return (m + 1) + "月" + calendar.get(Calendar.DATE) + "日";
            }
        } else {
            return y + "年" + (m + 1) + "月" + calendar.get(Calendar.DATE) + "日";
        }
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" string without its seconds, so "... 08:30:15" becomes "...
     * 08:30". Blank input gives "", and text that fails to parse comes back unchanged.
     */
    public static String removalSeconds(String str){
        String startDate = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if(!isEmpty(str)){

            Date date = null;
            try{
                date = format1.parse(str);
            }catch (Exception e){
                e.printStackTrace();
                return str;
            }
            startDate = format2.format(date);
        }
        return startDate;
    }

    /**
     * Like removalSeconds, but it keeps only the date. The output pattern ends in a space, so
     * every reformatted result carries a trailing space.
     */
    public static String removalHourMinSeconds(String str){
        String startDate = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        if(!isEmpty(str)){

            Date date = null;
            try{
                date = format1.parse(str);
            }catch (Exception e){
                e.printStackTrace();
                return str;
            }
            startDate = format2.format(date);
        }
        return startDate;
    }
    /**
     * Keeps only the digit characters, so "a1-2b3" gives "123". Character.isDigit also accepts
     * non-ASCII digits such as full-width ones. Blank input gives "".
     */
    public static String replaceStr(String str) {
        if (isEmpty(str))
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                sb.append(str.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * now is formatted and parsed again, which drops it to whole seconds. The millisecond gap is
     * truncated toward zero to whole days and then 1 is added. An end 36 hours ahead gives "2",
     * and an end one hour in the past gives "1". Any failure, including a null or malformed end,
     * returns null.
     */
    public static String getGapDay(String end) {
        Long gapDay = null;
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String now = sFormat.format(new Date(System.currentTimeMillis()));
            Long gapMillis = (sFormat.parse(end).getTime() - sFormat.parse(now).getTime());
            gapDay = gapMillis / (1000 * 24 * 60 * 60);

        } catch (Exception e) {
            e.printStackTrace();

        }
        if (gapDay == null) {
            return null;
        } else {
            return String.valueOf(gapDay + 1);
        }

    }

    public static String getGapDays(String end) throws ParseException {
        if (isEmpty(end)) {
            return null;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        // Formatting the current time as a date only and then parsing it back gives today's local
        // midnight, so the gap counts calendar days and not 24-hour periods since now.
        String now = df.format(new Date(System.currentTimeMillis()));
        Date nowDate = null;
        Date endDate = null;
        try {
            nowDate = df.parse(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = df.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
            throw e;
        }

        GregorianCalendar gcNow = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        if (null != nowDate) {
            gcNow.setTime(nowDate);
        }
        if (null != endDate) {
            gc2.setTime(endDate);
        }
        // Both dates are at local midnight. The long division truncates before the value reaches
        // the double, so no fraction survives. An unparseable end date is thrown to the caller.
        double between_days = (gc2.getTimeInMillis() - gcNow.getTimeInMillis()) / (1000 * 3600 * 24) ;

        // The result counts no extra day, unlike getGapDays(start, end): tomorrow gives "1", today
        // gives "0" and yesterday gives "-1".
        return String.valueOf((int)between_days);
    }

    /**
     * The gap from now to s is in milliseconds. A negative gap gives the cancelled text. Otherwise
     * the gap goes through an "mm:ss" formatter, which treats it as an instant in the default
     * zone. In a zone with a whole-hour offset this shows the gap's minutes and seconds with hours
     * dropped: 125000 ms and 3725000 ms both give "02:05". A parse failure returns null.
     */
    public static String getGapHm(String s) {
        String result ="";
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String s1 = sFormat.format(new Date(System.currentTimeMillis()));
            Long ms = sFormat.parse((s)).getTime() - sFormat.parse(s1).getTime();
            if (ms<0){
                result="未支付，订单已取消";
            }else {
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                result = "未支付，剩余时间：" + formatter.format(ms);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;

    }
    /**
     * ms is the remaining time in milliseconds, formatted as in getGapHm(String). A negative value
     * overrides the formatted text with the cancelled message. flag 0 adds the unpaid prefix, 1
     * adds the partly-paid prefix, and any other flag returns null.
     */
    public static String getGapHm(Long ms,int flag){
        String result ="";
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        result=formatter.format(ms);
        if(ms<0) {
            result = "未支付，订单已取消";
        }else if(flag==0){
            result = "未支付，剩余时间：" + result;
        }else if(flag==1){
            result="未完全支付，剩余时间："+result;
        }else{
            result=null;
        }
        return result;
    }
    /**
     * time is in seconds and must be positive, otherwise the cancelled text is returned. Under an
     * hour it is shown as mm:ss (125 gives "02:05"). From 3660 up it is shown as hh:mm (7322 gives
     * "02:02"). Over 99 hours a fixed text is returned with no prefix. flag 0 or 1 picks the
     * prefix, and any other flag returns the bare time.
     */
    public static String secToTime(int time,int flag) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "未支付，订单已取消";
        else {
            // From 3600 to 3659 seconds the minutes are capped at 60 and shown as mm:ss.
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else if(time<3660){
                if (minute > 60) {
                    minute=60;
                    second = time-3600;
                }else{
                    second = time % 60;
                }
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            }else {
                // Seconds are dropped in this branch, not rounded: 3719 seconds is 61 minutes, so
                // hour 1 and minute 1 give "01:01".
                hour = minute / 60;
                if(hour>99) {
                    return "99小时59分59";
                }
                minute = minute % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute);
            }
            if(flag==0)
                return "未支付，剩余时间：" + timeStr;
            else if(flag==1)
                return "未完全支付，剩余时间：" + timeStr;
            else{
                return timeStr;
            }
        }
    }

    /**
     * Pads 0 to 9 to two digits, so 5 gives "05". Values of 10 and up, and negatives, are returned
     * as plain text: 123 gives "123" and -5 gives "-5".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
    /**
     * The formatter adds the zone offset back when it shows ms as an instant, so the raw offset is
     * taken off first and the gap itself is displayed. With no daylight-saving shift in effect,
     * 3725000 ms gives "01:02:05". Gaps of 24 hours or more wrap around, and a negative gap still
     * gets the partly-paid prefix. A parse failure returns null.
     */
    public static String getGapHms(String s) {
        String result ="";
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String s1 = sFormat.format(new Date(System.currentTimeMillis()));
            Long ms = sFormat.parse((s)).getTime() - sFormat.parse(s1).getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
          Long s2=  ms-TimeZone.getDefault().getRawOffset();
            result = "未完全支付，剩余时间："+formatter.format(s2);

        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;

    }

    /**
     * Parses and reformats a date so it comes out in canonical "yyyy-MM-dd" form: one-digit months
     * and days gain a leading zero. The parser is lenient by default, so out-of-range fields roll
     * over. Text that cannot be parsed is returned as given.
     */
    public static String StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }
        return format.format(date);
    }

    /**
     * Today's date, using the default locale and time zone, unlike the Locale.CHINA formatters
     * above.
     */
    public static String getCurrentTime() {
        long nowTime = System.currentTimeMillis(); // 获取当前时间毫秒数
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(nowTime));

    }

    /**
     * formate is any SimpleDateFormat pattern. An invalid pattern throws IllegalArgumentException
     * from the constructor.
     */
    public static String getCurrentTime(String formate) {
        long nowTime = System.currentTimeMillis(); // 获取当前时间毫秒数
        return new SimpleDateFormat(formate).format(new Date(nowTime));

    }
    /**
     * 获取当前时间，格式是yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTimeDetail() {
        // Same output shape as the input that removalSeconds and getGapDay expect.
        long nowTime = System.currentTimeMillis(); //获取当前时间毫秒数
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(nowTime));

    }

    /**
     * Puts a comma between neighbouring characters, so "abc" gives "a,b,c". The counter advances
     * inside the body, and the last character leaves the loop without a trailing comma. An empty
     * string gives "".
     */
    public static String commaSplit(String s) {
        String r = "";
        for (int i = 0; i < s.length(); ) {
            if (i == s.length() - 1) {
                r += s.substring(i, i + 1);
                break;
            }
            r = r + s.substring(i, i + 1) + ",";
            i = i + 1;
        }
        return r;
    }
    /***
     *指定日期后几个月
     *@param specifiedDay 指定的日期
     *@param i 往后的月数
     */
    public static String getAfterMonth(String specifiedDay, int i) {
        // If specifiedDay does not parse, the error is swallowed and the months are added to the
        // current date instead. Calendar.add clamps the day of month, so January 31 plus one month
        // lands on the last day of February. A negative i goes back.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(specifiedDay);
        } catch (Exception e) {
        }
        if (null != date) {
            c.setTime(date);
        }
        c.add(Calendar.MONTH, i);
        return sdf.format(c.getTime());
    }
    /**
     * 指定日期加上天数后的日期
     *
     * @param specifiedDay
     *            指定的日期
     * @param day
     *            需要加的天数
     */
    public static String getAfterDay(String specifiedDay, int day) {
        // As in getAfterMonth, a date that does not parse falls back to now. Calendar.add carries
        // over month and year ends, and a negative day moves backwards.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(specifiedDay);
        } catch (Exception e) {
        }
        if (null != date) {
            c.setTime(date);
        }
        c.add(Calendar.DATE, day);
        return sdf.format(c.getTime());
    }
    /**
     * Counts days inclusively: the same date gives 1 and the next date gives 2. Parse failures are
     * logged, not thrown. The failed side then keeps the current moment, not midnight, and the
     * truncating division applies to that partial day.
     */
    public static int getGapDays(String start,String end) throws ParseException {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        Date startDate = null;
        Date endDate = null;
        try {
            startDate = df.parse(start);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = df.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GregorianCalendar gcNow = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        if (null != startDate) {
            gcNow.setTime(startDate);
        }
        if (null != endDate) {
            gc2.setTime(endDate);
        }
        double between_days = (gc2.getTimeInMillis() - gcNow.getTimeInMillis()) / (1000 * 3600 * 24);

        int s= (int)between_days+1;
        return s;
    }

    /**
     * Turns a cancellation label into its code "0" to "10". Blank input, including null, is
     * returned as it came. A label not in the table gives "".
     */
    public static String cancelType(String s){
        String type = "";
        if (isEmpty(s)){
            return s;
        }
        switch (s) {
            case "正退":
                type = "0";
                break;
            case "换租":
                type = "1";
                break;
            case "转租":
                type = "2";
                break;
            case "非退":
                type = "3";
                break;
            case "清退":
                type = "4";
                break;
            case "三天不满意":
                type = "5";
                break;
            case "客户单解":
                type = "6";
                break;
            case "无责退":
                type = "7";
                break;
            case "无责换":
                type = "8";
                break;
            case "业主违约":
                type = "9";
                break;
            case "公司违约":
                type = "10";
                break;
        }
        return type;

    }
    /**
     * The reverse of cancelType: a code gives back its label, and an unknown code gives "". There
     * is no blank check, so a null code throws NullPointerException from the String switch.
     */
    public static String convertType(String s){
        String type = "";
        switch (s) {
            case "0":
                type = "正退";
                break;
            case "1":
                type = "换租";
                break;
            case "2":
                type = "转租";
                break;
            case "3":
                type = "非退";
                break;
            case "4":
                type = "清退";
                break;
            case "5":
                type = "三天不满意";
                break;
            case "6":
                type = "客户单解";
                break;
            case "7":
                type = "无责退";
                break;
            case "8":
                type = "无责换";
                break;
            case "9":
                type = "业主违约";
                break;
            case "10":
                type = "公司违约";
                break;
        }
        return type;
    }
    /**
     * Reads a set written by putStringSet as one '|'-joined string: "a|b|" gives {a, b}. Empty
     * pieces are skipped. A missing key or an empty string returns defaultReturnValue, so an empty
     * set that was saved as "" reads back as the default and not as an empty set. The result is a
     * new HashSet, so element order is not kept.
     */
    public static Set<String> getStringSet(SharedPreferences sharedPreferences, String key, Set<String> defaultReturnValue) {
        String valueString = sharedPreferences.getString(key, "");
        if (!valueString.isEmpty()) {
            String[] valuesArray = valueString.split("\\|");
            // Stored pieces, when present, replace the default.
            if (valuesArray.length > 0) {
                Set<String> returnSet = new HashSet<>();
                for (String value : valuesArray) {
                    if (!value.isEmpty()) {
                        returnSet.add(value);
                    }
                }
                defaultReturnValue = returnSet;
            }
        }
        return defaultReturnValue;
    }

    public static SharedPreferences.Editor putStringSet(SharedPreferences.Editor editor, String key, Set<String> value) {
        // A null set leaves the editor untouched, so any old value under key stays.
        // Elements containing '|' would split apart on read. The caller still has to apply or
        // commit.
        if (value!=null) {
            Object[] values=value.toArray();
           String valueStr="";
            // Every element is followed by '|', so {"x", "y"} is written as "x|y|" in the set's
            // iteration order. The trailing separator disappears again when the value is split on
            // read.
            for (Object i:values){
                valueStr+=i.toString();
                valueStr+="|";

            }

            editor.putString(key, valueStr);
        }
        return editor;
    }

    /**
     * 判断字符串是否为纯英文
     * @param str
     * @return
     */
    public static boolean isEnglish(String str){
        // Only ASCII letters count. The * also accepts the empty string, so "" returns true.
        return str.matches("^[a-zA-Z]*");
    }

    /**
     * 判断字符串是否是中文
     *
     * @param str 指定的字符串
     * @return 是否是中文:是为true，否则false
     */
    public static boolean isChinese(String str) {
        // find() looks for any run inside the fixed CJK range, so "abc中" returns true. The method
        // reports whether some Chinese character is present, not whether every character is
        // Chinese. An empty string returns false.
        String regEx = "[\\u4e00-\\u9fa5]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find())
            return true;
        else
            return false;
    }
    /**
     * 手机号校验 return true/false 。
     */
    public static boolean phoneCheck(String phone) {
        String phoneStr = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // Blank input and the text "null" fail before the regex runs. matches() must cover the
        // whole string, so exactly 11 digits are needed.
        if (isEmpty(phone)) {
            return false;
        } else {
            return phone.matches(phoneStr);
        }
    }
    public static boolean isLocalPhone(String str) {
        Pattern p1 = Pattern.compile("^[0][0-9]{2,3}-[0-9]{5,10}$"); //验证带区号的
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");  //验证没有区号的

        // Longer than nine characters is checked as area code plus number, where digits after the
        // leading 0 may be any digit. Shorter input must be 6 to 9 digits without a leading zero.
        if(str.length() >9) {
            Matcher m = p1.matcher(str);
            return m.matches();
        }else {
            Matcher m = p2.matcher(str);
            return m.matches();
        }
    }
    /**
     * The whole string must match: a leading 0 with 2 or 3 more digits, a hyphen, then 7 or 8
     * digits. Each matches() call resets the matcher, so the logged value and the returned value
     * are the same.
     */
    public static boolean isFixedPhone(String phone){
        String regEx = "0\\d{2,3}-\\d{7,8}";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(phone);
        Log.i("@@@","m.matches()="+m.matches());
        return m.matches();
    }
    /**
     * double类型转换成String.后保留两位小数
     *
     * @param number
     * @return
     */
    public static String decimalFormat(double number) {
        // Always gives two decimals and at least one integer digit, using DecimalFormat's default
        // HALF_EVEN rounding and the default locale's separator: 3 gives "3.00" and 0.125 gives
        // "0.12".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(number);
    }
    /**
     * list转化为Json字符串
     *
     * @param list
     * @param <T>
     * @return List集合转化成的Json字符串
     */
    public static<T> String listToJson(List<T> list) {

        // A new Gson is created per call, and the elements are serialized by reflection over their
        // fields.
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a '.' after the first character are trimmed. Trailing zeros go first
        // and then a bare trailing dot, so "1.500" gives "1.5" and "10.0" gives "10". Whole
        // numbers like "100" keep their zeros, and ".50" is left alone.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * double类型转化为String 保留一位小数
     *
     * @param mDouble
     * @return
     */
    public static String doubleToString(double mDouble) {
        // One decimal with HALF_EVEN rounding, so 2.25 gives "2.2" and 7 gives "7.0".
        DecimalFormat decimalFormat = new DecimalFormat("###0.0");
        return decimalFormat.format(mDouble);
    }
    /**
     * True only for a non-null list with at least one element.
     */
    public static boolean isLegal(List<?> list) {
        return list != null && list.size() > 0 && list.size() > 0;
    }
    /** 元转换成分 */
    public static String changeY2F(double amount) {
        // BigDecimal.valueOf goes through Double.toString, so 12.34 stays exact. The scale of the
        // input is kept: 12.34 gives "1234.00" and 5.0 gives "500.0".
        return BigDecimal.valueOf(amount).multiply(new BigDecimal(100)).toString();
    }


    /** 分转换成元 */
    public static String changeF2Y(String amount) {
        // amount must be an integer string, or Long.valueOf throws NumberFormatException. Dividing
        // by 100 always ends, so no rounding mode is needed: "1234" gives "12.34", "150" gives
        // "1.5" and "100" gives "1".
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }
    /**
     * Draws each character uniformly from the chosen alphabet and redraws the whole string until
     * it holds at least two digits. lenght has to be 2 or more, because a shorter string can never
     * reach two digits and the loop would not exit. With onlyNumber true, the first draw always
     * passes.
     */
    public static String createRandomChar(boolean onlyNumber,int lenght){
        // 随机生成指定长度的字符串，至少包含两个数字

        String letterChar="";
        char letterArray[]= null;
        if(onlyNumber){
            letterArray="1234567890".toCharArray();
        }else{
            letterArray="ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijkmnpqrstuvwxyz".toCharArray();
        }
        int size=letterArray.length;
        while (true){
            letterChar="";
            int num=0;
            for (int j=0;j<lenght;j++){
                int abcIndex  =(int) Math.floor(Math.random() * size);
                char charAbc=letterArray[abcIndex];
                // 数字从48到57，数字要大于等于两个
                if ( charAbc >= 48 &&  charAbc<= 57)
                {
                    num++;
                }
                letterChar+=letterArray[abcIndex];
            }
            if (num>=2){
                break;
            }
        }
        return letterChar;
    }
    /**
     * Strips the leading zero from a two-character number below 10: "05" gives "5", while "12" and
     * "5" come back unchanged. A two-character string that is not numeric throws
     * NumberFormatException.
     */
    public static String replace(String s){

        if(s.length()==2&&Integer.valueOf(s)<10){

            return s.substring(1);
        }
        return s;
    }
    /**
     * Puts a value into 5-wide buckets: 0 to 4 gives 0, 37 gives 7 and 60 to 64 gives 12. Values
     * of 65 and over give 0, and so do negatives, because they are below the first bound.
     */
    public static int minute(String s){

        for (int i=0;i<13;i++){
            if(Integer.valueOf(s)< (i+1)*5){
                return i;
            }
        }
        return 0;
    }
    /**
     * Maps a position index 0 to 3 to a status code, and the codes are the keys that
     * getClewPositionStr reads. resetClewPosition turns the code back into the index plus one:
     * index 1 gives "3", and "3" gives 2. An unknown index gives "".
     */
    public static String convertClewPosition(String type) {
        String typeValue="";
        switch (type){
            case "0":
                typeValue="0";
                break;
            case "1":
                typeValue="3";
                break;
            case "2":
                typeValue="1";
                break;
            case "3":
                typeValue="2";
                break;
        }
        return typeValue;
    }
    /**
     * Same round trip as the clew pair: index 0 to 5 gives codes 0, 1, 2, 4, 5, 6, with no code 3.
     * resetBusoppPosition(convertBusoppPosition(i)) is i + 1, so index 3 gives "4" and then 4.
     */
    public static String convertBusoppPosition(String type) {
        String typeValue="";
        switch (type){
            case "0":
                typeValue="0";
                break;
            case "1":
                typeValue="1";
                break;
            case "2":
                typeValue="2";
                break;
            case "3":
                typeValue="4";
                break;
            case "4":
                typeValue="5";
                break;
            case "5":
                typeValue="6";
                break;
        }
        return typeValue;
    }

    /**
     * An unknown code, including "3", leaves the result at 0.
     */
    public static int resetBusoppPosition(String type) {
        int busoppPosition=0;
        switch (type){
            case "0":
                busoppPosition=1;
                break;
            case "1":
                busoppPosition=2;
                break;
            case "2":
                busoppPosition=3;
                break;
            case "4":
                busoppPosition=4;
                break;
            case "5":
                busoppPosition=5;
                break;
            case "6":
                busoppPosition=6;
                break;
        }
        return busoppPosition;
    }
    /**
     * The inverse of convertClewPosition, shifted by one. An unknown code gives 0.
     */
    public static int resetClewPosition(String type) {
        int clewPositon=0;
        switch (type){
            case "0":
                clewPositon=1;
                break;
            case "1":
                clewPositon=3;
                break;
            case "2":
                clewPositon=4;
                break;
            case "3":
                clewPositon=2;
                break;
        }
        return clewPositon;
    }
    /**
     * A blank position and an unknown code both fall back to the label for all.
     */
    public static String getClewPositionStr(String position){
        if (isEmpty(position)){
            return "全部";
        }
            String positonStr="全部";
        switch (position){

            case "0":
                positonStr="待跟进";
                break;
            case "1":
                positonStr="转为商机";
                break;
            case "2":
                positonStr="核销线索";
                break;
            case "3":
                positonStr="跟进中";
                break;

        }
        return positonStr;
    }
    /**
     * Keys match convertBusoppPosition's output. A blank or unknown code gives the label for all.
     */
    public static String getBuoppAndRecommendPositionStr(String position){
        if (isEmpty(position)){
            return"全部";
        }
        String positonStr="全部";
        switch (position){

            case "0":
                positonStr="待跟进";
                break;
            case "1":
                positonStr="跟进中";
                break;
            case "2":
                positonStr="实勘";
                break;
            case "4":
                positonStr="签约";
                break;
            case "5":
                positonStr="核销";
                break;
            case "6":
                positonStr="超时商机";
                break;

        }
        return positonStr;
    }
    /**
     * Reads the codes that getStateUploadStr produces. Any other code gives "".
     */
    public static String getHouseManagerStateStr(String type) {
        String typeStr="";
        switch (type){
            case "3":
                typeStr="待租中";
                break;
            case "6":
                typeStr="新收配置中";
                break;
            case "9":
                typeStr="退租配置中";
                break;
            case "12":
                typeStr="已下定";
                break;
        }
        return typeStr;

    }
    /**
     * 拿到当前登录帐号的 租管/经理/其他
     */
    public static String getLoginUserIntType(String type) {
        String typeStr="";
        if (isEmpty(type)){
            return typeStr;
        }
        // The checks run in order and the first one that matches wins, mostly by substring. A
        // title containing both "综合" and "总监" gives "1", and so does "豪宅综合管家", because it contains
        // "综合" before the luxury check is reached. Only "业务经理" and "国际业务经理" need an exact match.
        if (type.contains("综合")|| type.contains("业主管家") || type.contains("收房管家")) {
            typeStr = "1";
        } else if (type.contains("服务")|| type.contains("客户管家")) {
            typeStr = "2";
        } else if (type.contains("直收")) {
            typeStr = "3";
        } else if ("业务经理".equals(type)) {
            typeStr = "4";
        } else if (type.contains("总监")) {
            typeStr = "5";
        } else if ("国际业务经理".equals(type)){
            typeStr="8";
        } else if (type.contains("国际管家")){
            typeStr="7";
        }else if (type.contains("豪宅管家")){
            typeStr="9";
        }
        return typeStr;
    }
    public static int getUserTypeInt(String type){
        int  intType = 0;
        if (isEmpty(type)){
            return intType;
        }
        // Exact matches only. The two general-manager titles, like any title not listed, leave the
        // result at 0.
        if ("综合管家".equals(type) || "业主管家".equals(type) || "收房管家".equals(type)) {
            intType = 3;
        } else if ("服务管家".equals(type) || "客户管家".equals(type)) {
            intType = 4;
        }else if ("业务经理".equals(type)){
            intType = 2;
        } else if ("收房业务经理".equals(type)){
            intType = 33;
        } else if ("出房业务经理".equals(type)){
            intType = 34;
        } else if ("业务总监".equals(type)){
            intType = 29;
        } else if ("副总经理".equals(type)){
        } else if ("总经理".equals(type)){
        }
        return intType;
    }
    /**
     * 获取当前用户的类型
     *
     * @param type 用户的类型 综合管家；业主管家；收房管家；服务管家；客户管家；业务经理；业务总监；豪宅
     * @return 综合管家/直收 3；豪宅管家 16；经理 2；总监 1；服务管家/客户管家 4；豪宅综合 17；豪宅服务 18
     */
    public static String getUserType(String type) {
        String userType = "";
        if (isEmpty(type)){
            return userType;
        }
        // Order matters: any title containing "经理" gives "2" before the exact service-title check
        // runs, so "副总经理" gives "2". "豪宅综合管家" reaches the substring check near the end and gives
        // "17".
        if ("综合管家".equals(type) || "业主管家".equals(type) || "收房管家".equals(type)) {
            userType = "3";
        } else if(type.contains("直收")){
            userType = "3";
        } else if ("豪宅管家".equals(type)) {
            userType = "16";
        } else if (type.contains("经理")) {
            userType = "2";
        } else if (type.contains("总监")) {
            userType = "1";
        } else if ("服务管家".equals(type) || "客户管家".equals(type)){
            userType = "4";
        }else if (type.contains("豪宅综合")){
            userType = "17";
        }else if (type.contains("豪宅服务")){
            userType = "18";
        }


    return userType;

    }

    /**
     * Returns the same set of type codes as getUserType, keyed by job code in place of the title.
     * Unknown codes give "".
     */
    public static String getUserTypeByJob(String jobCode) {
        String userType = "";
        if (isEmpty(jobCode)){
            return userType;
        }
        if ("100116".equals(jobCode)||"100119".equals(jobCode)) {
            userType = "3";
        } else if("100604".equals(jobCode)) {
            userType = "16";
        } else if ("100110".equals(jobCode)) {
            userType = "2";
        } else if ("100107".equals(jobCode)) {
            userType = "1";
        } else if ("100113".equals(jobCode)){
            userType = "4";
        }else if ("100660".equals(jobCode)){
            userType = "17";
        }else if ("100661".equals(jobCode)){
            userType = "18";
        }
        return userType;
    }

    /**
     * String.valueOf on a null Integer gives "null", which matches no case, so null gives "" like
     * 0 and any unknown value.
     */
    public static String getStateUploadStr(Integer type) {
        String typeStr="";
        switch (String.valueOf(type)){
            case "0":
                return typeStr;
            case "1":
                typeStr="3";
                break;
            case "2":
                typeStr="6";
                break;
            case "3":
                typeStr="9";
                break;
            case "4":
                typeStr="12";
                break;
        }
        return typeStr;
    }
    /**
     * A new list is built on each call, so callers may change it. The order matches the codes "11"
     * to "17" in switchOrderType.
     */
    public static List<String> getOrderTypeEnum(){
     List<String> list=new ArrayList<>();
    list.add("新收订单");
    list.add("退租订单");
    list.add("租期订单");
    list.add("转租订单");
    list.add("业主续约订单");
    list.add("业主解约订单");
    list.add("待租订单");
    return list;
}
    /**
     * Unknown names fall back to "11", the same code as the first label.
     */
    public static String switchOrderType(String orderTypeName) {
        String result="11";
        switch (orderTypeName){
            case "新收订单":
                result="11";
                break;
            case "退租订单":
                result="12";
                break;
            case "租期订单":
                result="13";
                break;
            case "转租订单":
                result="14";
                break;
            case "业主续约订单":
                result="15";
                break;
            case "业主解约订单":
                result="16";
                break;
            case "待租订单":
                result="17";
                break;

        }
        return result;
    }
    /**
     * "全部" and unknown labels both give "", the code meaning no filter.
     */
    public static String switchFinalCheckOrderTypes(String orderTypes) {
        String result="";
        switch (orderTypes){
            case "全部":
                result="";
                break;
            case "新收配置":
                result="0";
                break;
            case "退租配置":
                result="4";
                break;
            case "租期配置":
                result="2";
                break;
            case "业主续约配置":
                result="7";
                break;
            case "隔断重立配置":
                result="12";
                break;
            case "业主解约标准配置":
                result="9";
                break;
            case "待租配置":
                result="11";
                break;

        }
        return result;
    }
    /**
     * Short labels map to the same codes as switchOrderType, with "4C" added as "18". Unknown
     * labels give "1".
     */
    public static String switchOrderTypes(String orderTypes) {
        String result="1";
        switch (orderTypes){
            case "新收":
                result="11";
                break;
            case "退租":
                result="12";
                break;
            case "租期":
                result="13";
                break;
            case "转租":
                result="14";
                break;
            case "业主续约":
                result="15";
                break;
            case "业主解约":
                result="16";
                break;
            case "待租":
                result="17";
                break;
            case "4C":
                result="18";
                break;

        }
        return result;
    }
    /**
     * Codes run from 0 to 15, plus 20. An unknown label gives "".
     */
    public static String switchOrderState(String status) {
        String result="";
        switch (status){
            case "订单取消":
                result="0";
                break;
            case "待接单":
                result="1";
                break;
            case "待量房":
                result="2";
                break;
            case "量房中":
                result="3";
                break;
            case "待生成配置方案":
                result="4";
                break;
            case "待提交配置方案":
                result="5";
                break;
            case "待审批":
                result="6";
                break;
            case "待派单":
                result="7";
                break;
            case "施工中":
                result="8";
                break;
            case "待验收":
                result="9";
                break;
            case "待提交竣工":
                result="10";
                break;
            case "竣工驳回":
                result="11";
                break;
            case "待竣工":
                result="12";
                break;
            case "已竣工":
                result="13";
                break;
            case "订单完成":
                result="14";
                break;
            case "挂起中":
                result="15";
                break;
            case "待整改":
                result="20";
                break;

        }
        return result;
    }
    public static String switchAuditState(String value) {
        String result="";
        switch (value){
            case "全部":
                result="";
                break;
            case "待审核":
                result="dsh";
                break;
            case "审核通过":
                result="shtg";
                break;
            case "审核驳回":
                result="shbh";
                break;
            case "未提交审核":
                result="dtjsh";
                break;

        }
        return result;
    }
    /**
     * Each label stands for a group of state codes, returned as one comma-separated string. "全部"
     * and unknown labels give "".
     */
    public static String switchFianlCheckAcceptState(String value) {
        String result="";
        switch (value){
            case "待验房":
                result="djc,jcz,dsh,shz";
                break;
            case "未通过":
                result="dzg,zgz";
                break;
            case "验房通过":
                result="jcwc,shwc";
                break;
            case "全部":
                result="";
                break;

        }
        return result;
    }

    /**
     * "全部" and any unknown label give "1".
     */
    public static String switchAcceptState(String value) {
        String result="1";
        switch (value){
            case "已完成":
                result="14";
                break;
            case "待竣工":
                result="12";
                break;
            case "已竣工":
                result="13";
                break;
            case "全部":
                result="1";
                break;

        }
        return result;
    }

    /**获取默认当天早上8点的时间*/
    public static long getCurrentEightHourLongOfPerDay(){
        // Only hour, minute and second are set. MILLISECOND keeps the current value, and the
        // result is today's 08:00 even when that time has already passed.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }

    /**获取默认明天早上8点的时间*/
    public static long getNextEightHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls into the next month or year as needed.
        calendar.add(Calendar.DAY_OF_YEAR, 1);//让日期加1
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }

    /**获取默认当天早上11点的时间*/
    public static long getCurrentElevenHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }

    /**获取默认第二天早上11点的时间*/
    public static long getNextElevenHourLongOfPerDay(){
        Calendar calendar = Calendar.getInstance();
        // As in getNextEightHourLongOfPerDay, MILLISECOND is not reset.
        calendar.add(Calendar.DAY_OF_YEAR, 1);//让日期加1
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }
    public static boolean isManagerOrNot(){
        // True when the stored steward type contains the manager or the director word.
        return UserPreferences.getStewardType().contains("经理") || UserPreferences.getStewardType().contains("总监");
    }

    /**
     * The manager check comes first, so a type containing both words gives 2. Anything else gives
     * 1.
     */
    public static int getRole(){
        if (UserPreferences.getStewardType().contains("经理")){
            return 2;
        }else if(UserPreferences.getStewardType().contains("总监")){
            return 3;
        }else{
            return 1;
        }
    }
    /**
     * Returns the text before the first '.' if there is one, otherwise the text before the first
     * '%': "12.5%" gives "12", "30%" gives "30", "abc" gives "abc" and ".5" gives "".
     */
    public static String splitString(String value){
        String result="";
        if (value.contains(".")){
            String[] split = value.split("\\.");
            result = split[0];
        }else{
            String[] split = value.split("%");
            result = split[0];
        }
        return result;
    }
    /**
     * Codes 1 to 5. Any other code gives "".
     */
    public static String getEducationStr(String result) {
        String educationStr = "";
        switch (result) {
            case "1":
                educationStr = "博士研究生";
                break;
            case "2":
                educationStr = "硕士研究生";
                break;
            case "3":
                educationStr = "本科";
                break;
            case "4":
                educationStr = "专科";
                break;
            case "5":
                educationStr = "成人";
                break;
        }
        return educationStr;
    }

    /**
     * Blank gives the text for not selected. An unknown code gives "".
     */
    public static String getOwnerAge(String sign) {
        String ownerAge = "";
        if(isEmpty(sign)){
            return "未选择";
        }
        switch (sign) {
            case "1":
                ownerAge = "30以下";
                break;
            case "2":
                ownerAge = "30-45";
                break;
            case "3":
                ownerAge = "45-60";
                break;
            case "4":
                ownerAge = "60以上";
                break;
        }
        return ownerAge;
    }
    /**
     * The whole string must be one or more digits, so "", "+12" and "1.0" are false.
     */
    public static boolean isIntNumber(String value){
        return value.matches("^\\d+$$");
    }
    /**
     * Needs digits on both sides of the dot: "1.5" is true, while "1.", ".5" and "3" are false.
     */
    public static boolean isFloatNumber(String str){
        return str.matches("\\d+\\.\\d+$");
    }
    /**
     * Stops at the first character that isChinese(char) accepts. An empty string gives false.
     */
    public static boolean checkStrContainsChinese(String str){
        boolean flag = false;
        char[] ch = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            char c = ch[i];
            if(isChinese(c)){
                flag = true;
                break;
            }
        }

        return flag;
    }
    /**
     * Tests the Unicode block and not a fixed range, so it also accepts the compatibility
     * ideographs and extension A, which isChinese(String) does not check.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        }
            return false;
    }
    public static String replaceSomeString(String str){
        str = str.trim();
        if(str.length() > 7){
            // After trimming, strings longer than 7 keep their first 3 and last 4 characters, with
            // exactly four '*' between them however many are hidden. "ABCDEFGHIJK" gives
            // "ABC****HIJK", and "ABCDEFGH" gives "ABC****EFGH". Shorter strings come back
            // trimmed.
            str = str.substring(0, 3) + "****" + str.substring((str.length() - 4), str.length());
        }
        return str;
    }

    /**
     *验证身份证
     */
    public static boolean isLegalId(String id){
        // Checks only the shape: 15 digits, or 17 digits followed by a digit or X. Upper-casing
        // lets a lowercase x pass.
        if(id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        return false;
    }
    /**
     * Breaks text into lines of four characters joined by CRLF: "abcdefghij" gives
     * "abcd\r\nefgh\r\nij", and eight characters give two lines with no trailing break. Text of
     * four characters or fewer comes back unchanged.
     */
    public static  String radarNewLine(String text) {
        if (text.length() <= 4) {
            return text;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i = i + 4) {
            if (text.length() <= i + 4) {
                result.append(text.substring(i));
                break;
            }
            result.append(text.substring(i, i + 4));
            result.append("\r\n");
        }
        return result.toString();
    }
    /** * 去掉字符串中的回车、换行符、制表符 */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s covers space, tab, CR, LF, form feed and vertical tab, so every whitespace
            // character is removed, not just the three listed. The empty matches from \s* remove
            // nothing. Null gives "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Only 11-character input is masked, at positions 3 to 6, so "ABCDEFGHIJK" gives
     * "ABC****HIJK". Other lengths come back unchanged.
     */
    public static String hidePhone(String phone){
        StringBuilder sb = new StringBuilder();

        if (phone.length() == 11) {
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
        }else {
            sb.append(phone);
        }

        return sb.toString();
    }
    /**
     * Falls back to replaceString for null, blank or the text "null".
     */
    public static String replaceNullStr(String str, String replaceString){
        String resultStr = "";
        if(!isEmpty(str)){
            resultStr = str;
        }else{
            resultStr = replaceString;
        }
        return resultStr;
    }
    public static String toHexEncoding(int color) {
        String R, G, B;
        StringBuffer sb = new StringBuffer();
        // Each channel becomes lower-case hex. 0 + R is int-plus-String concatenation, which pads
        // a single digit to two. Red 10, green 255 and blue 0 give "#0aff00", and alpha is
        // dropped.
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的左边添0
        R = R.length() == 1 ? 0 + R : R;
        G = G.length() == 1 ? 0 + G : G;
        B = B.length() == 1 ? 0 + B : B;
        sb.append("#");
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();
    }
    /**
     * Spaces are removed, and then the name is rejected only when it is exactly one of the listed
     * generic forms of address.
     */
    public static boolean textContains(String name){
        String trim = name.replace(" ", "");
        if(trim.equals("男士") || trim.equals("先生") || trim.equals("女士") || trim.equals("叔叔") || trim.equals("阿姨") || trim.equals("哥") || trim.equals("姐")){
            return false;
        }
        return true;
    }
    /**
     * 计算两点之间距离
     *
     * @return 米
     */
    public static Double distance(double latitude1, double longitude1, double latitude2, double longitude2){

        Double EARTH_RADIUS=6370996.81;
        // A flat approximation: the longitude difference is shrunk by the cosine of the mean
        // latitude, both differences are turned into metres on the given radius, and hypot
        // combines them. One degree of latitude alone gives about 111195 m. The result is rounded
        // half-up to centimetres.
        Double distance = Math.hypot((longitude1 - longitude2) * Math.PI * EARTH_RADIUS
                * Math.cos(((latitude1 + latitude2) / 2) * Math.PI / 180) / 180,
        (latitude1 - latitude2) * Math.PI * EARTH_RADIUS / 180);
        distance = new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return distance;
    }
    /**
     * 根据版本名字返回版本号
     *
     * @param versionName 版本号字符串
     * @return 版本号int值
     */
    public static int getVersionInt(String versionName) {
        if (null != versionName && !versionName.equals("Unknown")) {
            // The first part is kept as is, and later one-digit parts get a leading zero before
            // all parts are joined: "1.2.10" gives 10210 and "2.5" gives 205. Null or "Unknown"
            // gives -1, and a part that is not numeric makes parseInt throw NumberFormatException.
            String[] vs = versionName.split("\\.");
            StringBuffer actian = new StringBuffer();
            actian.append(vs[0]);
            for (int i = 1; i < vs.length; i++) {
                if (vs[i].length() == 1) {
                    actian.append("0");
                }
                actian.append(vs[i]);
            }
            return Integer.parseInt(actian.toString());
        }
        return -1;
    }
}

package com.zaldevex.android.manager.utils;

import android.text.method.ReplacementTransformationMethod;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text checks, dates and money formats of the manager screens. Dates travel as "yyyy-MM-dd"
 * (times "yyyy-MM-dd HH:mm:ss"); money in fen shows in yuan with two decimals.
 */
public class StringUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    /** Null, or no characters but blanks. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /** Both null, or the same text. */
    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The reference itself; null throws NullPointerException (for required collaborators). */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** As checkNotNull, with the message the NullPointerException carries. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** A list with at least one entry. */
    public static boolean isLegal(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** The list as a JSON array text. */
    public static String listToJson(Collection<?> list) {
        return JSON.toJSONString(list);
    }

    /** The text starts with a Latin letter. */
    public static boolean isEnglish(String text) {
        return text != null && text.matches("^[a-zA-Z].*");
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean phoneCheck(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** A landline number, with or without its area code and extension. */
    public static boolean isLocalPhone(String phone) {
        return phone != null && LANDLINE.matcher(phone.trim()).matches();
    }

    /** Two decimals: 3.5 gives "3.50". */
    public static String decimalFormat(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** Yuan to whole fen: 123.45 gives "12345". */
    public static String changeY2F(double yuan) {
        return BigDecimal.valueOf(yuan).multiply(BigDecimal.valueOf(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Drops trailing zeros and a trailing dot: "12.50" gives "12.5", "12.00" gives "12". */
    public static String subZeroAndDot(String number) {
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

    /**
     * A version name as a number to compare: each segment after the first of one digit gets a
     * leading zero, so "5.3.12" gives 50312; null or "Unknown" gives -1.
     */
    public static int getVersionInt(String versionName) {
        return CommonUtils.getVersionInt(versionName);
    }

    /** Today, "yyyy-MM-dd". */
    public static String getCurrentTime() {
        return new SimpleDateFormat(DAY, Locale.getDefault()).format(new Date());
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTimeDetail() {
        return new SimpleDateFormat(SECOND, Locale.getDefault()).format(new Date());
    }

    /** A picker's "2024-3-7" as "2024-03-07" (text that is no date comes back as it is). */
    public static String StrToDate(String date) {
        Date parsed = parseDay(date);
        return parsed == null ? date : new SimpleDateFormat(DAY, Locale.getDefault()).format(parsed);
    }

    /** Whole days from start to end (negative when end is earlier); text that is no date throws. */
    public static int getGapDays(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.getDefault());
        format.setLenient(false);
        Date from = format.parse(start.trim());
        Date to = format.parse(end.trim());
        return (int) Math.round((to.getTime() - from.getTime()) / (24d * 60 * 60 * 1000));
    }

    /** The day months later (earlier when negative), "yyyy-MM-dd". */
    public static String getAfterMonth(String date, int months) {
        Date parsed = parseDay(date);
        Calendar calendar = Calendar.getInstance();
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat(DAY, Locale.getDefault()).format(calendar.getTime());
    }

    /** "2024-03-07 10:20:30" as "2024-03-07 10:20". */
    public static String removalSeconds(String time) {
        if (time != null && time.matches(".*\\d{1,2}:\\d{1,2}:\\d{1,2}$")) {
            return time.substring(0, time.lastIndexOf(':'));
        }
        return time;
    }

    /** "2024-03-07 10:20:30" as "2024-03-07". */
    public static String removalHourMinSeconds(String time) {
        if (time != null && time.trim().indexOf(' ') > 0) {
            return time.trim().substring(0, time.trim().indexOf(' '));
        }
        return time;
    }

    private static Date parseDay(String date) {
        if (isEmpty(date)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.getDefault());
            format.setLenient(false);
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Date text in the given format as milliseconds (0 for empty text). */
    public static Long transString2Long(String format, String date) throws ParseException {
        return com.zaldevex.util.CommonUtils.transString2Long(format, date);
    }

    /** Milliseconds in the given format. */
    public static String transLong2String(long date, String format) {
        return com.zaldevex.util.CommonUtils.transLong2String(date, format);
    }

    /** Seconds as "HH:mm" today, "昨天" yesterday, else month/day or full date. */
    public static String transInt2String(int seconds) {
        return com.zaldevex.util.CommonUtils.transInt2String(seconds);
    }

    /**
     * The state tag of a business opportunity row: 0 待跟进, 1 跟进中, 2 实勘, 4 签约, 5 核销,
     * 6 超时. Any other code has no tag (0).
     */
    public static int changeState(String state) {
        switch (state) {
            case "0":
                return R.drawable.bus_opp_state_wait_follow;
            case "1":
                return R.drawable.bus_opp_state_following;
            case "2":
                return R.drawable.bus_opp_state_survey;
            case "4":
                return R.drawable.bus_opp_state_signed;
            case "5":
                return R.drawable.bus_opp_state_verified;
            case "6":
                return R.drawable.bus_opp_state_timeout;
            default:
                return 0;
        }
    }
    /** Fen to yuan with two decimals, as CommonUtils.changeF2Y: "12345" gives "123.45". */
    public static String changeF2Y(String fen) {
        return CommonUtils.changeF2Y(fen);
    }

    /** Whole days from today to the day "yyyy-MM-dd" (negative once it has passed). */
    public static int getGapDays(String end) throws ParseException {
        return getGapDays(new SimpleDateFormat(DAY, Locale.getDefault()).format(new Date()), end);
    }

    /** Shows the letters typed into a code box as capitals (contract codes such as "BJ1001"). */
    public static class InputTransformation extends ReplacementTransformationMethod {
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return LOWER;
        }

        @Override
        protected char[] getReplacement() {
            return UPPER;
        }
    }
}

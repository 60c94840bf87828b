/*
 * Converts contract fields between display labels and server codes for certificate types, payment
 * modes and renewal types, and does the calendar arithmetic for contract dates. Most date helpers
 * read year, month and day from fixed character positions of a "yyyy-MM-dd" string, adjust
 * month-end and leap-year cases by hand, and return "yyyy年MM月dd日". A shorter string throws
 * StringIndexOutOfBoundsException, and a non-digit field throws NumberFormatException.
 * padTwoDigits and isLeapYear back most of these helpers, while longStopDates parses the text with
 * SimpleDateFormat instead.
 */
package com.zaldevex.util;

import android.text.TextUtils;

import com.gallera.commonlib.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 合同相关的证件类型、付款方式及日期转换工具
 */

public class ContractUtils {
    /**
     * Codes 7 and 9 both give 社保卡, and a code with no case, such as 10 or a negative, returns
     * null.
     */
    public static String certType(int code) {
        String name = null;
        if (TextUtils.isEmpty(String.valueOf(code))) {
            return String.valueOf(code);
        }
        switch (code) {
            case 0:
                name = "其他";
                break;
            case 1:
                name = "身份证";
                break;
            case 2:
                name = "护照";
                break;
            case 3:
                name = "军官证";
                break;
            case 4:
                name = "驾驶证";
                break;
            case 5:
                name = "通行证";
                break;
            case 6:
                name = "台胞证";
                break;
            case 7:
                name = "社保卡";
                break;
            case 9:
                name = "社保卡";
                break;
            case 8:
                name = "省份证";
                break;
            case 11:
                name = "回乡证";
                break;
            case 12:
                name = "营业执照";
                break;
            case 13:
                name = "港澳通行证";
                break;
            case 14:
                name = "户口本";
                break;
            case 15:
                name = "居住证";
                break;
        }
        return name;
    }

    /**
     * Label to code: three labels share "99", so convertPayment cannot tell them apart afterwards.
     * An unknown label returns null, while an empty or null one comes back as it was.
     */
    public static String paymentConvert(String rentMode) {
        String payment = null;
        if (TextUtils.isEmpty(rentMode)) {
            return rentMode;
        }
        switch (rentMode) {
            case "月付":
                payment = "1";
                break;
            case "一次性付清":
            case "京东白条":
            case "自如分期":
                payment = "99";
                break;
            case "季付":
                payment = "3";
                break;
            case "半年付":
                payment = "6";
                break;
            case "年付":
                payment = "12";
                break;
        }
        return payment;
    }

    /**
     * Maps a renewal type label to its server code, the codes CreateRenewActivity's type choices are
     * built from: 12个月 "cx", 短续 "dx", 尾房 "wf", 月租续约 "yzxy". Other labels are returned as they are.
     */
    public static String typeConvert(String renewType) {
        if (TextUtils.isEmpty(renewType)) {
            return renewType;
        }
        switch (renewType) {
            case "12个月":
                return "cx";
            case "短续":
                return "dx";
            case "尾房":
                return "wf";
            case "月租续约":
                return "yzxy";
            default:
                return renewType;
        }
    }

    /** This reverses typeConvert; unlisted codes give "". */
    public static String convertType(String renewType) {
        // Null and "" are returned as they came, so the result can be null even though unlisted
        // codes give "".
        if (TextUtils.isEmpty(renewType)) {
            return renewType;
        }
        switch (renewType) {
            case "cx":
                return "12个月";
            case "dx":
                return "短续";
            case "wf":
                return "尾房";
            case "yzxy":
                return "月租续约";
            default:
                return "";
        }
    }

    /**
     * Code to label: "99" always comes back as 一次性付清, whatever label produced it. An unknown code
     * gives "", but an empty or null one comes back unchanged.
     */
    public static String convertPayment(String rentMode) {
        String payment = "";
        if (TextUtils.isEmpty(rentMode)) {
            return rentMode;
        }
        switch (rentMode) {
            case "1":
                payment = "月付";
                break;
            case "3":
                payment = "季付";
                break;
            case "6":
                payment = "半年付";
                break;
            case "12":
                payment = "年付";
                break;
            case "99":
                payment = "一次性付清";
                break;
        }
        return payment;
    }

    /**
     * 起始计息日
     * 假设签约生效时间如果为2020-05-31 起始计息日就会显示为2020年06月01日
     * 假设签约生效时间如果为2020-07-30 起始计息日就会显示为2020年07月31日
     * 假设签约生效时间如果为2020-07-31 起始计息日就会显示为2020年08月01日
     * 假设签约生效时间如果为2020-04-30 起始计息日就会显示为2020年05月01日
     */
    public static String dateBegin(String signAt) {
        // The fixed positions assume a zero-padded month and day, as in "2020-05-31"; an unpadded
        // "2020-5-31" reads "5-" as the month and throws NumberFormatException.
        String signYear = signAt.substring(0, 4);
        String signMonth = signAt.substring(5, 7);
        // The day is read from characters 8 and 9 only, so anything after it, such as a time, is
        // ignored.
        String signDay = signAt.substring(8, 10);

        int year = Integer.valueOf(signYear);
        int month = Integer.valueOf(signMonth);
        int day = Integer.valueOf(signDay);

        if (signMonth.equals("01") || signMonth.equals("03") || signMonth.equals("05") || signMonth.equals("07") || signMonth.equals("08") || signMonth.equals("10")) {
            if (!signDay.equals("31")) {
                day = day + 1;
                // padTwoDigits keeps the result two digits wide, so day 09 becomes "10" and day 04
                // becomes "05".
                signDay = padTwoDigits(day);
            } else {
                month++;
                signMonth = padTwoDigits(month);
                signDay = "01";
            }
        } else if (signMonth.equals("04") || signMonth.equals("06") || signMonth.equals("09") || signMonth.equals("11")) {
            if (!signDay.equals("30")) {
                day = day + 1;
                signDay = padTwoDigits(day);
            } else {
                month++;
                signMonth = padTwoDigits(month);
                signDay = "01";
            }
        } else if (signMonth.equals("12")) {
            if (!signDay.equals("31")) {
                day = day + 1;
                signDay = padTwoDigits(day);
            } else {
                // The December 31 case also rolls the year: 2020-12-31 gives 2021年01月01日.
                year++;
                signYear = String.valueOf(year);
                signDay = "01";
                signMonth = "01";
            }
        } else if (signMonth.equals("02")) {
            //闰年2月有29天
            if (isLeapYear(year)) {
                // 2020-02-28 gives 2020年02月29日, and 2020-02-29 gives 2020年03月01日.
                if (!signDay.equals("29")) {
                    day = day + 1;
                    signDay = padTwoDigits(day);
                } else {
                    month++;
                    signMonth = padTwoDigits(month);
                    signDay = "01";
                }
            } else {
                if (!signDay.equals("28")) {
                    day = day + 1;
                    signDay = padTwoDigits(day);
                } else {
                    month++;
                    signMonth = padTwoDigits(month);
                    signDay = "01";
                }
            }
        }
        signAt = signYear + "年" + signMonth + "月" + signDay + "日";
        return signAt;

    }

    /**
     * 长租终止日
     * 假设签约生效时间如果为2020-02-29 就会显示为2021年02月28日
     */
    public static String longStopDate(String signAt) {
        String signYear = signAt.substring(0, 4);
        String signMonth = signAt.substring(5, 7);
        String signDay = signAt.substring(8, 10);

        int year = Integer.valueOf(signYear);
        // A start on February 29 first drops to the 28th, because the following year has no such
        // day.
        if (isLeapYear(year)) {
            if (signMonth.equals("02") && signDay.equals("29")) {
                signDay = "28";
            }
        }
        year++;
        // A start on February 28 that ends in a leap year moves to the 29th, so 2019-02-28 gives
        // 2020年02月29日. Other dates keep their month and day, so 2020-06-15 gives 2021年06月15日.
        if (isLeapYear(year) && signMonth.equals("02") && signDay.equals("28")) {
            signDay = "29";
        }
        signYear = String.valueOf(year);

        signAt = signYear + "年" + signMonth + "月" + signDay + "日";
        return signAt;

    }




    /**
     * 日期加一个月，月末日期按规则调整
     */
    public static String dateSignAlert(String signAt) {
        // Moves to the same day next month. Day 31 in 03, 05, 08 and 10 becomes 30. January
        // 29–31 becomes the last day of February, so 2020-01-31 gives 2020年02月29日. The last day of
        // February becomes 31, so 2021-02-28 gives 2021年03月31日. Other days carry over unchanged.
        String signYear = signAt.substring(0, 4);
        String signMonth = signAt.substring(5, 7);
        String signDay = signAt.substring(8, 10);

        int year = Integer.valueOf(signYear);
        int month = Integer.valueOf(signMonth);

        // December is the only month whose year changes, and its day is kept, so 2020-12-31 gives
        // 2021年01月31日.
        if (!signMonth.equals("12")) {
            if (signMonth.equals("03") || signMonth.equals("05") || signMonth.equals("08") || signMonth.equals("10")) {
                if (signDay.equals("31")) {
                    signDay = "30";
                }
            } else if (signMonth.equals("01")) {
                if (signDay.equals("31") || signDay.equals("30") || signDay.equals("29")) {
                    if (isLeapYear(year)) {
                        signDay = "29";
                    } else {
                        signDay = "28";
                    }
                }
            } else if (signMonth.equals("02")) {
                //2月最后一天
                if ((isLeapYear(year) && signDay.equals("29"))
                        || (!isLeapYear(year) && signDay.equals("28"))) {
                    signDay = "31";
                }
            }
            //月份+1
            month++;
            // Months 01 to 11 become 02 to 12 and are padded back to two digits.
            signMonth = padTwoDigits(month);
        } else {
            if (signMonth.equals("12")) {
                year++;
                signYear = String.valueOf(year);
                signMonth = "01";
            }
        }
        signAt = signYear + "年" + signMonth + "月" + signDay + "日";
        return signAt;
    }

    /**
     * 终止计息日，取前一天
     */
    public static String dateStopAlert(String signAt) {
        String signYear = signAt.substring(0, 4);
        String signMonth = signAt.substring(5, 7);
        String signDay = signAt.substring(8, 10);

        int year = Integer.valueOf(signYear);
        int month = Integer.valueOf(signMonth);
        int day = Integer.valueOf(signDay);

        // Only the 1st changes the month; any other day just subtracts one, so 2020-05-15 gives
        // 2020年05月14日.
        if (signDay.equals("01")) {
            // These months follow a 31-day month, so 2020-09-01 gives 2020年08月31日.
            if (signMonth.equals("02") || signMonth.equals("04") || signMonth.equals("06") || signMonth.equals("08") || signMonth.equals("09") || signMonth.equals("11")) {
                //月份-1
                month--;
                signMonth = padTwoDigits(month);
                signDay = "31";
            } else if (signMonth.equals("05") || signMonth.equals("07") || signMonth.equals("10") || signMonth.equals("12")) {
                //月份-1
                month--;
                signMonth = padTwoDigits(month);
                // These months follow a 30-day month, so 2020-05-01 gives 2020年04月30日.
                signDay = "30";
            } else {
                if (signMonth.equals("01")) {
                    //年份-1
                    year--;
                    // January 1 falls back into December of the prior year, so 2021-01-01 gives
                    // 2020年12月31日.
                    signYear = String.valueOf(year);
                    signMonth = "12";
                    signDay = "31";
                } else if (signMonth.equals("03")) {
                    //2月最后一天
                    if (isLeapYear(year)) {
                        // March 1 falls back to the last day of February, using the leap test on
                        // the same year, so 2020-03-01 gives 2020年02月29日.
                        signDay = "29";
                    } else {
                        signDay = "28";
                    }
                    signMonth = "02";
                }
            }
        } else {
            day = day - 1;
            signDay = padTwoDigits(day);
        }
        signAt = signYear + "年" + signMonth + "月" + signDay + "日";
        return signAt;
    }

    /**
     * 提醒日等于或大于起始计息日，开始提醒下一笔入账提醒
     */
    public static boolean moreThanStartDate(String beginDate, String alertDate) {
        // Compares year, then month, then day, so an alert of 2020-05-31 against a begin of
        // 2020-06-01 gives false, and equal dates give true.
        boolean isEqualDate = false;
        //起始计息日的年月日
        String beginYear = beginDate.substring(0, 4);
        String beginMonth = beginDate.substring(5, 7);
        String beginDay = beginDate.substring(8, 10);
        int beginYearInt = Integer.valueOf(beginYear);
        int beginMonthInt = Integer.valueOf(beginMonth);
        int beginDayInt = Integer.valueOf(beginDay);
        //提醒日的年月日
        String alertYear = alertDate.substring(0, 4);
        String alertMonth = alertDate.substring(5, 7);
        String alertDay = alertDate.substring(8, 10);
        int alertYearInt = Integer.valueOf(alertYear);
        int alertMonthInt = Integer.valueOf(alertMonth);
        int alertDayInt = Integer.valueOf(alertDay);

        if (alertYearInt > beginYearInt) {
            isEqualDate = true;
        } else if (alertYearInt == beginYearInt) {
            if (alertMonthInt > beginMonthInt) {
                isEqualDate = true;
            } else if (alertMonthInt == beginMonthInt) {
                if ((alertDayInt > beginDayInt) || (alertDayInt == beginDayInt)) {
                    isEqualDate = true;
                }
            }
        }

        return isEqualDate;
    }


    /**
     * 判断输入的字符串应使确实是日期
     *
     * @param strDate 日期字符串值
     * @return 校验成功返回true，否则返回false
     */
    public static boolean validate(String strDate) {//检测是否为日期
        // The regex accepts a four-digit year and a one- or two-digit month and day, so "2020-2-9"
        // passes here, but "20-02-09" and "2020/02/09" do not.
        String strReg = "\\d{4}+[-]\\d{1,2}+[-]\\d{1,2}+";
        Pattern pattern = Pattern.compile(strReg);
        Matcher matcher = pattern.matcher(strDate);
        if (!matcher.matches()) {
            return false;
        }
        String[] s = strDate.split("-");
        int year = Integer.valueOf(s[0]);
        int month = Integer.valueOf(s[1]);
        int date = Integer.valueOf(s[2]);
        if (month < 1 || month > 12)
            return false;
        // Index 0 is unused so that monthLengths can be indexed by month number; the February slot
        // is filled in per year below.
        int[] monthLengths = new int[]{0, 31, -1, 31, 30, 31, 30,
                31, 31, 30, 31, 30, 31};
        if (isLeapYear(year)) {
            monthLengths[2] = 29;
        } else {
            monthLengths[2] = 28;
        }
        // "2021-2-29" fails this range check because 2021 is not a leap year, while "2020-2-29"
        // passes.
        int lengths = monthLengths[month];
        if (date < 1 || date > lengths)
            return false;
        return true;
    }

    private static String padTwoDigits(int num) {
        // Only single-digit numbers get a leading zero, so 5 gives "05" and 12 stays "12".
        if (num < 10) {
            String length = String.valueOf(num);
            if (length.length() == 1) {
                return "0" + num;
            } else {
                return String.valueOf(num);
            }
        } else {
            return String.valueOf(num);
        }

    }

    private static boolean isLeapYear(int year) {
        // Gregorian rule: a year divisible by 4 but not by 100, or divisible by 400, so 1900 is
        // not a leap year and 2000 is.
        if (year % 4 == 0 && year % 100 != 0
                || year % 400 == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 日期加一年再减一天，格式化为年月日
     */
    public static String longStopDates(String realEndAt) {
        String endAt = null;
        // SimpleDateFormat is lenient by default, so an out-of-range date such as 2020-13-01 is
        // rolled forward instead of rejected.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String toDate;
        try {
            Date nowDate = simpleDateFormat.parse(realEndAt);
            Date afterDate = DateUtils.yearChange(nowDate, 1);
            Date addDate = DateUtils.dayChange(afterDate, -1);
            toDate = simpleDateFormat.format(addDate);
        } catch (ParseException e) {
            toDate = null;
            e.printStackTrace();
        }
        if (toDate != null) {
            // Reformats the "yyyy-MM-dd" output by fixed positions into the 年月日 form that the
            // other helpers return.
            endAt = toDate.substring(0, 4) + "年" + toDate.substring(5, 7) + "月" + toDate.substring(8, 10) + "日";
        }
        return endAt;
    }


}

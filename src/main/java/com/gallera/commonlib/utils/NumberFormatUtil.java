/*
 * Formats and converts numbers for display. It builds grouped strings from DecimalFormat patterns
 * made at runtime, fixed-decimal strings with half-up rounding, and values scaled by 100 or 10000
 * through BigDecimal made from the value's text. The String-input methods parse with new
 * BigDecimal, so text that is not a number throws NumberFormatException, except in
 * StringToStringAbs, which returns "-". Several of them return "0.0" for empty input.
 */
package com.gallera.commonlib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 关于数字类型的特殊处理
 */
public class NumberFormatUtil {
    /**
     * 每3位用逗号分隔，后面保有两位小数
     * @param number 需要转换的数字(可double型)
     * @return
     */
    public static String formatNumberWithMarkSplit(double number){
        return formatNumberWithMarkSplit(number,",",3,2);
    }

    /**
     * 每3位用逗号分隔，后面的小数可以制定
     * @param number 需要转换的数字(可double型)
     * @param digitCount 小数位数
     * @return
     */
    public static String formatNumberWithMarkSplit(double number,int digitCount){
        return formatNumberWithMarkSplit(number,",",3,digitCount);
    }

    /**
     * 每3位用逗号分隔，后面的小数可以制定
     * @param number 需要转换的数字(可double型)
     * @param split 符号间隔
     * @param characterCount 间隔characterCount位
     * @param digitCount 小数位数
     * @return
     */
    public static String formatNumberWithMarkSplit(double number,String split,int characterCount,int digitCount){
        StringBuilder markBuilder=new StringBuilder();
        for (int i=0;i<characterCount;i++){
            markBuilder.append("#");

        }
        StringBuilder markFromat;
        // With the defaults the pattern is ###,##0.00, and 1234567.891 formats as 1,234,567.89
        // using DecimalFormat's default half-even rounding in the default locale. The group size
        // is the count of digits after the separator, which is characterCount. A characterCount
        // below 1 makes substring throw.
        if (digitCount==0)
            markFromat=new StringBuilder(markBuilder+split+markBuilder.substring(0,characterCount-1)+ "0");
        else
            markFromat=new StringBuilder(markBuilder+ split+markBuilder.substring(0, characterCount-1)+ "0." );
        for (int i=0;i<digitCount;i++){
            markFromat.append("0");
        }
        return new DecimalFormat(markFromat.toString()).format(number);
    }

    /**
     * 保留四位小数
     * @param value
     * @return
     */
    public static String noFormatDoubleToString(double value) {
        // HALF_UP replaces DecimalFormat's default half-even rounding here and in the three
        // formatters below.
        DecimalFormat df = new DecimalFormat("0.0000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }
    /**
     * 保留两位小数
     */
    public static String doubleToString(double value){
        // For example, 1.125 gives 1.13, where half-even rounding would give 1.12.
        DecimalFormat df  = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    //保留0位小数
    public static String doubleToIntString(double value){
        // For example, 2.5 gives 3, where half-even rounding would give 2.
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }
    //保留1位小数
    public static String doubleToIntStringOne(double value){
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    /**
     * double 保留四位小数后乘以100，去掉末尾的0转string
     */
    public static String doubleToStringMultiply100(double value){
        // String.valueOf keeps the double's short decimal text, so 0.1 stays 0.1 rather than its
        // binary expansion. For example, 0.12345 becomes 0.1235 and then 12.35. 0.5 becomes
        // 50.0000 and is stripped to 5E+1, which toPlainString prints as 50.
        return new BigDecimal(String.valueOf(value)).setScale(4, BigDecimal.ROUND_HALF_UP)
            .multiply(new
                BigDecimal(100)).stripTrailingZeros().toPlainString();

    }

    /**
     * double 保留四位小数后除以10000，结果保留一位小数
     * @param value
     * @return
     */
    public static String doubleToStringDriver10000(double value) {
        // Dividing by 10000 always gives a finite decimal, so divide without a rounding mode does
        // not throw. For example, 12345 becomes 1.2345, which formats as 1.2.
        BigDecimal first = new BigDecimal(String.valueOf(value)).setScale(4, BigDecimal.ROUND_HALF_UP);
        BigDecimal last = new BigDecimal(10000);
        DecimalFormat df2=new DecimalFormat("0.0");
        df2.setRoundingMode(RoundingMode.HALF_UP);
        return df2.format(first.divide(last).stripTrailingZeros().doubleValue());
    }

    public static Double StringToDouble(String value){
        // Rounds to two decimals half-up, so "3.145" gives 3.15. Null input throws
        // NullPointerException, and text that is not a number throws NumberFormatException.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int StringToInt(String value){
        // Rounds half-up to a whole number first, so "2.5" gives 3.
        return new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    public static String StringToIntString(String value){
        return new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }
    public static Double StringToDoubleNoDecimal(String value){
        return new BigDecimal(value).doubleValue();
    }

    public static String StringToString(String value){
        // Null or empty text gives "0.0". Otherwise the value is rounded to two decimals half-up
        // and trailing zeros are removed: "1.50" gives 1.5, and "100" gives 100 because
        // toPlainString avoids 1E+2.
        if(TextUtils.isEmpty(value)) {
            return "0.0";
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static Double DoubleToDouble(double value){
        // BigDecimal.valueOf works from the double's decimal text, so 2.675 rounds to 2.68.
        // Building from the raw binary value would give 2.67.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static String StringToStringMultiply100(String value){
        if(TextUtils.isEmpty(value)) {
            return "0.0";
        }
        // For example, "0.015" times 100 gives 1.5, which formats as 1.50.
        BigDecimal first = new BigDecimal(value);
        BigDecimal last = new BigDecimal(100);
        DecimalFormat df2=new DecimalFormat("0.00");
        df2.setRoundingMode(RoundingMode.HALF_UP);
        return df2.format(first.multiply(last).stripTrailingZeros().doubleValue());
    }

    public static String StringToStringMultiply10000(String value){
        if(TextUtils.isEmpty(value)) {
            return "0.0";
        }
        // For example, "0.00012" times 10000 gives 1.2, which formats as 1.2.
        BigDecimal first = new BigDecimal(value);
        BigDecimal last = new BigDecimal(10000);
        DecimalFormat df2=new DecimalFormat("0.0");
        df2.setRoundingMode(RoundingMode.HALF_UP);
        return df2.format(first.multiply(last).stripTrailingZeros().doubleValue());
    }

    public static String StringToStringDivide100(String value){
        if(TextUtils.isEmpty(value)) {
            return "0.0";
        }
        // Dividing by 100 always gives a finite decimal, so no rounding mode is needed; "150"
        // gives 1.5, which formats as 1.50.
        BigDecimal first = new BigDecimal(value);
        BigDecimal last = new BigDecimal(100);
        DecimalFormat df=new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(first.divide(last).stripTrailingZeros().doubleValue());
    }

    public static String StringToStringDivide10000(String value){
        if(TextUtils.isEmpty(value)) {
            return "0.0";
        }
        // For example, "25000" gives 2.5, which formats as 2.5.
        BigDecimal first = new BigDecimal(value);
        BigDecimal last = new BigDecimal(10000);
        DecimalFormat df2=new DecimalFormat("0.0");
        df2.setRoundingMode(RoundingMode.HALF_UP);
        return df2.format(first.divide(last).stripTrailingZeros().doubleValue());
    }

    /**
     * 转换为绝对值
     * @param str
     * @return
     */
    public static String StringToStringAbs(String str){
        String strResult;
        // Empty text and text that is not a number both give "-". Otherwise only the sign is
        // dropped and the scale is kept, so "-3.50" gives 3.50.
        if(TextUtils.isEmpty(str)) {
            return "-";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(str);
            strResult = bigDecimal.abs().toString();
        } catch (NumberFormatException e) {
            return "-";
        }


        return strResult;
    }

}

/*
 * Converts numbers between double, String and BigDecimal for display, using fixed decimal places,
 * HALF_UP rounding, grouping separators and scaling by 100 or 10000. It also writes a value into
 * matching FormulaAnchorVO objects inside a bean graph by reflection. The String-taking methods
 * parse with new BigDecimal, so null or non-numeric input throws unless an empty check or catch
 * returns a fixed string first. The methods share no state.
 */
package com.gallera.okr.util;

import android.text.TextUtils;

import com.gallera.okr.bean.FormulaAnchorVO;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Double格式化为String工具类
 *
 */

public class NumberUtils {

    /**
     * 递归查找index等于mapKey的FormulaAnchorVO并设置其值
     */
    public static void pickUpFromObject(Object object, String mapKey, double value) throws IllegalAccessException {
        // A match on the object itself sets the value and stops; a null mapKey ends the search at
        // the first FormulaAnchorVO met.
        if (object instanceof FormulaAnchorVO) {
            FormulaAnchorVO vo = (FormulaAnchorVO) object;;
            String index =vo.getIndex();
            if (mapKey == null) return;
            if (mapKey.equals(index)) {
                // The value is stored as String.valueOf(double), so 5 is written as "5.0".
                vo.setValue(String.valueOf(value));
                return;
            }
        }

        // Only fields declared on the object's own class are scanned, not inherited ones;
        // primitive and Number-valued fields are skipped, and a null field value falls through
        // every check.
        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.getType().isPrimitive()) {
                continue;
            }
            field.setAccessible(true);
            Object value1 = field.get(object);
            if (value1 instanceof Number) {
                continue;
            }

            // A direct FormulaAnchorVO field is compared but not searched inside; a match returns
            // from this call only, so a caller that recursed here keeps scanning its other
            // elements and fields, and matches in different lists can each be set.
            if (value1 instanceof FormulaAnchorVO) {
                FormulaAnchorVO vo = (FormulaAnchorVO) value1;;
                String index =vo.getIndex();
                if (mapKey == null) return;
                if (mapKey.equals(index)) {
                    vo.setValue(String.valueOf(value));
                    return;
                }
            }

            // Lists are the only containers descended into; each element must be non-null, because
            // the recursive call invokes getClass on it.
            if (value1 instanceof List) {
                if (value1 != null) {
                    List list = (List) value1;
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            pickUpFromObject(list.get(i), mapKey, value);
                        }
                    }
                }
            }
        }
    }

    public static String formatNumberWithMarkSplit(double value) {
        return formatNumberWithMarkSplit(value, ",", 3, 2);
    }

    public static String formatNumberWithMarkSplit(double value, int digitNumber) {
        return formatNumberWithMarkSplit(value, ",", 3, digitNumber);
    }

    /**
     * Builds a DecimalFormat pattern from length hash marks, the sign, length minus one more hash
     * marks and a 0, then a point and digitNumber zeros; the defaults give "###,##0.00", so
     * 1234567.891 formats as "1,234,567.89". length must be at least 1 for the substring call. No
     * rounding mode is set, so DecimalFormat's default HALF_EVEN applies, unlike the HALF_UP
     * methods below.
     */
    public static String formatNumberWithMarkSplit(double value, String sign, int length, int digitNumber) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append("#");
        }
        StringBuilder buildMode;
        if (digitNumber == 0) {
            buildMode = new StringBuilder(sb + sign + sb.substring(0, length - 1) + "0");
        } else {
            buildMode = new StringBuilder(sb + sign + sb.substring(0, length - 1) + "0.");

        }

        for (int i = 0; i < digitNumber; i++) {
            buildMode.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(buildMode.toString());
        return decimalFormat.format(value);
    }

    /**
     * 保留4位小数 四舍五入
     *
     * @return
     */
    public static String noFormatDoubleToString(double d) {
        // Always prints four decimals, padding with zeros: 2 gives "2.0000".
        DecimalFormat numberFormat = new DecimalFormat("0.0000");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(d);
    }

    /**
     * 保留2位小数 四舍五入
     *
     * @param d
     * @return
     */
    public static String doubleToString(double d) {
        DecimalFormat numberFormat = new DecimalFormat("0.00");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(d);

    }

    public static String doubleToIntString(double d) {
        // Rounds half away from zero to a whole number: 2.5 gives "3".
        DecimalFormat numberFormat = new DecimalFormat("0");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(d);

    }

    public static String doubleToIntStringOne(double d) {
        DecimalFormat numberFormat = new DecimalFormat("0.0");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(d);

    }

    /**
     * double 四舍五入 保留两位小数 并乘以100
     *
     * @param d
     * @return
     */
    public static String doubleToStringMultiply100(double d) {
        // Rounds to four decimals before scaling, so the percentage has at most two decimals:
        // 0.12345 becomes 0.1235 and then "12.35", and 0.5 gives "50" once trailing zeros are
        // stripped.
        BigDecimal decimal = new BigDecimal(String.valueOf(d)).setScale(4, BigDecimal.ROUND_HALF_UP);
        return decimal.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }

    public static String doubleToStringDriver10000(double d) {
        // Dividing by 10000 always terminates, so divide without a scale cannot throw; 123456
        // becomes 12.3456 and formats as "12.3".
        BigDecimal decimal = new BigDecimal(String.valueOf(d)).setScale(4, BigDecimal.ROUND_HALF_UP);
        BigDecimal decimal2 = new BigDecimal(10000);
        DecimalFormat numberFormat = new DecimalFormat("0.0");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(decimal.divide(decimal2).stripTrailingZeros().doubleValue());
    }

    /**
     * double 四舍五入 保留两位小数
     *
     * @param d
     * @return
     */
    public static Double StringToDouble(String d) {
        // Example: "2.345" gives 2.35; an empty or non-numeric string throws
        // NumberFormatException.
        return (new BigDecimal(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int StringToInt(String d) {
        // "-2.5" rounds away from zero to -3; intValue keeps only the low 32 bits when the rounded
        // value is outside the int range.
        return (new BigDecimal(d)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    public static String StringToIntString(String d) {
        return (new BigDecimal(d)).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static Double StringToDoubleNoDecimal(String d) {
        return (new BigDecimal(d)).doubleValue();
    }

    /**
     * 字符串 保留两位小数 四舍五入
     *
     * @param d
     * @return
     */
    public static String StringToString(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0.0";
        }
        // Example: "1.005" gives "1.01" and "2.000" gives "2"; an empty string returns the fixed
        // "0.0" rather than a two-decimal form.
        return (new BigDecimal(d)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * double 四舍五入 保留两位小数
     *
     * @param d
     * @return
     */
    public static Double DoubleToDouble(double d) {
        // BigDecimal.valueOf goes through Double.toString, so 1.005 is rounded as the decimal
        // 1.005 and gives 1.01.
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 字符串 保留两位小数 四舍五入  乘100
     *
     * @param d
     * @return
     */
    public static String StringToStringMultiply100(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0.0";
        }
        // Example: "0.1234" becomes 12.34 and formats as "12.34", and "0.5" gives "50.00"; an
        // empty input gets "0.0" instead of two decimals.
        BigDecimal decimal = new BigDecimal(d);
        BigDecimal decimal2 = new BigDecimal(100);
        DecimalFormat numberFormat = new DecimalFormat("0.00");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(decimal.multiply(decimal2).stripTrailingZeros().doubleValue());
    }

    /**
     * 字符串 保留一位小数 四舍五入  乘10000
     *
     * @param d
     * @return
     */
    public static String StringToStringMultiply10000(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0.0";
        }
        // Example: "0.12345" becomes 1234.5 and formats as "1234.5".
        BigDecimal decimal = new BigDecimal(d);
        BigDecimal decimal2 = new BigDecimal(10000);
        DecimalFormat numberFormat = new DecimalFormat("0.0");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(decimal.multiply(decimal2).stripTrailingZeros().doubleValue());
    }

    /**
     * 字符串 保留两位小数 四舍五入  除100
     *
     * @param d
     * @return
     */
    public static String StringToStringDivide100(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0.0";
        }
        // Dividing by 100 always terminates; "1234" becomes 12.34 and formats as "12.34".
        BigDecimal decimal = new BigDecimal(d);
        BigDecimal decimal2 = new BigDecimal(100);
        DecimalFormat numberFormat = new DecimalFormat("0.00");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(decimal.divide(decimal2).stripTrailingZeros().doubleValue());
    }

    /**
     * 字符串 保留一位小数 四舍五入  除10000
     *
     * @param d
     * @return
     */
    public static String StringToStringDivide10000(String d) {
        if (TextUtils.isEmpty(d)) {
            return "0.0";
        }
        // Example: "123456" becomes 12.3456 and formats as "12.3".
        BigDecimal decimal = new BigDecimal(d);
        BigDecimal decimal2 = new BigDecimal(10000);
        DecimalFormat numberFormat = new DecimalFormat("0.0");
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(decimal.divide(decimal2).stripTrailingZeros().doubleValue());
    }


    /**
     * 字符串取绝对值
     *
     * @param str
     * @return
     */
    public static String StringToStringAbs(String str) {
        if (TextUtils.isEmpty(str)) {
            return "-";
        }

        try {
            // toString keeps the input's scale, so "-3.50" gives "3.50"; an unparsable string also
            // returns "-".
            BigDecimal bigDecimal = new BigDecimal(str);
            return bigDecimal.abs().toString();
        } catch (NumberFormatException e) {
            return "-";
        }
    }
}

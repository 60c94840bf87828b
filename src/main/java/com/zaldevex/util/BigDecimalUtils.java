/*
 * Performs decimal arithmetic, rounding, comparison and formatting on numbers passed as strings,
 * or as doubles in a few overloads, mostly by converting them to BigDecimal so that no binary
 * floating-point error enters the result. Most methods take a scale, reject a negative one with
 * IllegalArgumentException, and round the result to that many decimals using a named rounding
 * mode. Text that is not a number makes the BigDecimal constructor throw NumberFormatException.
 */
package com.zaldevex.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Big数字计算
 */
public class BigDecimalUtils {

    /**
     * 加法
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留多少位小数
     */
    public static String add(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // HALF_UP rounds a tie away from zero: add("1.004", "0.001", 2) gives 1.005, then "1.01".
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 减法
     *
     * @param v1    被减数
     * @param v2    减数
     * @param scale 保留多少位小数
     */
    public static String sub(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A result with fewer decimals is padded, so sub("5", "2", 2) gives "3.00".
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 乘法
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 保留多少位小数
     */
    public static String mul(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal multiply = b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        decimalFormat.format(multiply);
        // The string comes from a fresh multiply rounded half up, so mul("1.5", "1.5", 1) gives
        // 2.25, then "2.3".
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 乘法
     */
    public static String mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // No rounding is applied, and the result scale is the sum of the inputs' scales, so "1.5"
        // times "2.25" gives "3.375".
        return b1.multiply(b2).toString();
    }

    /**
     * 乘法 五舍六入
     */
    public static String mulHalfDown(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // HALF_DOWN rounds a tie toward zero: 0.125 at scale 2 gives "0.12", where mul would give
        // "0.13".
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * 乘法 全部舍去
     */
    public static String mulDown(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // ROUND_DOWN cuts toward zero for either sign, so -1.239 at scale 2 gives "-1.23".
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 除法
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留多少位小数
     */
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The quotient is rounded while dividing, so "1" / "3" at scale 2 gives "0.33"; a zero
        // divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 除法 全部舍去
     */
    public static String divDown(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        // Truncates, so "2" / "3" at scale 2 gives "0.66" instead of "0.67".
        return bigDecimal1.divide(bigDecimal2, scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 除法
     */
    public static String div(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Without a scale the quotient must be exact: "1" / "4" gives "0.25", but "1" / "3" has no
        // finite decimal form and throws ArithmeticException.
        return b1.divide(b2).toString();
    }


    /**
     * 双精度
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString keeps the shortest decimal form, so 2.675 rounds to 2.68
        // instead of following the double's binary value, which lies just below 2.675.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 舍去 保留几位小数
     *
     * @param v     数字
     * @param position 保留多少位小数
     */
    public static String roundDown(String v, int position) {
        if (position < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal = new BigDecimal(v);
        // Negative inputs are also cut toward zero, so "-3.789" at position 1 gives "-3.7".
        return bigDecimal.setScale(position, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * roundDown
     */
    public static String roundDown(double v, int position) {
        if (position < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // BigDecimal.valueOf uses the Double.toString form, so 0.1 stays 0.1 before truncation.
        BigDecimal bigDecimal = BigDecimal.valueOf(v);
        return bigDecimal.setScale(position, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 四舍五入
     *
     * @param v     数字
     * @param scale 保留多少位小数
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 求MOD（取模）
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留多少位小数
     */
    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The remainder takes the dividend's sign: "-7" mod "3" gives -1, returned as "-1.00" at
        // scale 2.
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 比较大小
     *
     * @param v1 被比较数
     * @param v2 比较数
     * @return true:v1>=v2 false:v1<v2
     */
    public static boolean compare(String v1, String v2) {
        // An empty or null side gives false, the same answer as when v1 is smaller.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return false;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // compareTo ignores scale, so "1.0" and "1.00" count as equal and give true.
        return b1.compareTo(b2) >= 0;
    }

    public static boolean compareToZero(String value) {
        BigDecimal decimal = new BigDecimal(value);
        // Because this uses compareTo rather than equals, "0.00" and "-0" also count as zero.
        return decimal.compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean compareToZero(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value);
        return decimal.compareTo(BigDecimal.ZERO) == 0;
    }

    //是否大于等于0
    public static boolean greaterOrEqualZero(String v1) {
        BigDecimal b1 = new BigDecimal(v1);
        return b1.compareTo(BigDecimal.ZERO) >= 0;
    }

    //是否大于0
    public static boolean greaterThanZero(String v1) {
        BigDecimal b1 = new BigDecimal(v1);
        return b1.compareTo(BigDecimal.ZERO) > 0;
    }


    /**
     * @param value 格式化成金额，保留两位小数，如：11111.00
     */
    public static String finance(String value) {
        // The pattern always shows two decimals with no grouping, so "1234.5" gives "1234.50"; the
        // decimal separator comes from the default locale.
        double numberV = Double.parseDouble(value);
        DecimalFormat df = new DecimalFormat();
        String style = "0.00";
        df.applyPattern(style);// 保留两位小数
        return df.format(numberV);

    }

    public static String mulRoundRate(String d1, String d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        BigDecimal multiply = b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
        // "0.#" drops trailing zeros and shows at most one decimal, so "0.12" times "100" at scale
        // 2 gives 12.00, formatted as "12".
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        return decimalFormat.format(multiply);
    }

    public static String abs(String value) {
        // Empty or null input gives "", unlike the other methods, which throw on such input.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        BigDecimal decimal = new BigDecimal(value);
        decimal = decimal.abs();
        return decimal.toString();
    }
}

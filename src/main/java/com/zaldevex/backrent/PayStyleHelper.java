/*
 * Maps the payment-cycle codes "1", "3", "6" and "12" to fixed display labels; any other value,
 * including null, gets the fallback label.
 */
package com.zaldevex.backrent;

public class PayStyleHelper {
    public static String getPayStyle(String payStyle) {
        if ("1".equals(payStyle)) {
            return "月付";
        }else if ("3".equals(payStyle)){
            return "季付";
        }else if ("6".equals(payStyle)){
            return "半年付";
        }else if ("12".equals(payStyle)){
            return "年付";
        }else {
            return "未知周期";
        }
    }
}

/*
 * Static helpers for the bill pages. They hash bytes to a lowercase hex MD5 string, convert dp to
 * pixels with the application's display density, read the installed version name, return a device
 * id and throttle repeated clicks. toMd5 hands its digest to bytesToHex for formatting, and
 * isFastClick keeps one timestamp shared by every caller.
 */
package com.zaldevex.commonpage.billpage.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.zrental.AppConfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {

    /**
     * md5加密
     */
    public static String toMd5(byte[] data) {
        String md5Code = null;
        try {
            // 拿到一个MD5转换器,如果想使用SAH1参数可以改成"SHA1"
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            byte[] messageDigest = digest.digest();
            // The empty separator joins the 16 digest bytes into one unbroken 32-character string.
            md5Code = bytesToHex(messageDigest, "");
        } catch (NoSuchAlgorithmException e) {
            Log.v("util", "toMd5():" + e);
            // Every Java platform must provide MD5, so this branch is not expected to run;
            // rethrowing unchecked spares callers a checked exception.
            throw new RuntimeException(e);
        }
        return md5Code;
    }

    /**
     * 将字节转化成字符串
     * @param separator 分隔符
     */
    private static String bytesToHex(byte[] bytes, String separator) {
        // Each byte becomes two lowercase hex digits, followed by the separator.
        StringBuilder hexStr = new StringBuilder();
        int num;
        String temp;
        for (int i = 0; i < bytes.length; i++) {
            num = bytes[i];
            if (num < 0) {
                // Java bytes are signed, so -1 (0xFF) becomes 255 here and prints as "ff" instead
                // of a sign-extended "ffffffff".
                num += 256;
            }
            if (num < 16) {
                // Pads small values so every byte takes two characters, for example 10 becomes
                // "0a".
                hexStr.append("0");
            }
            temp = Integer.toHexString(num);
            hexStr.append(temp + separator);

        }
        return hexStr.toString();
    }

    /**
     * 获取设备id
     * @param context 上下文
     */
    public static String getDeviceId(Context context) {
        // The id comes from DensityUtils2 and the context argument is not consulted.
        return DensityUtils2.getDeviceId();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = AppConfig.getInstance().getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取版本号
     */
    public static String getVersion(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            // On any failure, such as the package not being found, the method falls through and
            // returns the empty string.
            e.printStackTrace();
        }
        return versionName;
    }

    private static long lastClickTime = 0L;
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A call less than 1000 ms after the previous call counts as fast. The first call compares
        // against 0 and returns false. The timestamp moves on every call, so taps spaced 900 ms
        // apart keep returning true.
        boolean flag = time - lastClickTime < 1000;
        lastClickTime = time;
        return flag;
    }
}

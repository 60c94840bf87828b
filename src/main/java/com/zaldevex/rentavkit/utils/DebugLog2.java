package com.zaldevex.rentavkit.utils;

/**
 * Debug-only logging to Android's log under one fixed tag, plus helpers that turn call event,
 * hang-up reason and media type codes into readable labels.
 */
public class DebugLog2 {
    /**
     * Off by default; every log method is a no-op until setIsDebug(true).
     */
    private static boolean isDebug = false;
    private static String TAG = "debug_rent_avkit_log";
    private static String TAG2 = "Logger";


    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String content) {
        if (isDebug) {
            // Resulting tag is "debug_rent_avkit_log_Logger".
            android.util.Log.d(TAG + "_" + TAG2, content);
        }
    }

    public static void e(String content) {
        if (isDebug) {
            android.util.Log.e(TAG + "_" + TAG2, content);
        }
    }

    public static void debug(String content) {
        d(content);
    }

    public static void error(String content) {
        e(content);
    }

    public static void w(String content) {
        if (isDebug) {
            android.util.Log.w(TAG + "_" + TAG2, content);
        }
    }

    public static void i(String content) {
        if (isDebug) {
            android.util.Log.i(TAG + "_" + TAG2, content);
        }
    }

    public static void v(String content) {
        if (isDebug) {
            android.util.Log.v(TAG + "_" + TAG2, content);
        }
    }

    public static String getEventTypeText(int eventType) {
        // 1 is initiate, 2 is accept, 3 is hang up; any other value, including 0, is labelled as a
        // call-type switch.
        return eventType == 1 ? "eventType【发起】" : (eventType == 2 ? "eventType【接受】" : (eventType == 3 ? "eventType【挂断】" : "eventType【切换通话类型】"));
    }

    /**
     * Codes 0 to 6 are named; anything else falls to the unknown-type label.
     */
    public static String getHangupReasonText(int mHangupReason) {
        switch (mHangupReason) {
            case 2:
                return "hangupReason【拒绝】";
            case 3:
                return "hangupReason 【正常挂断结束】";
            case 4:
                return "hangupReason 【忙线】";
            case 5:
                return "hangupReason 【未接听】";
            case 6:
                return "hangupReason 【不支持】";
            case 0:
                return "hangupReason 【0】";
            case 1:
                return "hangupReason 【主动取消】";
            default:
                return "hangupReason 【未知类型错误】";
        }
    }

    public static String getShowTypeText(int mShowType) {
        // Only 1 means voice; every other value is reported as video.
        return mShowType == 1 ? "语音通话类型" : "视频通话类型";
    }
}

package com.zaldevex.shortvideo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短视频页面的提示。
 */
public class ToastUtils {

    public static void s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示短视频 SDK 回调的错误码。
     */
    public static void toastErrorCode(Context context, int errorCode) {
        s(context, "操作失败，错误码：" + errorCode);
    }
}

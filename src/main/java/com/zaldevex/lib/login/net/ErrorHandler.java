package com.zaldevex.lib.login.net;

import android.content.Context;
import android.text.TextUtils;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.lib.login.util.LoginHelper;

/**
 * The passport's error codes that the login screens hand on: "40005" (no login, or the login is
 * no longer valid) drops the stored login and tells the app, as the app's own ErrorHandler does;
 * any other code shows the message it came with.
 */
public class ErrorHandler {

    public static void handleMessage(Context context, String code) {
        handleMessage(context, code, null);
    }

    public static void handleMessage(Context context, String code, String message) {
        if (com.zaldevex.commonlib.ziroomhttp.ErrorHandler.CODE_LOGIN_INVALID.equals(code)) {
            LoginHelper.clearLoginInfo(context);
            UserUtils.clearLoginInfo();
            ToastHelper.showToast(TextUtils.isEmpty(message) ? "登录已失效，请重新登录" : message);
            com.zaldevex.commonlib.ziroomhttp.ErrorHandler.handleMessage(code);
        } else if (!TextUtils.isEmpty(message)) {
            ToastHelper.showToast(message);
        }
    }
}

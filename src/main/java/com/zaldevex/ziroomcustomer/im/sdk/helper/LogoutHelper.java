package com.zaldevex.ziroomcustomer.im.sdk.helper;

import android.content.Context;

import com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

/**
 * IM退出登录
 */
public class LogoutHelper {

    /**
     * 帐号在其他设备登录时退出IM; the callback gets the logout result.
     *
     * @param context  context
     * @param callback 回调
     */
    public static void logout4T(Context context, OperationCallback callback) {
        new LoginServerAspect().logout(false, callback);
    }
}

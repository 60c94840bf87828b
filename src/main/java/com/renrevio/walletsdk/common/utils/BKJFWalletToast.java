package com.renrevio.walletsdk.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.renrevio.walletsdk.common.info.BKJFWalletAppInfo;

/**
 * Toasts on the context that BKJFWalletAppInfo was set up with. Empty text shows nothing.
 */
public class BKJFWalletToast {

    public static void showToast(String msg) {
        showToast(msg, false);
    }

    public static void showToast(String msg, boolean isLong) {
        Context context = BKJFWalletAppInfo.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

package com.renrevio.walletsdk.common.utils;

import android.content.Context;

import com.renrevio.walletsdk.common.info.BKJFWalletAppInfo;

/**
 * Resources read through the context that BKJFWalletAppInfo was set up with.
 */
public class BKJFWalletResourceUtils {

    public static String getString(int resId) {
        Context context = BKJFWalletAppInfo.getInstance().getContext();
        return context == null ? "" : context.getString(resId);
    }
}

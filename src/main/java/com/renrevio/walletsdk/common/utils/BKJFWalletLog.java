package com.renrevio.walletsdk.common.utils;

import android.util.Log;

/**
 * Log output of the wallet SDK, all under one tag unless a tag is given.
 */
public class BKJFWalletLog {
    private static final String TAG = "BKJFWallet";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

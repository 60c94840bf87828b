package com.renrevio.walletsdk.common.config;

import android.content.Context;

/**
 * What the host app configures the wallet with: its context, the environment, and the status bar
 * and web view options. A status bar colour of -1 leaves the window's own colour.
 */
public class BKJFWalletConfig {
    private final Context mContext;
    private final BKJFWalletEnv mEnv;
    private int mStatusBarColor = -1;
    private boolean mStatusBarColorWhite;
    private boolean mWebViewDebug;

    public BKJFWalletConfig(Context context, BKJFWalletEnv env) {
        this.mContext = context.getApplicationContext();
        this.mEnv = env;
    }

    public Context getContext() {
        return mContext;
    }

    public BKJFWalletEnv getEnv() {
        return mEnv;
    }

    public int getStatusBarColor() {
        return mStatusBarColor;
    }

    public boolean isStatusBarColorWhite() {
        return mStatusBarColorWhite;
    }

    public boolean isWebViewDebug() {
        return mWebViewDebug;
    }
}

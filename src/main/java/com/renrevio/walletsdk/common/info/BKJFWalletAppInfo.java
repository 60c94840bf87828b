package com.renrevio.walletsdk.common.info;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes for the SDK's views, taken from the screen that opens. Sizes are in pixels. getX and
 * getY scale a length on a 750 x 1334 design to this screen: getX(600) is 80% of the width.
 */
public class BKJFWalletAppInfo {
    private static volatile BKJFWalletAppInfo mInstance;

    private Context mContext;
    private DisplayMetrics mMetrics;

    private BKJFWalletAppInfo() {
    }

    public static BKJFWalletAppInfo getInstance() {
        if (mInstance == null) {
            synchronized (BKJFWalletAppInfo.class) {
                if (mInstance == null) {
                    mInstance = new BKJFWalletAppInfo();
                }
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        mMetrics = context.getResources().getDisplayMetrics();
    }

    public Context getContext() {
        return mContext;
    }

    private float dp(float value) {
        if (mMetrics == null) {
            return value;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mMetrics);
    }

    public float getX(float designX) {
        return mMetrics == null ? designX : mMetrics.widthPixels * designX / 750f;
    }

    public float getY(float designY) {
        return mMetrics == null ? designY : Math.max(1f, mMetrics.heightPixels * designY / 1334f);
    }

    public float getTitleHeight() {
        return dp(44);
    }

    public float getHeaderBtWidth() {
        return dp(24);
    }

    public float getHeaderBtHeigh() {
        return dp(24);
    }

    public float getHeaderBtMargin() {
        return dp(12);
    }

    public float getTitletextbtmargin() {
        return dp(15);
    }

    public float getHeaderTextSize() {
        return mMetrics == null ? 18 : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, mMetrics);
    }

    public float getHeaderRightTextSize() {
        return mMetrics == null ? 15 : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, mMetrics);
    }
}

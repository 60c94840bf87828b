package com.renrevio.walletsdk.common.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.common.utils.BKJFWalletSPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The wallet's session: the token the host app hands in (refreshWalletToken), the pre-release
 * tag and the device data collected once the user agreed to the privacy terms. Kept in
 * preferences so a restored screen finds them again.
 */
public class BKJFWalletConfigStore {
    private static final String SP_NAME = "wallet_config_store";
    private static final String KEY_TOKEN = "uus_token";
    private static final String KEY_PRE_TAG = "pre_tag";
    private static final String KEY_DEVICE_INFO = "device_info";

    /** The server's answer to a request made with an expired or unknown token. */
    private static final int CODE_TOKEN_INVALID = 401;

    /** True while the scheme config is being fetched, so a second fetch is not started. */
    public static volatile boolean inSchemeRequesting = false;

    private static volatile BKJFWalletConfigStore mInstance;
    private final SharedPreferences mSp;
    private final Context mContext;

    private BKJFWalletConfigStore(Context context) {
        mContext = context.getApplicationContext();
        mSp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static BKJFWalletConfigStore getInstance(Context context) {
        if (mInstance == null) {
            synchronized (BKJFWalletConfigStore.class) {
                if (mInstance == null) {
                    mInstance = new BKJFWalletConfigStore(context);
                }
            }
        }
        return mInstance;
    }

    public String getWalletToken() {
        return mSp.getString(KEY_TOKEN, "");
    }

    public void refreshWalletToken(String token) {
        mSp.edit().putString(KEY_TOKEN, token).apply();
    }

    public boolean isPreTag() {
        return mSp.getBoolean(KEY_PRE_TAG, false);
    }

    public void setPreTag(boolean preTag) {
        mSp.edit().putBoolean(KEY_PRE_TAG, preTag).apply();
    }

    public boolean isTokenInvalid(int code) {
        return code == CODE_TOKEN_INVALID;
    }

    /**
     * Records the device data the wallet's requests carry; only called after the privacy consent.
     */
    public void collectData() {
        Map<String, String> info = new HashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        mSp.edit().putString(KEY_DEVICE_INFO, BKJFWalletConvert.toJson(info)).apply();
    }

    public String getDeviceInfo() {
        return mSp.getString(KEY_DEVICE_INFO, "");
    }

    /**
     * Forgets the session: token, tag, device data and the scheme config fetched with the token.
     */
    public void clear() {
        mSp.edit().clear().apply();
        BKJFWalletSPUtils.remove("wallet_config_sp", mContext, "wallet_config_url");
    }
}

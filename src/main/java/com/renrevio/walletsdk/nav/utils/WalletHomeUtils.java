package com.renrevio.walletsdk.nav.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.common.utils.BKJFWalletSPUtils;
import com.renrevio.walletsdk.nav.model.WalletHomeNoticeBean;
import com.renrevio.walletsdk.nav.model.WalletHomeNoticeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the wallet home: sizes, and the notices the user has put away (by tag, with the
 * time), which are not shown again.
 */
public class WalletHomeUtils {
    private static final String SP_NAME = "wallet_config_sp";
    private static final String KEY_NOTICES = "wallet_home_notices";

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isShowNotice(Context context, WalletHomeNoticeBean bean) {
        if (bean == null) {
            return false;
        }
        for (WalletHomeNoticeInfo info : savedNotices(context)) {
            if (TextUtils.equals(info.tag, bean.tag)) {
                return false;
            }
        }
        return true;
    }

    public static void saveWalletNotice(Context context, WalletHomeNoticeBean bean) {
        if (bean == null) {
            return;
        }
        List<WalletHomeNoticeInfo> notices = savedNotices(context);
        WalletHomeNoticeInfo info = new WalletHomeNoticeInfo();
        info.tag = bean.tag;
        info.time = System.currentTimeMillis();
        notices.add(info);
        BKJFWalletSPUtils.put(SP_NAME, context, KEY_NOTICES, BKJFWalletConvert.toJson(notices));
    }

    private static List<WalletHomeNoticeInfo> savedNotices(Context context) {
        String json = (String) BKJFWalletSPUtils.get(SP_NAME, context, KEY_NOTICES, "");
        List<WalletHomeNoticeInfo> notices = TextUtils.isEmpty(json) ? null
                : BKJFWalletConvert.<List<WalletHomeNoticeInfo>>fromJson(json, new TypeToken<List<WalletHomeNoticeInfo>>() {
        }.getType());
        return notices == null ? new ArrayList<WalletHomeNoticeInfo>() : notices;
    }
}

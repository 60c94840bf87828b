/*
 * Opens the steward lottery record page in the web view and then closes itself. It maps the stored
 * steward type to a user type code, picks the record link for the current environment, and appends
 * account, token, city and that code as query parameters.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

/**
 * 管家抽奖记录
 */

public class AgentPrizeRecordH5Activity extends JsBridgeWebActivity {

    //测试链接
    private String devRecordUrl = "http://hd.test.example/2019/dist/gj_choujiang_bk/list.html";
    private String qaRecordUrl = "http://hd.qa.example/2019/gj_choujiang_bk/list.html";
    //生产链接
    private String prodRecordUrl = "https://hd.example/2019/gj_choujiang_bk/list.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value from getUser_account is sent as userCode; the separate cityCode parameter
        // comes from getCityCode.
        String cityCode = UserPreferences.getUser_account();
        String token = UserPreferences.getAppToken();
        String stewardType = "";
        // The first match wins in this order, so a type containing both "经纪人" and "业务经理" gets "1".
        // With no match the code is empty.
        if (UserPreferences.getStewardType().contains("服务管家") || UserPreferences.getStewardType().contains("客户管家")) {
            stewardType = "0";
        } else if (UserPreferences.getStewardType().contains("综合管家") || UserPreferences.getStewardType().contains("业主管家")) {
            stewardType = "2";
        } else if (UserPreferences.getStewardType().contains("经纪人")) {
            stewardType = "1";
        } else if (UserPreferences.getStewardType().contains("业务经理")) {
            stewardType = "3";
        } else {
            stewardType = "";
        }
        String url = "";
        // Environment 1 is dev, 2 is qa, and 3 or anything else is production.
        if (1 == WebEnvironment.getsEnvironment()) {
            url = devRecordUrl;
        } else if (2 == WebEnvironment.getsEnvironment()) {
            url = qaRecordUrl;
        } else if (3 == WebEnvironment.getsEnvironment()) {
            url = prodRecordUrl;
        } else {
            url = prodRecordUrl;
        }
        // These base links carry no query, so the first parameter starts with "?".
        url = url + "?userCode=" + cityCode + "&token=" + token
                + "&cityCode=" + UserPreferences.getCityCode() + "&userType=" + stewardType;
        // keep the token out of the log
        LogUtils.e("LuckH5Activity---", "---" + url.replaceAll("token=[^&]*", "token=***"));


        start(this, url, false);
        // The page now runs in the launched web activity, so this forwarding activity closes.
        finish();
    }

}

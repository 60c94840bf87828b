/*
 * Opens the staff lottery web page with a user type code, then closes itself. A non-empty
 * "userType" extra is used directly. Otherwise the stored steward type is matched by substring to
 * "1", "2" or "3". The link for the current environment then gets account, token, city and that
 * code appended before start launches it.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

/**
 * 员工抽奖链接
 */

public class HireLuckPrizeH5Activity extends JsBridgeWebActivity {
    //测试链接
    private String devLuckUrl = "http://hd.test.example/2019new/yz_sf_choujiang/index.html";
    private String qaLuckUrl = "http://hd.qa.example/2019new/yz_sf_choujiang/index.html";
    //生产链接
    private String prodLuckUrl = "https://hd.example/2019new/yz_sf_choujiang/index.html";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String getuserType = getIntent().getStringExtra("userType");
        String cityCode = UserPreferences.getUser_account();
        String token = UserPreferences.getAppToken();
        String stewardType = "";
        // Role matching runs only when the extra is empty by CommonUtils.isEmpty. The codes here
        // differ from the steward lottery pages: "综合管家" maps to "1", not "2".
        if (CommonUtils.isEmpty(getuserType)) {
            if (UserPreferences.getStewardType().contains("综合管家") || UserPreferences.getStewardType().contains("直收管家")
                    || UserPreferences.getStewardType().contains("收房管家")
                    || UserPreferences.getStewardType().contains("业主管家") || UserPreferences.getStewardType().contains("经营管家")
                    || UserPreferences.getStewardType().contains("拓展管家") || UserPreferences.getStewardType().contains("渠道管家")) {
                // Any of the seven steward role substrings gives "1". They are checked before
                // "经纪人", so a type containing both gets "1".
                stewardType = "1";
            } else if (UserPreferences.getStewardType().contains("经纪人")) {
                stewardType = "2";
            } else if (UserPreferences.getStewardType().contains("业务经理") || UserPreferences.getStewardType().contains("总监")
                    || UserPreferences.getStewardType().contains("副总") || UserPreferences.getStewardType().contains("城市总")) {
                stewardType = "3";
            } else {
                // With no role match, stewardType takes the empty extra, so userType goes out with
                // no role code.
                stewardType = getuserType;
            }
        } else {
            stewardType = getuserType;
        }
        String url = "";
        if (1 == WebEnvironment.getsEnvironment()) {
            url = devLuckUrl;

        } else if (2 == WebEnvironment.getsEnvironment()) {
            url = qaLuckUrl;

        } else if (3 == WebEnvironment.getsEnvironment()) {
            url = prodLuckUrl;

        } else {
            url = prodLuckUrl;

        }
        // These links have no query yet, so parameters begin with "?", for example
        // …index.html?userCode=…&token=…&cityCode=…&userType=3.
        url = url + "?userCode=" + cityCode + "&token=" + token
                + "&cityCode=" + UserPreferences.getCityCode() + "&userType=" + stewardType;
        // keep the token out of the log
        LogUtils.e("LuckH5Activity-more--", "---" + url.replaceAll("token=[^&]*", "token=***"));
        // Uses the overload with two flags and "2", unlike the two-extra form used by the record
        // page.
        start(this, url, true, true, "2");
        finish();
    }
}

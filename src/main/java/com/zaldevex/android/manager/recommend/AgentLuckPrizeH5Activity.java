/*
 * Builds the address of a steward lottery web page, hands it to the inherited web-view launcher,
 * then closes itself. onCreate reads the "flag" extra, which chooses between two links for each
 * environment and, through initUserType, decides the userType value. It then appends account,
 * token, city and user type to the query string. Environment 1 selects the dev link, 2 the qa
 * link, and 3 or any other value the production link. flag must be set before initUserType runs,
 * because initUserType reads it.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

/**
 * 管家抽奖链接
 */

public class AgentLuckPrizeH5Activity extends JsBridgeWebActivity {

    private String flag;

    //测试链接
    private String devLuckUrl = "http://hd.test.example/2019/dist/gj_choujiang_bk/index.html?id=11633";
    private String qaLuckUrl = "http://hd.test.example/2019/dist/gj_choujiang_bk/index.html?id=11633";
    //生产链接
    private String prodLuckUrl = "https://hd.example/2019/gj_choujiang_bk/index.html?id=11633";


    //测试链接
    private String devLuckMoreUrl = "http://hd.test.example/2019/dist/gj_choujiang_bk/index.html?id=12154";
    private String qaLuckMoreUrl = "http://hd.test.example/2019/dist/gj_choujiang_bk/index.html?id=12154";
    //生产链接
    private String prodLuckMoreUrl = "https://hd.example/2019/gj_choujiang_bk/index.html?id=12154";

    /**
     * Stays empty when flag is not "1" and no role in getStewardType matches, so the page then
     * receives "userType=" with no value.
     */
    private String userType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which counts as "not 0" and "not 1": it selects the "More"
        // links and the role-based user type.
        flag = getIntent().getStringExtra("flag");
        String cityCode = UserPreferences.getUser_account();
        String token = UserPreferences.getAppToken();
        // Called after flag is assigned; calling it earlier would always take the role branch.
        initUserType();
        String url = "";
        if (1 == WebEnvironment.getsEnvironment()) {
            url = "0".equals(flag) ? devLuckUrl : devLuckMoreUrl;
        } else if (2 == WebEnvironment.getsEnvironment()) {
            url = "0".equals(flag) ? qaLuckUrl : qaLuckMoreUrl;

        } else if (3 == WebEnvironment.getsEnvironment()) {
            url = "0".equals(flag) ? prodLuckUrl : prodLuckMoreUrl;

        } else {
            url = "0".equals(flag) ? prodLuckUrl : prodLuckMoreUrl;

        }
        // The base links already end in "?id=…", so parameters join with "&", for example the prod
        // "0" link becomes …index.html?id=11633&userCode=…&token=…&cityCode=…&userType=0.
        url = url + "&userCode=" + cityCode + "&token=" + token
                + "&cityCode=" + UserPreferences.getCityCode() + "&userType=" + userType;
        // keep the token out of the log
        LogUtils.e("LuckH5Activity---", "---" + url.replaceAll("token=[^&]*", "token=***"));
        if ("0".equals(flag)) {
            // Only flag "0" uses the longer start overload with the record title and "1"; every
            // other flag uses the two-extra form.
            start(this, url, true, "抽奖记录", "1");
        } else {
            start(this, url, false);
        }
        // This activity only forwards, so it finishes right after start and is not left on the
        // back stack.
        finish();
    }


    /**
     * Flag "1" forces "0"; otherwise the first matching role substring wins in the order checked,
     * so "客户管家" gives "0" and "经纪人" gives "1".
     */
    private void initUserType() {
        if ("1".equals(flag)) {
            userType = "0";
        } else {
            if (UserPreferences.getStewardType().contains("服务管家") || UserPreferences.getStewardType().contains("客户管家")) {
                userType = "0";
            } else if (UserPreferences.getStewardType().contains("综合管家") || UserPreferences.getStewardType().contains("业主管家")) {
                userType = "2";
            } else if (UserPreferences.getStewardType().contains("经纪人")) {
                userType = "1";
            } else if (UserPreferences.getStewardType().contains("业务经理")) {
                userType = "3";
            }
        }


    }


}

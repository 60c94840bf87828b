/*
 * Builds the prize-record web page address for the signed-in user, opens it through the inherited
 * JsBridge web screen, and then closes itself. The user type comes from the intent or, if absent,
 * from keywords in the stored steward type. The web environment setting chooses the base address.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

public class HirePrizeRecordH5Activity extends JsBridgeWebActivity {
    /**
     * 测试环境;
     */
    private String testUrl = "http://hd.t.rental.example/2019new/yz_sf_choujiang/list.html";

    /**
     * Q环境;
     */
    private String qaUrl = "http://hd.q.rental.example/2019new/yz_sf_choujiang/list.html";
    /**
     * 生产;
     */
    private String prodUrl = "https://hd.rental.example/2019new/yz_sf_choujiang/list.html";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String userCode = UserPreferences.getUser_account();
        String token = UserPreferences.getAppToken();
        //用户类型 1：管家 2：经纪人 3：上级主管
        String userType = getIntent().getStringExtra("userType");
        // When the caller passes no type, the stored steward-type text is matched against role
        // keywords in this order. Text matching none leaves userType as it was, and a null then
        // goes into the query as the word null.
        if (CommonUtils.isEmpty(userType)) {
            if (UserPreferences.getStewardType().contains("综合管家") || UserPreferences.getStewardType().contains("直收管家")) {
                userType = "1";
            } else if (UserPreferences.getStewardType().contains("经纪人")) {
                userType = "2";
            } else if (UserPreferences.getStewardType().contains("业务经理") || UserPreferences.getStewardType().contains("总监") || UserPreferences.getStewardType().contains("城市总") || UserPreferences.getStewardType().contains("副总")) {
                userType = "3";
            }
        }

        String baseUrl;
        // 1 selects the test address, 2 the Q address, and 3 or any other value falls back to
        // production.
        if (1 == WebEnvironment.getsEnvironment()) {
            baseUrl = testUrl;
        } else if (2 == WebEnvironment.getsEnvironment()) {
            baseUrl = qaUrl;
        } else if (3 == WebEnvironment.getsEnvironment()) {
            baseUrl = prodUrl;
        } else {
            baseUrl = prodUrl;
        }
        String url = baseUrl + "?userCode=" + userCode + "&token=" + token + "&cityCode=" + UserPreferences.getCityCode() + "&userType=" + userType;
        LogUtils.error("LuckH5Activity-2222--", "---" + baseUrl);
        // finish runs right after the hand-off, so this activity ends within its own onCreate.
        start(this, url, false);
        finish();
    }
}

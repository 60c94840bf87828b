/*
 * Opens an anti-corruption signing or help page in the web view, then closes itself. The page
 * address comes from the "url" extra, and the "type" extra decides how the token is appended.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

/**
 * 反腐败H5,包括签名页面和帮助页面
 */

public class AntiCorruptionH5Activity extends JsBridgeWebActivity {

    //测试链接
    private String devUrl = "http://special.test.example/2019/dist/anti-corruption/index.html";
    private String qaUrl = "http://special.qa.example/2019/anti-corruption/index.html";
    //生产链接
    private String prodUrl = "https://special.example/2019/anti-corruption/index.html";

    private String url2;

    private String pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url2 = getIntent().getStringExtra("url");
        pageType = getIntent().getStringExtra("type");
        String cityCode = UserPreferences.getUser_account();
        String url = "";
        if (1 == WebEnvironment.getsEnvironment()) {
            url = devUrl;
        } else if (2 == WebEnvironment.getsEnvironment()) {
            url = qaUrl;
        } else if (3 == WebEnvironment.getsEnvironment()) {
            url = prodUrl;
        } else {
            url = prodUrl;
        }
        // "sign" appends "&token=…", so the incoming url must already contain a query. "help"
        // starts a query with "?token=…&ctype=ZO". Any other type, including a missing one, passes
        // the extra unchanged and without a token.
        if ("sign".equals(pageType)) {
            url = url2 + "&token=" + UserPreferences.getAppToken();
        } else if ("help".equals(pageType)) {
            url = url2 + "?token=" + UserPreferences.getAppToken()
                    + "&ctype=ZO";
        } else {
            url = url2;
        }
        // keep the token out of the log
        LogUtils.e("AntiCorruptionH5Activity---", "---" + String.valueOf(url).replaceAll("token=[^&]*", "token=***"));
        start(this, url, false, true, true);
        // Finishing after start leaves only the web page on the back stack.
        finish();
    }

}

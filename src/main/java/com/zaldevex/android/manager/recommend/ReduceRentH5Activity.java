/*
 * Redirects to a web page. It picks the page address for the current web environment, appends the
 * user's account as the code query parameter, opens it through a router route with sharing hidden,
 * and then closes itself.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

/**
 * 让租金
 */
public class ReduceRentH5Activity extends JsBridgeWebActivity {

    private String testUrl = "http://tspecial.example/2019/dist/2020_affection_reduce/index.html";

    private String qualityUrl = "http://qspecial.example/2019/2020_affection_reduce/index.html";

    private String productionUrl = "https://special.example/2019/2020_affection_reduce/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userAccount = UserPreferences.getUser_account();
        int server = WebEnvironment.getsEnvironment();
        String loadUrl = "";
        // Environments 1 and 2 select the test and quality addresses; 3 and any other value use
        // production.
        if (server == 1) {
            loadUrl = testUrl;
        } else if (server == 2) {
            loadUrl = qualityUrl;
        } else if (server == 3) {
            loadUrl = productionUrl;
        } else {
            loadUrl = productionUrl;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", loadUrl + "?code=" + userAccount);
        bundle.putBoolean("isShowShare", false);
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        // Finishing right after opening keeps this activity out of the back stack, so going back
        // from the web page skips it.
        finish();
    }
}

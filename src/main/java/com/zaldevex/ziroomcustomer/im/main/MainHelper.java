/*
 * Listens for connection events, added to the proxy by IMInit.initListener, and keeps
 * AppConfigHelper's IM-connected flag in step with them. Connecting sets the flag true. On
 * disconnect, code 207 and any code other than 206 clear it at once. Code 206 starts a logout
 * through LogoutHelper, whose MainHelperCallback later clears the flag via showLogoutDialog.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;

import com.hyphenate.util.NetUtils;
import com.zaldevex.commonlib.utils.AppConfigHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;
import com.zaldevex.ziroomcustomer.im.sdk.helper.LogoutHelper;

class MainHelper implements ConnectionListener {

    /**
     * Package-visible so that MainHelperCallback can reach IMInit and the application through this
     * helper.
     */
    final IMInit imInit;
    final Application application;

    MainHelper(IMInit imInit, Application application) {
        this.imInit = imInit;
        this.application = application;
    }

    @Override
    public void onConnected() {
        LogUtils2.e("huanxin", "ApplicationEx --IM ConnectionListener---onConnected-- ");
        AppConfigHelper.setImconnect(true);
    }

    /**
     * @param error 错误或事件代码。
     *              207：帐号已被移除；
     *              206：帐号在其他设备登录
     */
    @Override
    public void onDisconnected(int error) {
        LogUtils2.e("huanxin", "error = " + error);
        imInit.log(application);
        // Codes 207 and 206 are checked before the network test. For any other code, the network
        // check only changes the log message, and the flag is cleared either way.
        if (error == 207) {
            AppConfigHelper.setImconnect(false);
            LogUtils2.e("huanxin", "ApplicationEx --IM ConnectionListener---显示帐号已经被移除");
        } else if (error == 206) {
            LogUtils2.e("huanxin", "ApplicationEx---IM ConnectionListener---显示帐号在其他设备登陆dialog2");
            // An exception from logout4T is caught and printed; in that case no callback runs, so
            // showLogoutDialog is not reached.
            try {
                LogoutHelper.logout4T(application, new MainHelperCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (NetUtils.hasNetwork(application)) {
            LogUtils2.e("huanxin", "ApplicationEx ----IM ConnectionListener-----连接不到聊天服务器 ");
            AppConfigHelper.setImconnect(false);
        } else {
            LogUtils2.e("huanxin", "ApplicationEx ----IM ConnectionListener-----当前网络不可用，请检查网络设置 ");
            AppConfigHelper.setImconnect(false);
        }
    }
}

/*
 * Application entry for the login module: it sets the shared application context, image loading,
 * the environment, the agreement version, one-key login and the key-login initializer. It also
 * listens on the local login broadcast action. For event types 1, 2 and 6 it stores a new UserInfo
 * holding only the uid from the intent. All other types, including 7 sent by
 * AccountUnregisterActivity, are ignored.
 */
package com.zaldevex.lib.login.main;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.b.UserInfo;
import com.zaldevex.commonlib.utils.AppConfigHelper;
import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.ziroomimage.FrescoImageManager;
import com.zaldevex.lib.login.util.LoginConfig;
import com.zaldevex.lib.login.util.LoginHelper;
import com.zaldevex.onekeylogin.JVerifyHelper;

public class LoginApplicationEx extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.application = this;
        FrescoImageManager.init(this);
        EnvironmentUtils.setsEnvironment(2);
        LoginConfig.getInstance().getAgreementVer(this);
        JVerifyHelper.init(this, true);
        //注册监听Action
        IntentFilter filter = new IntentFilter("com.zaldevex.commonlibrary.login.broadcast");
        // Local broadcasts stay within this app process; the receiver is never unregistered
        // because it lives as long as the application.
        LocalBroadcastManager.getInstance(this).registerReceiver(userInfoReceiver, filter);
        KeyLoginInitializer.initkeyLogin(this);
    }

    private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            int type = intent.getIntExtra("type", 0);
            // Only the uid is copied, so any other UserInfo data stored before is replaced by a
            // new object; the token lookup's result is not used.
            if (type == 1 || type == 2 || type == 6) {
                String uid = intent.getStringExtra("uid");
                LoginHelper.getToken(context);
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(uid);
                AppConfigHelper.setUserInfo(userInfo);
            }
        }
    };
}

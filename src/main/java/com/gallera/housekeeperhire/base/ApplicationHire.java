/*
 * Sets up app-wide state once when the process starts. It initialises Fresco, selects web
 * environment 1 and refreshes the API URLs. It then stores the context, login channel, user
 * account and city code in UserPreferences, and finally initialises the Baidu map SDK.
 */
package com.gallera.housekeeperhire.base;

import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.LogUtil2;

public class ApplicationHire extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        WebEnvironment.setsEnvironment(1, this);
        //更新web接口
        ApiUrls.updateWebUrl();
        UserPreferences.appContext =this;
        //登录渠道与用户账号
        UserPreferences.setAppid("YOUR_APP_ID");
        UserPreferences.setUser_account("YOUR_USER_ACCOUNT");
        UserPreferences.cityCode = "110000";
        // A failure in the map SDK is caught here so the app still starts; it is logged with its
        // stack trace, and the user only sees a short toast.
        try {
            SDKInitializer.initialize(this);
        }catch (Exception e){
            LogUtil2.e("ZaldeVexManagerApplication",Log.getStackTraceString(e));
            Toast.makeText(this, "百度地图初始化失败", Toast.LENGTH_SHORT).show();
        }

    }
}

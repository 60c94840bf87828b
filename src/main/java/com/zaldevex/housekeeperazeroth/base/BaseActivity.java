/*
 * Base screen that other activities extend to share window setup, analytics session reporting, IM
 * identity setup and keyboard dismissal. onCreate hides the soft keyboard, locks portrait and
 * tints the status bar, and onPause and onResume report the session to the analytics agent.
 * onResume also copies the stored user profile into ImSettings while the IM account is still null,
 * and records the application context in UserPreferences if it is absent. onDestroy passes this
 * activity to HttpUtil.cancel before the base teardown runs.
 */
package com.zaldevex.housekeeperazeroth.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.activity.CommonBaseActivity;

import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.im.base.ImSettings;
import com.gallera.im.util.UserInfoPrefs;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.ziroomcustomer.im.IM;

/**
 * 基类
 */
public class BaseActivity extends CommonBaseActivity {
    /**
     * Points to this activity once onCreate has run and is null before then.
     */
    protected Context activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil2.d("-------BaseActivity------", getClass().getSimpleName());
        // Keeps the keyboard closed on entry even if an input field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#030303"));
        activity = this;

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtil2.d("-----BaseActivity-----", getClass().getSimpleName());

        MobclickAgent.onResume(this);
        // IM 用户信息为空时初始化一下各种信息
        if (ImSettings.getUser_account() == null) {
            ImSettings.setUser_account(UserPreferences.getUser_account());
            ImSettings.setCityCode(UserPreferences.getCityCode());
            ImSettings.setSuperAccount(UserPreferences.getSuperAccount());
            ImSettings.setAgent_name(UserPreferences.getAgentName());
            ImSettings.setSuperToken(UserPreferences.getSuperToken());
            // Calling equals on the literal means a null user type falls through to ROLE_KEEPER
            // instead of throwing.
            if ("3".equals(UserPreferences.getUserType())) {
                ImSettings.setMsgSenderType("ROLE_ZRYU_KEEPER");
            } else {
                ImSettings.setMsgSenderType("ROLE_KEEPER");
            }
            // For app code APP_ZO the IM account is the stored account with a zo_ prefix, so 1001
            // becomes zo_1001; for any other code it comes from UserInfoPrefs.
            ImSettings.setImuser_account(IM.getInstance().getAppCode().equals("APP_ZO") ? "zo_" + UserPreferences.getUser_account() : UserInfoPrefs.getInstance().getUser_account());

        }
        // The context is set only when empty, so the first activity to resume supplies the
        // application context.
        if(null == UserPreferences.appContext){
            UserPreferences.appContext = getApplicationContext();
        }
    }

    @Override
    protected void onDestroy() {
        HttpUtil.cancel(this);
        super.onDestroy();
    }


    /**
     * 点击editext之外的地方隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Acts only on the initial press while some view holds focus. Returning the hide result
        // consumes the touch; in every other case the base class handles it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}

/*
 * Base activity for the app's screens. On create it hides the soft keyboard, locks the screen to
 * portrait, colours the status bar and stores itself as context. On resume it reports to
 * MobclickAgent and, while no IM account is set, copies ImSettings from UserPreferences. On
 * destroy it passes itself to HttpUtil.cancel, and on a touch down that reaches the activity it
 * hides the keyboard.
 */
package com.zaldevex.android.manager.main;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.activity.CommonBaseActivity;

import com.gallera.commonlib.network.HttpUtil;
import com.gallera.im.base.ImSettings;
import com.gallera.im.util.UserInfoPrefs;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StatusBarUtils;
import com.zaldevex.ziroomcustomer.im.IM;

/**
 * Activity基类 <br>
 */
public class BaseActivity extends CommonBaseActivity {
    /**
     * Set to this activity at the end of onCreate, so in a subclass it stays null until
     * super.onCreate has returned.
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("-------BaseActivity------", this.getClass().getSimpleName());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtils.setColorNoTranslucent(this, Color.parseColor("#030303"));
        context = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("-----BaseActivity-----", this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
        // IM settings are copied from UserPreferences only while no IM account is set (the IM
        // preferences answer "" for none). Later preference changes are not picked up until that
        // account is cleared.
        if (TextUtils.isEmpty(ImSettings.getUser_account())) {
            ImSettings.setUser_account(UserPreferences.getUser_account());
            ImSettings.setCityCode(UserPreferences.getCityCode());
            ImSettings.setSuperAccount(UserPreferences.getSuperAccount());
            ImSettings.setAgent_name(UserPreferences.getAgentName());
            ImSettings.setSuperToken(UserPreferences.getSuperToken());
            // User type "3" maps to ROLE_ZRYU_KEEPER; any other value, including null, maps to
            // ROLE_KEEPER.
            if ("3".equals(UserPreferences.getUserType())) {
                ImSettings.setMsgSenderType("ROLE_ZRYU_KEEPER");
            } else {
                ImSettings.setMsgSenderType("ROLE_KEEPER");
            }
            // With app code APP_ZO, an account "1001" becomes "zo_1001". Any other app code takes
            // the account from UserInfoPrefs instead.
            ImSettings.setImuser_account(IM.getInstance().getAppCode().equals("APP_ZO") ? "zo_" + UserPreferences.getUser_account() : UserInfoPrefs.getInstance().getUser_account());
        }
        // Filled in once, from the application context, so it does not keep this activity alive.
        if (UserPreferences.appContext == null) {
            UserPreferences.appContext = getApplicationContext();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the activity is still alive.
        HttpUtil.cancel(this);
        super.onDestroy();
    }

    // 隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (view != null && view.getWindowToken() != null) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The hide result is returned directly, so super.onTouchEvent is skipped whenever
                // a focused view with a window token exists.
                return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
        // 必不可少，否则所有的组件都不会有TouchEvent了
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}

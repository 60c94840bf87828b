package com.gallera.im;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.im.base.ImSettings;
import com.umeng.analytics.MobclickAgent;

/**
 * Base for the IM pages: portrait, soft keyboard hidden on open, dark status bar, analytics on
 * pause and resume. account is the IM account the pages act for.
 */
public class BaseActivity extends CommonBaseActivity {
    /**
     * The IM account of the logged-in user, as ImSettings holds it when a page opens.
     */
    public static String account;

    protected Context context;

    protected EchoManageUtils echoManageUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#030303"));
        account = ImSettings.getImuser_account();
        context = this;
        echoManageUtils = EchoManageUtils.getInstance();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    // 点击空白处隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }
}

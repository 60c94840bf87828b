/*
 * Abstract base for the meeting home screens. Its setup order matches the step screens: the
 * presenter is created before bindViews, initView and initData, and it is started on each resume.
 * It also implements the floating echo-window contract. A shared EchoManageUtils instance is taken
 * in onCreate and cleared in onDestroy. The floating item's id is chosen from the stored meeting
 * scene code. Only the menu key is swallowed here, so back navigation still works.
 */
package com.gallera.housekeepermeeting.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;

public abstract class MeetingHomeBaseActivity<T extends BasePresenter2> extends BaseActivity implements IEchoSystem {
    protected T presenter;
    protected FragmentActivity activity;
    protected EchoManageUtils echoManageUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        // The echo manager is fetched before the layout is set, so it is available to bindViews,
        // initView and initData.
        echoManageUtils = EchoManageUtils.getInstance();
        setContentView(getLayoutId());
        activity = this;
        presenter = createPresenter();
        bindViews();
        initView();
        initData();
        // The soft keyboard starts hidden, and the screen is locked to portrait regardless of the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract T createPresenter();

    protected void bindViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter)
            presenter.start();
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        setTitleText(text, true);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text, boolean isShow) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Only the menu key is consumed. Unlike the step screens, back falls through to the
            // default handling.
            case KeyEvent.KEYCODE_MENU:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        super.finish();
    }


    @Override
    protected void onDestroy() {
        if (null != presenter)
            presenter.detachView();
        // The shared instance is cleared and the field is nulled, so getEchoManageUtils returns
        // null after destruction.
        if (null != echoManageUtils) {
            echoManageUtils.clear();
            echoManageUtils = null;
        }
        super.onDestroy();
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        int i =0;
        // The scene code comes from preferences, with an empty-string default. A code starting
        // with "morning" gives 19, one starting with "evening" gives 20, and any other code,
        // including a missing one, gives 21.
        if (PreferenceHelper.getString(this, "meeting_sceneCode", "").startsWith("morning")) {
            i = 19;
        } else if (PreferenceHelper.getString(this, "meeting_sceneCode", "").startsWith("evening")) {
            i = 20;
        } else {
            i = 21;
        }

        return new EchoItem(i, "4", "");
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public EchoManageUtils getEchoManageUtils() {
        return echoManageUtils;
    }

    @Override
    public boolean isCustomerShowDragView() {
        // Returning false tells the echo system this screen does not show its own drag view.
        return false;
    }



}

/*
 * Base activity with a fixed startup order: window features, layout, presenter, then the
 * initBeforeView, initView and initData hooks, and last a hidden soft keyboard and a portrait
 * lock. The presenter is started on every resume and detached on destroy, and both steps are
 * skipped when createPresenter returned null. A down touch that reaches the activity hides the
 * keyboard, and the menu key is swallowed.
 */
package com.gallera.main.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.gallera.main.BaseActivity;

/**
 * 基类Activity
 */
public abstract class MainBaseActivity<T extends BasePresenter2> extends BaseActivity {

    protected FragmentActivity activity;

    protected T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls come ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.activity = this;
        // Created after the layout is set and before the init hooks, so initView and initData can
        // already use it.
        this.presenter = createPresenter();
        initBeforeView();
        initView();
        initData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(presenter!=null){
            presenter.start();
        }
    }

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    protected void initBeforeView(){}

    protected abstract void initView();

    protected abstract void initData();

    public void setTitleText(String title) {
        setTitleText(title, true);
    }


    /**
     * Empty here; the one-argument form passes true, so subclasses that override this get that
     * default.
     */
    public void setTitleText(String title, boolean finishCurrentActivity) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a down touch while a view has focus, returns whether the keyboard was hidden instead
        // of passing the event to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the menu key here keeps it from reaching the default handling.
        if (keyCode == android.view.KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if(presenter!=null){
            presenter.detachView();
        }
        super.onDestroy();
    }
}

/*
 * Presenter base that gives each lifecycle hook an empty body, so subclasses override only what
 * they need. It also adds helpers that read the account and city code from UserPreferences.
 */
package com.gallera.commonlib.godbase.mvp;

import android.content.Intent;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Presenter基类，生命周期回调默认为空实现
 */
public abstract class BasePresenter2<T extends MvpView> extends AbstractPresenter<T> {

    /**
     * Passes straight to AbstractPresenter, which binds the view and registers this presenter with
     * the view's controller.
     */
    public BasePresenter2(T mvpView) {
        super(mvpView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent intent, Bundle bunge) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState, Intent intent, Bundle bunge) {
    }

    /**
     * Read from UserPreferences on every call rather than kept here, so a changed account is
     * seen at once.
     */
    protected String getKeeperId() {
        return UserPreferences.getUser_account();
    }

    protected String getCityCode() {
        return UserPreferences.getCityCode();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void destroyView() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        // This is the only hook with a body; it reports the new intent to VdsAgent.
        VdsAgent.onNewIntent(this, intent);
    }

}

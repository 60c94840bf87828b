/*
 * Lifecycle contract implemented by each presenter and also by PresenterController, which relays
 * every call to the presenters it holds. This lets a host drive all of its presenters through a
 * single object, and attachView binds or rebinds a view.
 */
package com.gallera.commonlib.godbase.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * 初始化方法、生命周期回调都在这个里
 */
public interface Presenter {

    /**
     * activity/fragment onCreate回调
     */
    void onCreate(Bundle savedInstanceState, Intent intent, Bundle bunge);

    /**
     * activity/fragment onActivityCreated回调
     */
    void onActivityCreated(Bundle savedInstanceState, Intent intent, Bundle bunge);

    /**
     * 取消订阅的方法
     */
    void onDestroy();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onViewDestroy();

    void destroyView();

    /**
     * 绑定view
     */
    void attachView(MvpView mvpView);


    /**
     * activity相关生命周期回调
     */
    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

}

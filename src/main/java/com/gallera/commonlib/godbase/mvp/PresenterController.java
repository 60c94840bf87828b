/*
 * Fans out each lifecycle call to every presenter added through savePresenter, which
 * AbstractPresenter's constructor calls with itself. Presenters are kept in a HashSet, so the same
 * instance is held only once and the order of calls is not defined. The two creation callbacks
 * replace a null intent or extra bundle with empty ones, so presenters need not null-check them.
 * All other calls pass their arguments through unchanged.
 */
package com.gallera.commonlib.godbase.mvp;

import android.content.Intent;
import android.os.Bundle;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashSet;
import java.util.Set;

public class PresenterController implements Presenter {


    /**
     * These are strong references, so presenters stay reachable as long as the controller does;
     * none is ever removed.
     */
    private Set<Presenter> presenters = new HashSet<>();

    //添加presenter
    public void savePresenter(Presenter presenter){
        presenters.add(presenter);
    }

    //生命周期回调
    @Override
    public void onCreate(Bundle savedInstanceState, Intent intent, Bundle bunge) {
        for (Presenter presenter : presenters) {
            // Nulls are replaced during the first pass, so all presenters share the same
            // substitute Intent and Bundle. savedInstanceState stays null when it is absent, and
            // with no presenters nothing is created.
            if (intent == null) {
                intent = new Intent();
            }
            if (bunge == null) {
                bunge = new Bundle();
            }
            presenter.onCreate(savedInstanceState, intent, bunge);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState, Intent intent, Bundle bunge) {
        for (Presenter presenter : presenters) {
            if (intent == null) {
                intent = new Intent();
            }
            if (bunge == null) {
                bunge = new Bundle();
            }
            presenter.onActivityCreated(savedInstanceState, intent, bunge);
        }
    }

    @Override
    public void onStart() {
        for (Presenter presenter : presenters)
            presenter.onStart();
    }

    @Override
    public void onResume() {
        for (Presenter presenter : presenters)
            presenter.onResume();
    }

    @Override
    public void onPause() {
        for (Presenter presenter : presenters)
            presenter.onPause();
    }

    @Override
    public void onStop() {
        for (Presenter presenter : presenters)
            presenter.onStop();
    }

    @Override
    public void onDestroy() {
        for (Presenter presenter : presenters)
            presenter.onDestroy();
    }

    @Override
    public void destroyView() {
        for (Presenter presenter : presenters)
            presenter.destroyView();
    }

    @Override
    public void onViewDestroy() {
        for (Presenter presenter : presenters)
            presenter.onViewDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reports the intent to VdsAgent once, before forwarding it.
        VdsAgent.onNewIntent(this, intent);
        for (Presenter presenter : presenters)
            presenter.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Presenter presenter : presenters)
            presenter.onActivityResult(requestCode, resultCode, data);
    }


    //保存状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (Presenter presenter : presenters)
            presenter.onSaveInstanceState(outState);
    }

    @Override
    public void attachView(MvpView mvpView) {
        // Rebinds every registered presenter to the same view.
        for (Presenter presenter : presenters)
            presenter.attachView(mvpView);
    }
}

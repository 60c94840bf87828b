package com.gallera.commonlib.godbase.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;

/**
 * Activity side of the MVP pair: it is the MvpView its presenters bind to, and it hands each
 * lifecycle step to the presenters saved in its PresenterController.
 */
public abstract class LifeCircleMvpActivity extends CommonBaseActivity implements MvpView {

    protected Context mContext;

    private final PresenterController mPresenterController = new PresenterController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mPresenterController.onCreate(savedInstanceState, intent, intent != null ? intent.getExtras() : null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenterController.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenterController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenterController.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenterController.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenterController.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenterController.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenterController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenterController.onSaveInstanceState(outState);
    }

    @Override
    public Context getMvpContext() {
        return this;
    }

    @Override
    public PresenterController getMvpController() {
        return mPresenterController;
    }
}

package com.gallera.commonlib.godbase.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment side of the MVP pair: it is the MvpView its presenters bind to, and it hands each
 * lifecycle step to the presenters saved in its PresenterController.
 */
public abstract class LifeCircleMvpFragment extends Fragment implements MvpView {

    private final PresenterController mPresenterController = new PresenterController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenterController.onCreate(savedInstanceState, getActivity() != null ? getActivity().getIntent() : null, getArguments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenterController.onActivityCreated(savedInstanceState, getActivity() != null ? getActivity().getIntent() : null, getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenterController.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenterController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenterController.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenterController.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenterController.onViewDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenterController.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenterController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenterController.onSaveInstanceState(outState);
    }

    @Override
    public Context getMvpContext() {
        return getContext();
    }

    @Override
    public PresenterController getMvpController() {
        return mPresenterController;
    }
}

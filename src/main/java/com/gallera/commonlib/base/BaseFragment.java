package com.gallera.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * MVP base Fragment. onCreateView makes the presenter and inflates the layout; onViewCreated runs
 * the init hooks: views, then data. Each presenter name falls through to the next one, so a
 * fragment overrides the one it uses.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null when the fragment makes no presenter.
     */
    protected BasePresenter2 presenter;

    /**
     * The presenter as the view's setPresenter stores it; the same object as presenter.
     */
    protected BasePresenter2 mPresenter;

    protected Context mContext;

    /**
     * The same as mContext.
     */
    protected Context context;

    /**
     * The inflated layout, kept so the init hooks can look up views.
     */
    protected View rootView;

    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.detachView();
        }
        mPresenter = null;
        presenter = initPresenter();
        // The presenters don't all call the view's setPresenter: mPresenter names the same one.
        if (mPresenter == null) {
            mPresenter = presenter;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        mRootView = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initView();
        initData();
        initDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected BasePresenter2 initPresenter() {
        return getPresenter();
    }

    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    protected BasePresenter2 createPresenter() {
        return null;
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initDatas() {
    }
}

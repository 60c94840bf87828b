/*
 * Base fragment that defers loading until its view exists and it is visible to the user.
 * onCreateView and setUserVisibleHint each record their half of that condition and call
 * updateLoadState, so whichever arrives last triggers loadData. Hiding a fragment that has already
 * loaded calls stopLoadData, and onDestroyView resets the flags so a recreated view loads again.
 * Apart from calling super, the other overrides only pass lifecycle events to the analytics
 * helper.
 */
package com.zaldevex.android.manager.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NewBaseFragment extends Fragment {
    private View rootView;
    /**
     * 已完成加载
     */
    protected boolean viewCreated = false;

    /**
     * 数据加载完成
     */
    protected boolean dataLoaded = false;

    /**
     * 用户可见
     */
    protected boolean userVisible = false;

    @SuppressLint("CheckResult")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        viewCreated = true;
        // Covers the case where the visibility hint arrived before the view was created.
        updateLoadState();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        updateLoadState();
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 更新数据加载状态
     */
    private void updateLoadState() {
        if (!viewCreated) {
            // Hints that arrive before onCreateView or after onDestroyView are ignored here;
            // onCreateView picks up the stored flag later.
            return;
        }
        // dataLoaded is not checked on this branch, so loadData runs again on every visible hint,
        // and subclasses have to tolerate repeated calls.
        if (userVisible) {
            loadData();
            dataLoaded = true;
        } else {
            if (dataLoaded) {
                stopLoadData();
            }
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Clearing dataLoaded keeps stopLoadData from running for a view that no longer exists.
        dataLoaded = false;
    }


    /**
     * 停止加载数据
     */
    protected void stopLoadData() {
        // 空实现
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 加载数据.
     */
    protected abstract void loadData();

    /**
     * 获取 layout 布局文件 id
     *
     * @return layout 布局文件 id
     */
    @LayoutRes
    protected abstract int getLayoutId();
}

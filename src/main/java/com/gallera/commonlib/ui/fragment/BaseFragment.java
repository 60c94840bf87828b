/*
 * Base for the app's fragments: it caches one root view per instance, hooks lifecycle and
 * visibility events into an analytics helper, and cleans up network requests. inflateView inflates
 * the layout once, detaches it from any earlier parent so it can be returned again, runs initData
 * only on the first call and initViews on every call. onAttach records the host Activity.
 * onDestroyView cancels the HTTP requests tagged with this fragment, so requests do not outlive
 * the view that started them.
 */
package com.gallera.commonlib.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected View rootView;
    /**
     * Set by the first inflateView call and never reset, so initData runs once per instance even
     * when the view is rebuilt many times.
     */
    private boolean initialized;

    protected View inflateView(int viewId) {
        if (rootView == null) {
            // Falls back to the application context when the fragment is not attached. viewId only
            // matters on the first call, because the view inflated then is kept and reused.
            rootView = View.inflate(getActivity() == null ? UserPreferences.appContext : getActivity(), viewId, null);
        }

        // A cached view still attached to the old container would make the framework throw when it
        // is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        if (!initialized) {
            initData();
            initialized = true;
        }
        initViews();
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil2.debug("---------Base---------", getClass().getSimpleName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context is not an Activity, activity keeps its previous value, which may be
        // null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * 给控件赋值（每次调用 inflateView 都执行）
     */
    protected void initViews() {
    }

    /**
     * 加载数据（只执行一次）
     */
    protected void initData() {
    }

    /**
     * Fragments that build their own view in onCreateView look up their views here and load
     * their data in fillData; they call both themselves.
     */
    protected void findView() {
    }

    protected void fillData() {
    }

    public boolean onBack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil2.debug("-----GodFragment-----", getClass().getSimpleName());
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //以当前对象为标识，取消其发起的所有请求
        HttpUtil.cancel(this);
    }

    public void onSearch(String content) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}

/*
 * Hosts two performance tabs in a child container, chosen by a radio group: a cleaning tab shown
 * first and a moving tab. Switching tabs replaces whatever child sits in the container. With no
 * network at creation it only shows a toast and builds no tabs.
 */
package com.zaldevex.android.manager.oauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

/***
 * 我的绩效 fragment
 */
public class MyPerformanceFragment extends BaseFragment {

    private RadioGroup radioGroup;
    /**
     * Created once in initViews and reused every time the cleaning tab is chosen again.
     */
    private CleanerPerformanceFragment cleanerFragment;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not applied.
        this.rootView = inflater.inflate(R.layout.fragment_my_performance, (ViewGroup)null);
        return this.rootView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        } else {

            ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.searchText = "";
            // initViews only runs on this path after searchText on the host's
            // workOrderSearchFragment has been cleared.
            initViews();
        }
    }

    public void onResume() {
        super.onResume();
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        radioGroup = (RadioGroup)rootView.findViewById(R.id.rg_root);
        // Checks the cleaning button before the listener is set in the lines below, so this
        // initial check fires no tab change; the container is filled by the commit that follows.
        radioGroup.check(R.id.rb_cleaner);//默认选中保洁
        cleanerFragment = new CleanerPerformanceFragment();
        // Both children use tag "CONTENT" in this fragment's child fragment manager. Because replace is
        // used, only one sits in the container at a time.
        getChildFragmentManager().beginTransaction().replace(R.id.my_performance_container, cleanerFragment, "CONTENT").commit();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.rb_cleaner://我的绩效--保洁
                        getChildFragmentManager().beginTransaction().replace(R.id.my_performance_container, cleanerFragment, "CONTENT").commit();
                        break;
                    case R.id.rb_move://我的绩效--搬家
                        // A fresh instance on every switch, so its counts and history are
                        // requested again each time the moving tab is chosen.
                        MovePerformanceFragment moveFragment = new MovePerformanceFragment();
                        getChildFragmentManager().beginTransaction().replace(R.id.my_performance_container, moveFragment, "CONTENT").commit();
                        break;
                }
            }
        });
    }
}

/*
 * Hosts a horizontal tab strip and a child container that shows one of two child fragments, both
 * created once when the view is built. onCreateView inflates the layout, creates both children,
 * then wires the tab list. Tab clicks, and the first entry of tabList at setup, pick the child by
 * its code. notifyTabData refills tabList and refreshes the adapter but does not switch the child,
 * so only setTabList and tab clicks change what is shown.
 */
package com.gallera.main.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallera.main.R;
import com.gallera.main.agent.adapter.MainManagerWaitingTabAdapter;
import com.gallera.main.model.WaitingEventTwoLevelListBean;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MainManagerWaitingFragment extends Fragment {

    private View rootView;
    private MainManagerTodayWaitingFragment todayWaitingFragment;
    private MainManagerOutTimeWaitingFragment outTimeWaitingFragment;
    private ReMeasureRecyclerView tabRecyclerView;
    private MainManagerWaitingTabAdapter tabAdapter;

    private List<WaitingEventTwoLevelListBean> tabList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_manager_waiting, null);
        // The children are created before initViews because setTabList may call changeFragment,
        // which puts one of these instances into the container.
        initFragments();
        initViews();
        return rootView;
    }

    private void initFragments() {
        todayWaitingFragment = new MainManagerTodayWaitingFragment();
        outTimeWaitingFragment = new MainManagerOutTimeWaitingFragment();
    }


    private void initViews() {
        tabRecyclerView = (ReMeasureRecyclerView) rootView.findViewById(R.id.main_manager_waiting_tab_rv);

        setTabList();
    }

    /**
     * 多个tab切换
     */
    public void setTabList() {
        // tabList is passed to the adapter by reference here; notifyTabData later clears and
        // refills this same object rather than assigning a new list.
        tabAdapter = new MainManagerWaitingTabAdapter(getContext(), tabList);
        tabRecyclerView.setAdapter(tabAdapter);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.home_item_decoration)));

        tabAdapter.setOnItemClickListener((view, position, data) -> {
            onTabItemClick(view, position, data);
        });

        // The first tab's child is shown only if data has already arrived. At first creation
        // tabList is empty unless notifyTabData ran earlier, and then the container stays blank
        // until a click.
        if (!tabList.isEmpty()) {
            changeFragment(tabList.get(0).getCode());
        }
    }

    private void onTabItemClick(View view, int position, WaitingEventTwoLevelListBean data) {
        changeFragment(data.getCode());
    }

    public void notifyTabData(List<WaitingEventTwoLevelListBean> data) {
        // The list is cleared and refilled in place so the adapter keeps the same list. The null
        // check covers data that arrives before onCreateView has built the adapter.
        tabList.clear();
        tabList.addAll(data);
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    public void changeFragment(String code) {
        // Codes other than these two leave the container unchanged. Each call reuses the same
        // child instance. commitAllowingStateLoss lets the swap run even after state is saved, but
        // the swap may then be lost on restore.
        if ("MY_TODO".equals(code)) {
            getChildFragmentManager().beginTransaction().replace(R.id.main_manager_waiting_handle, todayWaitingFragment).commitAllowingStateLoss();
        } else if ("OVER_TIME_TODO".equals(code)) {
            getChildFragmentManager().beginTransaction().replace(R.id.main_manager_waiting_handle, outTimeWaitingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * These lifecycle overrides call super first and then report the event to the Sensors Data
     * tracker.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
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
}

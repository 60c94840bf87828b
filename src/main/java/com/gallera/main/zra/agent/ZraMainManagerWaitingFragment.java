/*
 * Hosts a ZraHousekeeperWaitingFragment as a child in fl_container, beneath a horizontal tab strip
 * and beside an add button that opens the add-customer screen. Tabs arrive through notifyTabData
 * into a list that the adapter shares. A tab click passes that tab's code through changeFragment
 * to the child, which sets its time search and reloads. Visibility hints are forwarded to the
 * child, and onResume pushes the first tab's code when tabs were already present while the view
 * was built.
 */
package com.gallera.main.zra.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.ZraWaitingTabModel;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.zra.adapter.ZraMainManagerWaitingTabAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主管页面
 */
public class ZraMainManagerWaitingFragment extends Fragment {
    private View rootView;
    private ReMeasureRecyclerView tabRecyclerView;
    private ZraMainManagerWaitingTabAdapter tabAdapter;

    /**
     * tabAdapter holds this list by reference. notifyTabData refills this same list instead of
     * replacing it, so the adapter sees the new rows.
     */
    private List<ZraWaitingTabModel.TabsBean> tabs = new ArrayList<>();

    private TextView addButton;
    private ZraHousekeeperWaitingFragment housekeeperFragment;
    /**
     * Set in setTabList and consumed once in onResume.
     */
    private boolean pendingFirstTab;


    public static ZraMainManagerWaitingFragment newInstance() {
        Bundle args = new Bundle();
        ZraMainManagerWaitingFragment fragment = new ZraMainManagerWaitingFragment();
        // The arguments are an empty Bundle, and nothing in this class reads them.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means no layout params from a container are applied to the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_zra_main_manager_waiting_layout, null);
        // initFragment must run before initViews, because initViews commits the child transaction
        // with housekeeperFragment.
        initFragment();
        initViews();
        return rootView;
    }

    private void initFragment() {

        housekeeperFragment = new ZraHousekeeperWaitingFragment();
    }

    private void initViews() {
        addButton = rootView.findViewById(R.id.tv_add);
        tabRecyclerView = rootView.findViewById(R.id.mian_home_honor_recyler);

        setTabList();
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // but such a change can be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, housekeeperFragment).commitAllowingStateLoss();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(getContext(), "zaldevexCustomer://zraModule/ZraAddCustomersActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setTabList() {
        tabAdapter = new ZraMainManagerWaitingTabAdapter(getContext(), tabs);
        tabRecyclerView.setAdapter(tabAdapter);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // setTabList runs once per view creation, so each new RecyclerView gets this spacing
        // decoration exactly once.
        tabRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.home_adviso_10px)));
        tabAdapter.setOnItemClickListener((v, postion, tabsBean) -> {
            changeFragment(tabsBean.getCode());
        });
        // Marks the first tab's code to be applied in onResume, only when tabs arrived before the
        // view was built. notifyData does nothing while the child has no presenter.
        if (!tabs.isEmpty()) {
            pendingFirstTab = true;
        }
    }

    public void notifyTabData(List<ZraWaitingTabModel.TabsBean> data) {
        // Before the view exists, tabAdapter is null and the tabs are only stored. Afterwards they
        // are redrawn, but this method does not push the first tab's code to the child.
        tabs.clear();
        tabs.addAll(data);
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    public void changeFragment(String timeSearch) {
        housekeeperFragment.notifyData(timeSearch);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, when the child does not exist yet.
        if (housekeeperFragment != null) {
            housekeeperFragment.setIsShow(isVisibleToUser);
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    /**
     * 页面显示
     */
    @Override
    public void onResume() {
        super.onResume();
        // tabs is checked again here because notifyTabData may have emptied it since setTabList
        // ran.
        if (pendingFirstTab && !tabs.isEmpty()) {
            pendingFirstTab = false;
            changeFragment(tabs.get(0).getCode());
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }
}

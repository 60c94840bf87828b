/*
 * Shows the rent or hiring effect page, and the isHire argument chooses which pair of presenter
 * requests runs. Arguments set the kind and the time period, and initDatas makes the first load. A
 * pull-to-refresh or a CycleTypeHolder event from EventBus reloads the data with the current
 * period. Results come back through refreshEffect and refreshTeamDetail, which push them into two
 * child fragments found by tag, and the team-detail callback also ends the pull-refresh animation.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.HorizontalTouchNestedScrollView;
import com.gallera.management.ManagementConstants;
import com.gallera.management.R;
import com.gallera.management.event.CycleTypeHolder;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 租金功效/雇佣功效
 */
public class ManagementEffectFragment extends GodFragment<RoomEffectContract.Presenter> implements RoomEffectContract.View2 {

    private FragmentManager childFragmentManager;
    private ManagementHouseOverviewFragment houseOverviewFragment;
    private ManagementCityListFragment cityListFragment;

    private HorizontalTouchNestedScrollView scrollView;
    private SmartRefreshLayout refreshLayout;
    private boolean isHire, isFromHomepage;
    private String filterCode;


    /**
     * Packs the kind flag, the home-page flag and the period code into the arguments so they are
     * kept with the fragment; initDatas reads them back under the same keys.
     */
    public static ManagementEffectFragment newInstance(boolean isHire, boolean isFromHomepage, String filterCode) {
        ManagementEffectFragment managementEffectFragment = new ManagementEffectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHire", isHire);
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        bundle.putString("filterCode", filterCode);
        managementEffectFragment.setArguments(bundle);
        return managementEffectFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // This registration is paired with the unregister in onDestroyView, so events are only
        // handled while the view exists.
        EventBus.getDefault().register(this);
        bindViews(view);
        // Finding the child fragments needs the inflated view, so this runs after bindViews.
        bindChildFragments();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Without arguments the period falls back on isFromHomepage, giving "today" when it is
        // true and "this_month" otherwise; with arguments the passed code is used as given, even
        // when it is null.
        if (getArguments() != null) {
            isHire = getArguments().getBoolean("isHire");
            isFromHomepage = getArguments().getBoolean("isFromHomepage");
            filterCode = getArguments().getString("filterCode");
        } else {
            if (isFromHomepage) {
                filterCode = "today";
            } else {
                filterCode = "this_month";
            }
        }
        loadEffectData();
    }

    /**
     * Every reload (first load, pull or filter event) comes through here and sends two presenter
     * requests of one kind, hire when isHire is true and rent otherwise.
     */
    private void loadEffectData() {
        if (isHire) {
            mPresenter.getHireEffect();
            mPresenter.getHireTeamDetail();
        } else {
            mPresenter.getRentEffect();
            mPresenter.getRentTeamDetail();
        }
    }

    private void bindViews(final View view) {
        scrollView = view.findViewById(R.id.nsv);
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // Pulling down reruns the same requests with the current filterCode; the spinner is
        // stopped later in refreshTeamDetail.
        refreshLayout.setOnRefreshListener(this::refreshOnPull);
    }

    // 下拉刷新
    private void refreshOnPull(RefreshLayout refreshLayout) {
        loadEffectData();
    }

    private void bindChildFragments() {
        childFragmentManager = getChildFragmentManager();
        // Either lookup gives null when no fragment with that tag is in the child manager, which
        // is why both refresh callbacks check for null first.
        houseOverviewFragment = (ManagementHouseOverviewFragment) childFragmentManager.findFragmentByTag("housePeopleEffect");
        cityListFragment = (ManagementCityListFragment) childFragmentManager.findFragmentByTag("effectTeamDetail");
    }

    @Override
    public RoomEffectContract.Presenter getPresenter() {
        return new RoomEffectPresenter(this);
    }

    @Override
    public void refreshEffect(RoomOverviewModel.RoomOverviewBean roomOverviewBean) {
        // A null bean leaves the overview as it was and does not stop the refresh spinner.
        if (roomOverviewBean == null) {
            return;
        }
        if (houseOverviewFragment != null) {
            houseOverviewFragment.setModuleName(roomOverviewBean.getTitle());
            houseOverviewFragment.setModuleList(roomOverviewBean.getBaseDataList());
            houseOverviewFragment.setModuleUpdateTime(roomOverviewBean.getUpdateTime());
            houseOverviewFragment.setModuleBottom(roomOverviewBean.getBottomDesc());
            houseOverviewFragment.setTipsData(roomOverviewBean.getTips());
        }
    }

    @Override
    public void refreshTeamDetail(ManagementCityModel managementCityModel, String url) {
        // The list gets the model even when it is null, and tips are passed only for a non-null
        // model. The two setFragmentData calls differ only in the hire or rent analysis code, and
        // filterCode goes in as the current period.
        if (cityListFragment != null) {
            cityListFragment.setData(managementCityModel);
            if (managementCityModel != null) {
                cityListFragment.setTipsData(managementCityModel.getTips());
            }
            cityListFragment.setIsHide(true);
            if (isHire) {
                cityListFragment.setFragmentData(filterCode, null, ManagementConstants.AnalysisKeys.hireRxCode, url,
                        "团队详情", false);
            } else {
                cityListFragment.setFragmentData(filterCode, null, ManagementConstants.AnalysisKeys.rentRxCode, url,
                        "团队详情", false);
            }
        }
        // Runs whether or not the list fragment was found, so a pull-to-refresh always ends once
        // team detail comes back.
        refreshLayout.finishRefresh();
    }

    @Override
    public String getCircleType() {
        // Returns the period code in force now, taken from the arguments, the defaults or the
        // latest CycleTypeHolder.
        return filterCode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshEffectWithFilter(CycleTypeHolder holder) {
        filterCode = holder.getCycleType();
        loadEffectData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mg_fragment_management_effect;
    }
}

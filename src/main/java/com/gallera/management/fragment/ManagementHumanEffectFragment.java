/*
 * Shows the rent or hiring effect page with its own time-period drop-down. initDatas reads the
 * kind from the arguments and asks the presenter for the filter options. responseFilter then takes
 * the checked option as the period, builds the drop-down from the options and makes the first data
 * load. Choosing another option or pulling down reloads the overview and team detail, which are
 * pushed into two child fragments found by tag, and the team-detail callback also ends the pull
 * refresh. The period code is kept in filterCode and the label shown in selectedFilterText, and
 * the two always change together.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.HorizontalTouchNestedScrollView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuBarView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuPopView;
import com.gallera.management.ManagementConstants;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.gallera.management.widget.drop_down_menu.NewDropDownMenuListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 租金/雇佣功效
 */
public class ManagementHumanEffectFragment extends GodFragment<RoomFilterContract.Presenter> implements RoomFilterContract.View2 {

    private FragmentManager childFragmentManager;
    private ManagementHouseOverviewFragment houseOverviewFragment;
    private ManagementCityListFragment cityListFragment;

    private HorizontalTouchNestedScrollView scrollView;
    private SmartRefreshLayout refreshLayout;
    private DropDownMenuBarView dropDownMenuBar;
    private DropDownMenuPopView dropDownMenuPop;
    private boolean isHire, isFromHomepage;
    private String filterCode;
    /**
     * The label shown in the drop-down bar; it stays empty until an option is found checked or is
     * chosen.
     */
    private String selectedFilterText = "";


    /**
     * Packs the kind flag, the home-page flag and the period code into the fragment arguments.
     */
    public static ManagementHumanEffectFragment newInstance(boolean isHire, boolean isFromHomepage, String filterCode) {
        ManagementHumanEffectFragment managementHumanEffectFragment = new ManagementHumanEffectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHire", isHire);
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        bundle.putString("filterCode", filterCode);
        managementHumanEffectFragment.setArguments(bundle);
        return managementHumanEffectFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        bindViews(view);
        bindChildFragments();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // With arguments only the two flags are read; without them the period falls back to
        // "today" or "this_month" by isFromHomepage, until responseFilter sets it.
        if (getArguments() != null) {
            isHire = getArguments().getBoolean("isHire");
            isFromHomepage = getArguments().getBoolean("isFromHomepage");
        } else {
            if (isFromHomepage) {
                filterCode = "today";
            } else {
                filterCode = "this_month";
            }
        }
        // The filter options are requested before any data; the data load waits for
        // responseFilter.
        mPresenter.requestFilter(isFromHomepage);
    }

    /**
     * A pull, a drop-down choice and the filter response all send these two requests: hire when
     * isHire is true, rent otherwise.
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
        refreshLayout.setOnRefreshListener(this::refreshOnPull);
        dropDownMenuBar = view.findViewById(R.id.ddmb);
        dropDownMenuPop = view.findViewById(R.id.ddmp);
        // Links the bar to its pop-up panel so the bar can open and close it.
        dropDownMenuBar.binding(dropDownMenuPop);
    }

    // 下拉刷新
    private void refreshOnPull(RefreshLayout refreshLayout) {
        loadEffectData();
    }

    private void bindChildFragments() {
        childFragmentManager = getChildFragmentManager();
        houseOverviewFragment = (ManagementHouseOverviewFragment) childFragmentManager.findFragmentByTag("housePeopleEffect");
        // Either lookup gives null when no fragment has that tag, which the refresh callbacks
        // check for.
        cityListFragment = (ManagementCityListFragment) childFragmentManager.findFragmentByTag("effectTeamDetail");
    }

    @Override
    public RoomFilterContract.Presenter getPresenter() {
        return new RoomFilterPresenter(this);
    }

    @Override
    public void responseFilter(final List<SauronFilterModel.ConditionsBean> conditions) {
        // The first checked option wins. With none checked, filterCode and the label keep their
        // earlier values. conditions must not be null, as size is called on it.
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).isChecked()) {
                filterCode = conditions.get(i).getCode();
                selectedFilterText = conditions.get(i).getText();
                break;
            }
        }
        // The bar has a single entry, and its text is read from selectedFilterText on each call
        // rather than copied when set.
        dropDownMenuBar.setListener(new DropDownMenuBarView.Adapter() {
            @Override
            public String getText(int index) {
                return selectedFilterText;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        // One list page holds every option, and its listener is where a user's choice changes the
        // period.
        fragments.add(NewDropDownMenuListFragment.newInstance(conditions, new com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener<SauronFilterModel.ConditionsBean>() {

            @Override
            public void select(SauronFilterModel.ConditionsBean item) {
                // Code and label change together, then the panel closes and the data reloads; for
                // example, picking another option swaps "this_month" for that option's code before
                // the requests go out.
                filterCode = item.getCode();
                selectedFilterText = item.getText();
                dropDownMenuBar.close();
                loadEffectData();
            }

            @Override
            public void close() {
                dropDownMenuBar.close();
            }
        }));
        // Uses the child manager, the same one searched for the tagged section fragments.
        dropDownMenuPop.setViews(getChildFragmentManager(), fragments);
        // Loads the data each time options arrive, once a period has been taken from them.
        loadEffectData();
    }

    @Override
    public void refreshEffect(RoomOverviewModel.RoomOverviewBean roomOverviewBean) {
        // A null bean leaves the overview unchanged and does not stop the refresh spinner.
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
        // The list gets the model even when it is null, and tips only for a non-null model. The
        // two setFragmentData calls differ only in the analysis code, and filterCode goes in as
        // the period.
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
        // Ends the pull refresh even when the list fragment was not found.
        refreshLayout.finishRefresh();
    }

    @Override
    public String getCircleType() {
        // The current period code, from the checked option or the latest choice.
        return filterCode;
    }

    @Override
    public void onDestroyView() {
        // Only the base teardown runs; this fragment registers nothing with an event bus.
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mg_fragment_management_human_effect;
    }
}

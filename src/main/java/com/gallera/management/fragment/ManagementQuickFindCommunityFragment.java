/*
 * Shows a city's community list under a drop-down bar with three filters: physical rating,
 * opportunity rating and straight-K plate. When the city label is empty, onResume asks the
 * presenter for city info, and the presenter answers through showCity. showCity loads page one and
 * requests the three filter lists. Each filter response marks the preselected item and stores its
 * list, and the third response builds the menu. The selected codes are shared state:
 * setRequestJson writes them into each request, and any menu selection replaces one code, updates
 * its tab label and reloads page one.
 */
package com.gallera.management.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuBarView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuPopView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementCommunityAdapter;
import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.ui.VerticalItemDecoration;
import com.gallera.management.widget.drop_down_menu.DropDownMenuListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View2 side of ResblockListContract, so the presenter calls back into showCity,
 * notifyView, requestFinish and the three response methods.
 */
public class ManagementQuickFindCommunityFragment extends GodFragment<ResblockListContract.Presenter> implements ResblockListContract.View2 {

    private TextView cityText;

    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView communityRecyclerView;
    private ManagementCommunityAdapter communityAdapter;
    /**
     * These hold the condition lists from the latest filter responses and are handed to the
     * drop-down list fragments in setupDropDownMenu.
     */
    List<SauronFilterModel.ConditionsBean> physicalRatingList, opportunitRatingList, straightKPlateList;
    /**
     * initDatas seeds the physical and opportunity codes from the arguments, and the straight-K
     * code starts as null; all three are written into every request by setRequestJson.
     */
    private String selectedPhysicalCode, selectedOpportunitCode, selectedStraightKCode;

    private DropDownMenuBarView dropDownMenuBar;
    private DropDownMenuPopView dropDownMenuPop;

    /**
     * These labels are shown on the bar tabs and are replaced by the chosen item's text; choosing
     * the item whose text is "全部" restores the default label.
     */
    private String physicalRatingText = "物理评级", opportunitRatingText = "机会评级", straightKPlateText = "直收K盘";
    /**
     * Counts filter responses. showCity resets it, so the menu is rebuilt only once all three
     * responses for the shown city have arrived.
     */
    private int loadedFilterCount = 0;

    /**
     * Passing empty codes means initDatas stores empty strings, so no condition is preselected
     * when the filter responses arrive.
     */
    public static ManagementQuickFindCommunityFragment getInstance() {
        return getInstance("", "");
    }

    /**
     * type is stored as the physical code and kind as the opportunity code, and initDatas reads
     * both back into the selected-code fields.
     */
    public static ManagementQuickFindCommunityFragment getInstance(String type, String kind) {
        ManagementQuickFindCommunityFragment fragment = new ManagementQuickFindCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("physicalCode", type);
        bundle.putString("opportunitCode", kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the city picker, which must return a cityCode extra on RESULT_OK; that
        // code is forwarded to the presenter.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String cityCode = data.getStringExtra("cityCode");
            mPresenter.selectCity(cityCode);
        }
        // Request code 1 resets whatever the result code is: the physical and opportunity
        // selections and labels are cleared and page one is reloaded.
        if (requestCode == 1) {
            resetFilters();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xiaoke_mine_fragment_management_quick_find_concern;
    }

    @Override
    public void initViews(View parentView) {
        cityText = parentView.findViewById(R.id.m_tv_city);

        emptyView = parentView.findViewById(R.id.view_empty);
        refreshLayout = parentView.findViewById(R.id.m_load_layout);
        // Pull-to-refresh is off and only load-more is active; it passes false, unlike the true
        // passed after a city or filter change.
        refreshLayout.setEnableRefresh(false).setEnableLoadMore(true).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestCommunityData(false);
            }
        });
        communityRecyclerView = parentView.findViewById(R.id.rv_concern_community);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        communityRecyclerView.setLayoutManager(layoutManager);
        communityRecyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(10)));

        cityText.setOnClickListener(this::onLocationClick);
        parentView.findViewById(R.id.tv_search).setOnClickListener(this::onSearchClick);

        dropDownMenuBar = parentView.findViewById(R.id.m_atlas_dropdown_menu_bar);
        dropDownMenuPop = parentView.findViewById(R.id.m_atlas_dropdown_menu_pop);
        // Binding links the bar to the pop view, which setupDropDownMenu later fills with the
        // three list fragments.
        dropDownMenuBar.binding(dropDownMenuPop);
    }

    private void onLocationClick(View view) {
        mPresenter.startLocationActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSearchClick(View view) {
        mPresenter.startSearchActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // getArguments is null when the fragment was not built through getInstance, and the
        // selected codes then stay null.
        if (getArguments() != null) {
            selectedPhysicalCode = getArguments().getString("physicalCode");
            selectedOpportunitCode = getArguments().getString("opportunitCode");
        }
    }

    @Override
    public ResblockListContract.Presenter getPresenter() {
        return mPresenter == null ? new ResblockListPresenter(this) : mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // City info is requested only while the label is empty, so coming back to the fragment
        // after showCity has filled the label does not fetch it again.
        if (HousekeeperUtils.isEmpty(cityText.getText().toString())){
            mPresenter.requestCityInfo();
        }
    }

    private void resetFilters() {
        physicalRatingText = "物理评级";
        selectedPhysicalCode = "";
        opportunitRatingText = "机会评级";
        selectedOpportunitCode = "";
        mPresenter.requestCommunityData(true);
    }

    @Override
    public void notifyView(List<ManagementResblockBean> datas) {
        // The adapter is created once and given the first list; later calls do not pass datas to
        // it and only call notifyDataSetChanged.
        if (communityAdapter == null) {
            communityAdapter = new ManagementCommunityAdapter();
            communityAdapter.setData(datas);
            communityRecyclerView.setAdapter(communityAdapter);
        }
        communityAdapter.notifyDataSetChanged();

        // A zero item count hides the refresh layout, and with it load-more, and shows the empty
        // view; any items reverse this.
        if (communityAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestFinish() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showCity(String cityName, boolean isClickable) {
        cityText.setText(cityName);
        cityText.setClickable(isClickable);
        mPresenter.requestCommunityData(true);
        // 获取下钻条件
        loadedFilterCount = 0;
        mPresenter.requestPhysicalRating();
        mPresenter.requestOpportunitRating();
        mPresenter.requestStraightKPlate();
    }

    @Override
    public void responsePhysicalRating(SauronFilterModel filterBean) {
        // With a code preselected, each condition's checked flag is set to whether its code
        // matches, and the label takes the matching item's text. For example, code "B" against
        // codes [A, B, C] checks only B and shows B's text. If nothing matches, the label keeps
        // its current text.
        if (!HousekeeperUtils.isEmpty(selectedPhysicalCode)) {
            List<SauronFilterModel.ConditionsBean> filters = filterBean.getConditions();
            for (SauronFilterModel.ConditionsBean bean : filters) {
                bean.setChecked(selectedPhysicalCode.equals(bean.getCode()));
                if (!bean.isChecked()) continue;
                physicalRatingText = bean.getText();
            }
        }
        physicalRatingList = filterBean.getConditions();
        setupDropDownMenu();
    }

    @Override
    public void responseOpportunitRating(SauronFilterModel filterBean) {
        // Same marking as the physical rating, applied to the opportunity code and label.
        if (!HousekeeperUtils.isEmpty(selectedOpportunitCode)) {
            List<SauronFilterModel.ConditionsBean> filters = filterBean.getConditions();
            for (SauronFilterModel.ConditionsBean bean : filters) {
                bean.setChecked(selectedOpportunitCode.equals(bean.getCode()));
                if (!bean.isChecked()) continue;
                opportunitRatingText = bean.getText();
            }
        }
        opportunitRatingList = filterBean.getConditions();
        setupDropDownMenu();
    }

    @Override
    public void responseStraightKPlate(SauronFilterModel filterBean) {
        // Same marking again, keyed on the straight-K code; it starts null, so it runs only after
        // the user has picked an item.
        if (!HousekeeperUtils.isEmpty(selectedStraightKCode)) {
            List<SauronFilterModel.ConditionsBean> filters = filterBean.getConditions();
            for (SauronFilterModel.ConditionsBean bean : filters) {
                bean.setChecked(selectedStraightKCode.equals(bean.getCode()));
                if (!bean.isChecked()) continue;
                straightKPlateText = bean.getText();
            }
        }
        straightKPlateList = filterBean.getConditions();
        setupDropDownMenu();
    }

    @Override
    public void setRequestJson(JSONObject json) {
        // All three codes are written every time, including null or empty ones.
        json.put("opportunitRating", selectedOpportunitCode); // 机会评级
        json.put("physicalRating", selectedPhysicalCode); // 物理评级
        json.put("kplate", selectedStraightKCode); // 直收K盘
    }

    // 三个筛选条件都返回后才构建下拉菜单
    private void setupDropDownMenu() {
        loadedFilterCount++;
        if (loadedFilterCount < 3) return;

        // Tab indices 0 to 2 map to the three label fields; getText reads the fields at call time,
        // so it reflects labels changed by a later selection.
        dropDownMenuBar.setListener(new DropDownMenuBarView.Adapter() {
            @Override
            public String getText(int index) {
                switch (index) {
                    case 0:
                        return physicalRatingText;
                    case 1:
                        return opportunitRatingText;
                    case 2:
                        return straightKPlateText;
                }
                return "";
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });

        // The order in which fragments are added must match the tab indices in getText.
        List<Fragment> fragments = new ArrayList<>();
        // 物理评级
        fragments.add(DropDownMenuListFragment.newInstance(physicalRatingList, new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
            @Override
            public void select(SauronFilterModel.ConditionsBean item) {
                // The item's code is stored even when its text is "全部"; only the tab label falls
                // back to the default. The menu then closes and page one is reloaded with the new
                // code.
                selectedPhysicalCode = item.getCode();
                physicalRatingText = item.getText();
                if ("全部".equals(physicalRatingText)) {
                    physicalRatingText = "物理评级";
                }
                dropDownMenuBar.close();
                mPresenter.requestCommunityData(true);
            }

            @Override
            public void close() {
                dropDownMenuBar.close();
            }
        }));
        // 机会评级
        fragments.add(DropDownMenuListFragment.newInstance(opportunitRatingList, new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
            @Override
            public void select(SauronFilterModel.ConditionsBean item) {
                // Same handling as the physical rating, applied to the opportunity code and label.
                selectedOpportunitCode = item.getCode();
                opportunitRatingText = item.getText();
                if ("全部".equals(opportunitRatingText)) {
                    opportunitRatingText = "机会评级";
                }
                dropDownMenuBar.close();
                mPresenter.requestCommunityData(true);
            }

            @Override
            public void close() {
                dropDownMenuBar.close();
            }
        }));
        // 直收K盘
        fragments.add(DropDownMenuListFragment.newInstance(straightKPlateList, new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
            @Override
            public void select(SauronFilterModel.ConditionsBean item) {
                // Same handling again for the straight-K code, which is the only way that code is
                // ever set.
                selectedStraightKCode = item.getCode();
                straightKPlateText = item.getText();
                if ("全部".equals(straightKPlateText)) {
                    straightKPlateText = "直收K盘";
                }
                dropDownMenuBar.close();
                mPresenter.requestCommunityData(true);
            }

            @Override
            public void close() {
                dropDownMenuBar.close();
            }
        }));

        //设置菜单内容
        dropDownMenuPop.setViews(getChildFragmentManager(), fragments);
    }
}

/*
 * Shows a city's house list with a horizontal row of trusteeship labels and three popup filters:
 * rented or not, vacant days and product type. showCity clears the labels and popups, then
 * requests the labels and page one. updateHeadInfo binds the labels and builds fresh popups, which
 * resets the header. setRequestJson adds the selected label code, and each popup adds its own
 * parameters. A popup selection reloads page one and updates its header text, and dismissing a
 * popup syncs that header's checked state.
 */
package com.gallera.management.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementHouseAdapter;
import com.gallera.management.adapter.ManagementHouseLabelAdapter;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementSearchRoomBean;
import com.gallera.management.ui.VerticalItemDecoration;
import com.gallera.management.ui.pop.BasePopup;
import com.gallera.management.ui.pop.ManagementCommonPop;
import com.gallera.management.ui.pop.ManagementVacantDaysPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ManagementQuickFindHouseFragment extends GodFragment<HouseContract.HousePresenter> implements HouseContract.HouseView {

    private TextView cityText;

    // 是否出租，空置天数，整租/友家
    private View vacantDaysView, productTypeView, hasRentView;
    /**
     * Each header label's checked state mirrors its popup's isCheck, and its text is either the
     * picked value or the default caption.
     */
    private CheckedTextView vacantDaysCheck, productTypeCheck, hasRentCheck;

    // 托管标签
    private RecyclerView labelRecyclerView;
    private ManagementHouseLabelAdapter labelAdapter;

    /**
     * These popups are rebuilt on each updateHeadInfo, and setRequestJson and resetFilters iterate
     * them in order.
     */
    private List<BasePopup> filterPops = new ArrayList<>();

    // 房源列表
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView houseRecyclerView;
    private ManagementHouseAdapter houseAdapter;

    public static ManagementQuickFindHouseFragment getInstance() {
        return new ManagementQuickFindHouseFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here the city picker uses request code 1, and it must return a cityCode extra on
        // RESULT_OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String cityCode = data.getStringExtra("cityCode");
            getPresenter().selectCity(cityCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xiaoke_mine_fragment_management_quick_find_house;
    }

    @Override
    public void initViews(View parentView) {
        cityText = parentView.findViewById(R.id.m_tv_city);

        hasRentView = parentView.findViewById(R.id.ll_head_11);
        hasRentCheck = parentView.findViewById(R.id.tv_head_check_11);

        vacantDaysView = parentView.findViewById(R.id.ll_head_2);
        vacantDaysCheck = parentView.findViewById(R.id.tv_head_check_2);

        productTypeView = parentView.findViewById(R.id.ll_head_4);
        productTypeCheck = parentView.findViewById(R.id.tv_head_check_4);

        labelRecyclerView = parentView.findViewById(R.id.rv_house_label); // 标签筛选
        labelRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 10)));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        labelRecyclerView.setLayoutManager(layoutManager1);

        emptyView = parentView.findViewById(R.id.view_empty);
        refreshLayout = parentView.findViewById(R.id.m_load_layout);
        // Load-more passes false, unlike the true passed after a city, label or popup change.
        refreshLayout.setEnableRefresh(false).setEnableLoadMore(true).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().requestHouseData(false);
            }
        });
        houseRecyclerView = parentView.findViewById(R.id.rv_concern_house);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        houseRecyclerView.setLayoutManager(layoutManager);
        houseRecyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(10)));

        parentView.findViewById(R.id.tv_search).setOnClickListener(this::onSearchClick);
        // This is the same view as cityText, found again by id.
        parentView.findViewById(R.id.m_tv_city).setOnClickListener(this::onLocationClick);
    }

    private void onSearchClick(View view) {
        getPresenter().startSearchActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onLocationClick(View view) {
        getPresenter().startLocationActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public HouseContract.HousePresenter getPresenter() {
        return mPresenter == null ? new RoomListPresenter(this) : mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // City info is requested only while the label is empty; showCity fills it.
        if (HousekeeperUtils.isEmpty(cityText.getText().toString())){
            getPresenter().requestCityInfo();
        }
    }

    @Override
    public void showCity(String cityName, boolean isClickable) {
        cityText.setText(cityName);
        cityText.setClickable(isClickable);
        // Clearing the labels and popups first means no popup parameters reach requests until
        // updateHeadInfo rebuilds them for the new city.
        if (labelAdapter != null) {
            labelAdapter.bindData(null);
        }
        filterPops.clear();
        // 获取下钻条件
        getPresenter().requestLabels();
        getPresenter().requestHouseData(true);
    }

    @Override
    public void notifyView(List<ManagementSearchRoomBean.HouseItemBean> datas) {
        // The adapter is created and bound once; later calls do not pass datas and only call
        // notifyDataSetChanged.
        if (houseAdapter == null) {
            houseAdapter = new ManagementHouseAdapter();
            houseRecyclerView.setAdapter(houseAdapter);
            houseAdapter.bindData(datas);
        }
        houseAdapter.notifyDataSetChanged();

        // A zero item count hides the list and its load-more and shows the empty view.
        if (houseAdapter.getItemCount() == 0) {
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
    public void updateHeadInfo(ManagementHouseConditionBean bean) {
        // The label adapter is created lazily once and keeps its listener; each call only rebinds
        // its list.
        if (labelAdapter == null) {
            labelAdapter = new ManagementHouseLabelAdapter();
            labelAdapter.setListener(this::onLabelSelected);
            labelRecyclerView.setAdapter(labelAdapter);
        }
        labelAdapter.bindData(bean.getTrusteeshipModeList());

        setupFilterPops(bean);
    }

    /**
     * The chosen label code decides whether the product-type filter is visible, all popup filters
     * are cleared, and then page one is reloaded.
     */
    private void onLabelSelected(String code) {
        resetFilters(code);
        getPresenter().requestHouseData(true);
    }

    /**
     * Each call creates new popup instances and rewires the header clicks to them. It ends with
     * resetFilters(""), which shows the product-type view and resets every popup.
     */
    private void setupFilterPops(ManagementHouseConditionBean bean) {
        filterPops.clear();
        // 是否出租
        ManagementCommonPop hasRentPop = new ManagementCommonPop(getContext());
        hasRentPop.setJsonParam("hasRent");
        hasRentPop.setData(bean.getHasRentList());
        hasRentPop.setOnDismissListener(() -> updateHasRentState(hasRentPop));
        hasRentPop.setListener(string -> onHasRentSelected(hasRentPop, string));
        hasRentView.setOnClickListener(v -> showHasRentPop(hasRentPop, v));

        // 空置天数
        ManagementVacantDaysPop vacantDaysPop = new ManagementVacantDaysPop(getContext());
        vacantDaysPop.setSortList(bean.getVacancyList());
        vacantDaysPop.setOnDismissListener(() -> updateVacantDaysState(vacantDaysPop));
        vacantDaysPop.setListener(string -> onVacantDaysSelected(vacantDaysPop, string));
        vacantDaysView.setOnClickListener(v -> showVacantDaysPop(vacantDaysPop, v));

        // 产品类型
        ManagementCommonPop productTypePop = new ManagementCommonPop(getContext());
        productTypePop.setJsonParam("productType");
        productTypePop.setData(bean.getProductTypeList());
        productTypePop.setOnDismissListener(() -> updateProductTypeState(productTypePop));
        productTypePop.setListener(string -> onProductTypeSelected(productTypePop, string));
        productTypeView.setOnClickListener(v -> showProductTypePop(productTypePop, v));

        filterPops.add(hasRentPop);
        filterPops.add(vacantDaysPop);
        filterPops.add(productTypePop);
        resetFilters("");
    }

    private void updateHasRentState(ManagementCommonPop pop) {
        hasRentCheck.setChecked(pop.isCheck());
    }

    /**
     * Page one is reloaded first; the header then shows the value if the popup reports a check,
     * otherwise the default caption.
     */
    private void onHasRentSelected(ManagementCommonPop pop, String value) {
        getPresenter().requestHouseData(true);
        hasRentCheck.setText(pop.isCheck() ? value : "是否出租");
    }

    private void showHasRentPop(ManagementCommonPop pop, View view) {
        pop.show(vacantDaysView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on dismiss, so the header's checked state follows the popup even when it closes without
     * a new pick.
     */
    private void updateVacantDaysState(ManagementVacantDaysPop pop) {
        vacantDaysCheck.setChecked(pop.isCheck());
    }

    /**
     * Same order as the rent filter: reload, then set the header text from the popup's check
     * state.
     */
    private void onVacantDaysSelected(ManagementVacantDaysPop pop, String value) {
        getPresenter().requestHouseData(true);
        vacantDaysCheck.setText(pop.isCheck() ? value : "空置天数");
    }

    private void showVacantDaysPop(ManagementVacantDaysPop pop, View view) {
        pop.show(vacantDaysView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateProductTypeState(ManagementCommonPop pop) {
        productTypeCheck.setChecked(pop.isCheck());
    }

    /**
     * Same pattern for the product-type filter and its default caption.
     */
    private void onProductTypeSelected(ManagementCommonPop pop, String value) {
        getPresenter().requestHouseData(true);
        productTypeCheck.setText(pop.isCheck() ? value : "整租/友家");
    }

    private void showProductTypePop(ManagementCommonPop pop, View view) {
        pop.show(vacantDaysView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setRequestJson(JSONObject json) {
        // 托管标签
        if (labelAdapter != null && !TextUtils.isEmpty(labelAdapter.getConditionCode())) {
            json.put("trusteeshipCode", labelAdapter.getConditionCode());
        }

        for (BasePopup basePopup : filterPops) {
            basePopup.setRequestJson(json);
        }
    }

    private void resetFilters(String productCode) {
        // Only the code "3" hides the product-type header. resetFilters("3") hides it, and
        // resetFilters("") from setupFilterPops shows it.
        if ("3".equals(productCode)) {
            productTypeView.setVisibility(View.GONE);
        } else {
            productTypeView.setVisibility(View.VISIBLE);
        }
        // Header captions and checked states go back to their defaults before each popup is reset.
        hasRentCheck.setText("是否出租");
        hasRentCheck.setChecked(false);
        vacantDaysCheck.setText("空置天数");
        vacantDaysCheck.setChecked(false);
        productTypeCheck.setText("整租/友家");
        productTypeCheck.setChecked(false);
        for (BasePopup pop : filterPops) {
            pop.reset();
        }
    }
}

/*
 * Shows a filterable, paged list of houses for a search term or a community, passed in as intent
 * extras, and hands all loading to a HouseSearchContract presenter. Control runs in a loop:
 * initDatas asks the presenter for labels, and updateHeadInfo receives them and builds the label
 * rows and filter popups. Each tap on a label, income rate or filter popup then asks for house
 * data. The presenter calls back into setRequestJson, which gathers the search fields and each
 * popup's own parameters, and returns results through updateCommunity, notifyView and
 * requestFinish. The pops list, incomeRateCode and hasLabelCode are shared state that every
 * request reads, so resetFilters must clear them together.
 */
package com.gallera.management.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementHouseAdapter;
import com.gallera.management.adapter.ManagementHouseLabelAdapter;
import com.gallera.management.adapter.ManagementLabelAdapter;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.model.ManagementSearchRoomBean;
import com.gallera.management.ui.ManagementCommunityItemView;
import com.gallera.management.ui.pop.BasePopup;
import com.gallera.management.ui.pop.BuildingFilterPopup;
import com.gallera.management.ui.pop.ManagementCommonPop;
import com.gallera.management.ui.pop.ManagementVacantDaysPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View2 side of HouseSearchContract and receives presenter callbacks that fill the
 * community card, the house list and the filter header.
 */
public class ManagementSearchResultActivity  extends GodActivity<HouseSearchContract.Presenter> implements HouseSearchContract.View2 {

    private RelativeLayout headerLayout;
    private TextView titleText;
    private TextView searchText;
    private RecyclerView labelRecyclerView;
    private ManagementHouseLabelAdapter houseLabelAdapter;
    private ManagementLabelAdapter incomeRateAdapter;
    /**
     * Holds the selected income rate label. The empty string means no rate is chosen; it is
     * cleared whenever the trusteeship mode changes or a mode other than "2" is active.
     */
    String incomeRateCode;
    /**
     * Stays null until initDatas runs, then is true only when the launching intent carries a
     * non-empty "lableCode" extra. Every house-data request passes it along.
     */
    Boolean hasLabelCode;
    private FrameLayout buildingLayout;
    private CheckedTextView buildingText;
    private FrameLayout rentLayout;
    private CheckedTextView rentText;
    private FrameLayout vacantDaysLayout;
    private CheckedTextView vacantDaysText;
    private FrameLayout productTypeLayout;
    private CheckedTextView productTypeText;
    //筛选弹窗
    private List<BasePopup> pops = new ArrayList<>();
    private View emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private ManagementCommunityItemView communityItemView;
    private RecyclerView houseRecyclerView;
    private ManagementHouseAdapter houseAdapter;
    private EditText searchEdit;
    private ImageView clearImage;
    private LinearLayout searchLayout;
    private InputMethodManager inputMethodManager;
    private RecyclerView incomeRateRecyclerView;


    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.b0c;
    }

    @Override
    public void initViews() {
        // Kept as a field so the search box can show and hide the soft keyboard later.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        headerLayout = findViewById(R.id.w1x);
        titleText = findViewById(R.id.kgb);
        searchText = findViewById(R.id.k5x);
        labelRecyclerView = findViewById(R.id.vym);
        labelRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this, 10.0f)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        labelRecyclerView.setLayoutManager(layoutManager);
        buildingLayout = (FrameLayout) findViewById(R.id.vdx);
        buildingText = (CheckedTextView) findViewById(R.id.m1r);
        rentLayout = (FrameLayout) findViewById(R.id.vfj);
        rentText = (CheckedTextView) findViewById(R.id.tft);
        vacantDaysLayout = (FrameLayout) findViewById(R.id.vfv);
        vacantDaysText = (CheckedTextView) findViewById(R.id.vmm);
        productTypeLayout = (FrameLayout) findViewById(R.id.vel);
        productTypeText = (CheckedTextView) findViewById(R.id.uds);
        searchEdit = findViewById(R.id.k6b);
        emptyView = findViewById(R.id.vc9);
        searchLayout = findViewById(R.id.vqf);
        smartRefreshLayout = findViewById(R.id.vdc);
        // Pull-to-refresh is off, so new pages come only through load-more. Load-more passes false
        // as the last argument, while every filter change passes true.
        smartRefreshLayout.setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        getPresenter().requestHouseData(incomeRateCode, hasLabelCode, false);
                    }
                });
        communityItemView = findViewById(R.id.wph);
        houseRecyclerView = findViewById(R.id.house_recycler_view_2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        houseRecyclerView.setLayoutManager(linearLayoutManager);
        incomeRateRecyclerView = (RecyclerView) findViewById(R.id.wa1);
        incomeRateRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this, 10.0f)));
        incomeRateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // With no "resblockId" extra the screen is in free-text search mode: the query appears as
        // a tappable label and the house-code search row is hidden. Otherwise it shows the query
        // as a title and keeps the search row.
        if (TextUtils.isEmpty(getResblockId())){
            TrackManager.trackEvent("deep_blockhouse_view2");
            titleText.setVisibility(View.GONE);
            searchText.setVisibility(View.VISIBLE);
            searchText.setText(getSearchContent());
            // Tapping the query label closes this screen, presumably returning to the screen where
            // the query was typed.
            searchText.findViewById(R.id.k5x)
                    .setOnClickListener(view ->{
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
            searchLayout.setVisibility(View.GONE);
            searchEdit.setText("");
        }else {
            TrackManager.trackEvent("deep_blockhouse_view1");
            searchText.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(getSearchContent());
            searchLayout.setVisibility(View.VISIBLE);
        }
        // The back control finishes the activity in both modes.
        findViewById(R.id.jrw)
                .setOnClickListener(view ->{
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        // Focus has to be restored here because a finished search sets the box to not focusable.
        // Without these calls, a second tap would not bring the keyboard back.
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
                searchEdit.requestFocus();
                searchEdit.findFocus();
                inputMethodManager.showSoftInput(searchEdit,InputMethodManager.SHOW_FORCED);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean h = false;
                // Only the keyboard's search action is handled and consumed. Any other action
                // returns false and keeps the editor's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Restarts from labels, not just houses, so the header and filters are rebuilt
                    // for the new house code.
                    initDatas();
                    // Dropping focus lets the keyboard close and stops the cursor staying in the
                    // box; the click listener turns focus back on.
                    searchEdit.setFocusable(false);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    }
                    h = true;
                }
                return h;
            }
        });

        clearImage = (ImageView) findViewById(R.id.jlo);

             // Clearing the text runs a new search with an empty house code instead of only
             // emptying the field.
             clearImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    searchEdit.setText("");
                    initDatas();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
    }


    @Override
    public void initDatas() {
        // A missing or empty "lableCode" extra counts as no label code. For example, "1" gives
        // true and "" gives false.
        if (TextUtils.isEmpty(getIntent().getStringExtra("lableCode"))){
            hasLabelCode = false;
        }else {
            hasLabelCode = true;
        }
        // The current text in the house-code box goes with the label request, so a search started
        // from the keyboard or the clear button reflects the box.
        getPresenter().requestLabels(searchEdit.getText().toString(),hasLabelCode);
    }

    @Override
    public HouseSearchContract.Presenter getPresenter() {
        // When no presenter is attached, a new HouseSearchPresenter bound to this view is built
        // and returned for this call.
        if (mPresenter == null) {
            return new HouseSearchPresenter(this);
        }
        return mPresenter;
    }

    @Override
    public void updateCommunity(ManagementResblockBean resblockBean) {
        // A null community hides the card. That is the case when the results are not tied to one
        // community.
        if (resblockBean == null){
            communityItemView.setVisibility(View.GONE);
        }else {
            communityItemView.setVisibility(View.VISIBLE);
            communityItemView.bindData(resblockBean);
        }
    }

    @Override
    public void notifyView(List<ManagementSearchRoomBean.HouseItemBean> houseItemBeans) {
        // Only the first call creates the adapter and binds the given list to it. Later calls just
        // redraw it.
        if (houseAdapter == null){
            houseAdapter = new ManagementHouseAdapter();
            houseAdapter.selectionMode = true;
            houseRecyclerView.setAdapter(houseAdapter);
            houseAdapter.bindData(houseItemBeans);
        }
        houseAdapter.notifyDataSetChanged();
        // With no items, the empty view replaces the whole refresh layout, so load-more cannot be
        // triggered until results appear again.
        if (houseAdapter.getItemCount() == 0){
            emptyView.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestFinish() {
        // Ends the load-more spinner once the presenter's request has finished.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateHeadInfo(ManagementHouseConditionBean data) {
        // Both header adapters are created once and then rebound with fresh lists on each call, so
        // their click listeners are not attached more than once.
        if (houseLabelAdapter == null){
            houseLabelAdapter = new ManagementHouseLabelAdapter();
            houseLabelAdapter.setListener(mode -> onTmClick(mode));
            labelRecyclerView.setAdapter(houseLabelAdapter);
        }
        houseLabelAdapter.bindData(data.getTrusteeshipModeList());
        if (incomeRateAdapter == null){
            incomeRateAdapter = new ManagementLabelAdapter();
            incomeRateAdapter.setListener(label->onIncomeRateClick(label));
            incomeRateRecyclerView.setAdapter(incomeRateAdapter);
        }
        incomeRateAdapter.bindData(data.incomeRateList);
        LogUtil2.error("cccc",JSON.toJSONString(data.incomeRateList));

        // The launching label code picks the first selected trusteeship tab. With no extra it
        // falls back to "0", and a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        String stringExtra = getIntent().getStringExtra("lableCode");
        String tm = TextUtils.isEmpty(stringExtra)?"0":stringExtra;
        houseLabelAdapter.setSelectPosition(Integer.parseInt(tm));

        LogUtil2.error("aaaa",JSON.toJSONString(data));
        LogUtil2.error("bbbb",JSON.toJSONString(data.getTrusteeshipModeList()));
        // Must run after the label adapter has its selection, because initFilterPops ends by
        // resetting filters from houseLabelAdapter.getConditionCode().
        initFilterPops(data);
    }

    private void onTmClick(String s) {
        // Switching trusteeship mode clears all filters and the income rate before loading page
        // one, so choices from one mode are not sent with another.
        resetFilters(s);
        incomeRateCode = "";
        getPresenter().requestHouseData(incomeRateCode, hasLabelCode, true);
        if ("2".equals(s)){
        }
    }

    /**
     * Picking an income rate keeps the other filters and reloads from the first page with the new
     * rate.
     */
    private void onIncomeRateClick(String label) {
        incomeRateCode = label;
        getPresenter().requestHouseData(incomeRateCode,hasLabelCode,true);
    }

    private void initFilterPops(ManagementHouseConditionBean houseConditionBeans) {
        // Popups from an earlier header load are dropped, so setRequestJson and resetFilters only
        // see the current set.
        pops.clear();
        // The building filter exists only when the header data has at least one building. With a
        // null or empty list its bar is hidden and no building popup joins pops.
        if (houseConditionBeans.getBuilding() != null && houseConditionBeans.getBuilding().size() > 0){
            buildingLayout.setVisibility(View.VISIBLE);
            BuildingFilterPopup buildingFilterPop = new BuildingFilterPopup(this);
            buildingFilterPop.setData(houseConditionBeans.getBuilding());
            buildingFilterPop.setOnDismissListener(()->onBuildingPopDismiss(buildingFilterPop));
            buildingFilterPop.setListener(s -> onBuildingSelected(s));
            buildingLayout.setOnClickListener(view->onBuildingClick(buildingFilterPop,view));
            pops.add(buildingFilterPop);
        }else {
            buildingLayout.setVisibility(View.GONE);
        }

        // The rent, vacant-days and product-type popups are always built, even when their lists
        // are null. The two common popups are told which request key they write, "hasRent" or
        // "productType".
        ManagementCommonPop rentPop = new ManagementCommonPop(this);
        rentPop.setJsonParam("hasRent");
        rentPop.setData(houseConditionBeans.getHasRentList());
        rentPop.setOnDismissListener(()->onRentPopDismiss(rentPop));
        rentPop.setListener(s->onRentSelected(rentPop,s));
        rentLayout.setOnClickListener(view->onRentClick(rentPop,view));

        ManagementVacantDaysPop vacantDaysPop = new ManagementVacantDaysPop(this);
        vacantDaysPop.setSortList(houseConditionBeans.getVacancyList());
        vacantDaysPop.setOnDismissListener(()->onVacantDaysPopDismiss(vacantDaysPop));
        vacantDaysPop.setListener(s->onVacantDaysSelected(vacantDaysPop,s));
        vacantDaysLayout.setOnClickListener(view->onVacantDaysClick(vacantDaysPop,view));

        ManagementCommonPop productPop = new ManagementCommonPop(this);
        productPop.setJsonParam("productType");
        productPop.setData(houseConditionBeans.getProductTypeList());
        productPop.setOnDismissListener(()->onProductTypePopDismiss(productPop));
        productPop.setListener(s->onProductTypeSelected(productPop,s));
        productTypeLayout.setOnClickListener(view->onProductTypeClick(productPop,view));

        // The order in pops is the order in which setRequestJson lets popups write their
        // parameters: building first if present, then rent, vacant days and product type.
        pops.add(rentPop);
        pops.add(vacantDaysPop);
        pops.add(productPop);
        // Brings the bar labels, checked states and popups back to their defaults for the selected
        // mode, as in onTmClick.
        resetFilters(houseLabelAdapter.getConditionCode());
    }

    private void onBuildingPopDismiss(BuildingFilterPopup buildingFilterPop) {
        // The bar item stays checked after its popup closes only while that popup still holds a
        // selection.
        buildingText.setChecked(buildingFilterPop.isCheck());
    }

    //楼栋选择回调
    private void onBuildingSelected(String s) {
        // The chosen building is not used here; the building popup supplies it later through
        // setRequestJson when the presenter builds the request.
        getPresenter().requestHouseData(incomeRateCode, hasLabelCode, true);

    }
    private void onBuildingClick(BuildingFilterPopup buildingFilterPop, View view) {
        buildingFilterPop.show(buildingLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //是否出租 筛选框状态处理
    private void onRentPopDismiss(ManagementCommonPop pop) {
        rentText.setChecked(pop.isCheck());
    }

    //是否出租 回调
    private void onRentSelected(ManagementCommonPop pop, String s) {
        getPresenter().requestHouseData(incomeRateCode, hasLabelCode, true);
        // The bar shows the chosen option, or the default caption again when the popup no longer
        // has a selection.
        rentText.setText(pop.isCheck()?s:"是否出租");
    }

    //是否出租 点击回调
    private void onRentClick(ManagementCommonPop pop,View view) {
        pop.show(vacantDaysLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    //空置天数 筛选框状态处理
    private void onVacantDaysPopDismiss(ManagementVacantDaysPop pop) {
        vacantDaysText.setChecked(pop.isCheck());
    }

    //空置天数 回调
    private void onVacantDaysSelected(ManagementVacantDaysPop pop,String s) {
        getPresenter().requestHouseData(incomeRateCode, hasLabelCode, true);
        vacantDaysText.setText(pop.isCheck()?s:"空置天数");
    }

    //空置天数 点击回调
    private void onVacantDaysClick(ManagementVacantDaysPop pop,View view) {
        pop.show(vacantDaysLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    //租售方式 筛选框状态处理
    private void onProductTypePopDismiss(ManagementCommonPop pop) {
        productTypeText.setChecked(pop.isCheck());
    }

    //租售方式 回调
    private void onProductTypeSelected(ManagementCommonPop pop, String s) {
        getPresenter().requestHouseData(incomeRateCode, hasLabelCode, true);
        productTypeText.setText(pop.isCheck()?s:"整租/友家");
    }

    //租售方式 点击回调
    private void onProductTypeClick(ManagementCommonPop pop,View view) {
        pop.show(vacantDaysLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    @Override
    public void setRequestJson(JSONObject requestJson) {

        // The trusteeship code is added only once the label adapter exists and has a non-empty
        // code. Before the first header load, the request carries no trusteeship key.
        if (houseLabelAdapter != null && !TextUtils.isEmpty(houseLabelAdapter.getConditionCode())){
            requestJson.put("trusteeshipCode",houseLabelAdapter.getConditionCode());
        }
        // "text" is the search phrase from the intent, while "houseSourceCode" is whatever is in
        // the house-code box at request time.
        requestJson.put("text",getSearchContent());
        requestJson.put("houseSourceCode",searchEdit.getText().toString());
        requestJson.put("cityCode",getCityCode());
        requestJson.put("resblockId",getResblockId());
        // Popups write last, so a popup that uses a key already written above would replace that
        // value.
        for (BasePopup pop:pops) {
            pop.setRequestJson(requestJson);
        }
    }

    @Override
    public String getCityCode() {
        // The city code, like the search phrase and community id, is read fresh from the intent on
        // every call and is null if the extra is missing.
        return getIntent().getStringExtra("cityCode");
    }

    @Override
    public String getSearchContent() {
        return getIntent().getStringExtra("searchContent");
    }

    public String getResblockId(){
      return getIntent().getStringExtra("resblockId");
    }

    private void resetFilters(String splitType) {

        // Mode code "3" has no product-type filter, so that bar is hidden. Every other code, null
        // included, shows it.
        if("3".equals(splitType)){
            productTypeLayout.setVisibility(View.GONE);
        }else {
            productTypeLayout.setVisibility(View.VISIBLE);
        }

        // The income-rate row belongs only to mode "2". Entering it resets the rate adapter to its
        // first item; any other mode hides the row and clears the stored rate.
        if ("2".equals(splitType)){
            incomeRateRecyclerView.setVisibility(View.VISIBLE);
            if (incomeRateAdapter != null){
                incomeRateAdapter.setSelectPosition(0);
            }
        }else {
            incomeRateRecyclerView.setVisibility(View.GONE);
            incomeRateCode = "";
        }

        // Restores every bar caption and checked state to its default, matching what the selection
        // callbacks show when a popup has no choice.
        buildingText.setChecked(false);
        rentText.setText("是否出租");
        rentText.setChecked(false);
        vacantDaysText.setText("空置天数");
        vacantDaysText.setChecked(false);
        productTypeText.setText("整租/友家");
        productTypeText.setChecked(false);

        // Each popup clears its own selection, so the next setRequestJson sends no stale filter
        // values.
        for (BasePopup pop:pops) {
            pop.reset();
        }
    }
}

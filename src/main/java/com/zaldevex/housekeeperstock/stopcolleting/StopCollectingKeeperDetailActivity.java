/*
 * Shows the stop-collection detail list for keepers and managers: a DropDownMenu with a
 * product-line tab over a swipe-to-refresh list, preceded by an organization tab when the
 * "isManger" extra is true. initViews reads the "ruleType" and "isManger" extras and builds the
 * tabs and popups. getData then sets the rule type on StopCollectingDetailContract.Presenter and
 * asks it for the product filters, the level-1 organization and a refreshed list. The presenter
 * answers through notifyProductData, notifyDetailData, notifyOrg, showDetailDialog and
 * setCanLoadMore. The chosen devCode, deptCode and groupCode live in fields here and reach the
 * presenter on confirm or when a level-1 result arrives.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.EhrOrgData;
import com.zaldevex.housekeeperstock.model.StopCollectingBottomModel;
import com.zaldevex.housekeeperstock.model.StopCollectingDetailModel;
import com.zaldevex.housekeeperstock.model.StopCollectingProductModel;
import com.zaldevex.housekeeperstock.view.StopCollectingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every presenter call casts the BasePresenter2 field to StopCollectingDetailContract.Presenter,
 * so whatever createPresenter or setPresenter supplies must implement that interface.
 */
public class StopCollectingKeeperDetailActivity extends BaseActivity
        implements StopCollectingDetailContract.View2 {

    private ReformCommonTitles titleBar;
    private DropDownMenu dropDownMenu;
    private View contentView;
    private RecyclerView recyclerView;
    private TextView tipText;
    private ProductTypeAdapter productTabAdapter;
    private StopCollectingKeeperDetailAdapter detailAdapter;

    private StopCollectingDialog ruleDialog;

    private OrganizationSelectView orgView;
    private SwipeControlDataLayout swipeLayout;

    /**
     * Filled in place by notifyProductData. onProductItemClick reads the clicked position from
     * this list.
     */
    private List<StopCollectingProductModel> productList = new ArrayList<>();

    /**
     * Tab titles and popup views are added in the same order, organization first for managers and
     * then product line, so both lists have the same length and order.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();


    /**
     * Defaults to 1 when the extra is missing. A value of 1 selects the building titles, and any
     * other value selects the business-group titles.
     */
    private int ruleTypeCode;
    private boolean isMangerCode;

    /**
     * Organization codes for the current selection. Picks in the organization popup change them
     * only locally; confirm or a level-1 result pushes them to the presenter.
     */
    private String devCode;
    private String cityCode;
    private String deptCode;
    private String groupCode;
    private String orgName;

    /**
     * 可继续选择的组织层级数，由已有的组织编码决定
     */
    private int currentLevel = 3;

    @Override
    protected BasePresenter2 createPresenter() {
        // Delegates to newPresenter, so a subclass that overrides it supplies a different
        // StopCollectingDetailContract.Presenter.
        return newPresenter();
    }

    protected StopCollectingDetailContract.Presenter newPresenter() {
        return new StopCollectingDetailPresenterImpl(this);
    }

    @Override
    protected void onInitData() {
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_keeper_stopcollection_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Relies on ruleTypeCode having been read from the intent in initViews. Level 1 is requested
     * with an empty parent code, and its result refreshes the list again with the codes it
     * carries.
     */
    public void getData() {
        ((StopCollectingDetailContract.Presenter) presenter).setRuleType(ruleTypeCode);
        ((StopCollectingDetailContract.Presenter) presenter).fillProductFilterData();
        ((StopCollectingDetailContract.Presenter) presenter).getEhrOrg(1, "");
        ((StopCollectingDetailContract.Presenter) presenter).refreshData();
    }

    @Override
    protected void initViews() {
        ruleTypeCode = getIntent().getIntExtra("ruleType", 1);
        isMangerCode = getIntent().getBooleanExtra("isManger", false);
        tabTitles.clear();
        if (isMangerCode) {
            tabTitles.add("组织");
        }
        tabTitles.add("产品线");

        titleBar = findViewById(R.id.ll_title_bar);
        dropDownMenu = findViewById(R.id.dropdown);

        titleBar.setOnLeftClickListener(this::onBackClick);
        // Inflated without a parent because dropDownMenu takes it as its content view below.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_keeper_stopcollection_detail_content, null);
        recyclerView = contentView.findViewById(R.id.recycleView);
        tipText = contentView.findViewById(R.id.tv_tip);
        swipeLayout = contentView.findViewById(R.id.swipeRefresh);
        swipeLayout.setCanLoadMore(true);

        ListView productView = new ListView(this);
        productTabAdapter = new ProductTypeAdapter(this, productList);
        productView.setDividerHeight(0);
        productView.setAdapter(productTabAdapter);
        // Item 0 is marked checked before any product data arrives.
        productTabAdapter.setCheckItem(0);
        productView.setOnItemClickListener(this::onProductItemClick);

        if (isMangerCode) {
            initOrgView();
        }

        popupViews.clear();
        if (isMangerCode) {
            popupViews.add(orgView.getSelectOrganizationView());
        }
        popupViews.add(productView);

        dropDownMenu.setDropDownMenu(tabTitles, popupViews, contentView);
        swipeLayout.setOnLoadMoreListener(() -> {
            onLoadMore();
        });
        swipeLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        if (ruleTypeCode == 1) {
            titleBar.setMiddleTitle("楼盘停收详情");
            tipText.setText("楼盘");
        } else {
            titleBar.setMiddleTitle("业务组停收详情");
            tipText.setText("业务组");
        }
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The clicked position indexes productList for both the tab text and the product code. The
     * presenter then reloads with that code, and the menu closes.
     */
    private void onProductItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        dropDownMenu.setTabText(productList.get(position).getProductTypeName());
        productTabAdapter.setCheckItem(position);
        ((StopCollectingDetailContract.Presenter) presenter).setProductCode(productList.get(position).getProductType());
        ((StopCollectingDetailContract.Presenter) presenter).refreshData();
        dropDownMenu.closeMenu();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * finishLoading is called as soon as loadMoreData returns, not when its results reach
     * notifyDetailData; onRefresh does the same.
     */
    private void onLoadMore() {
        ((StopCollectingDetailContract.Presenter) presenter).loadMoreData();
        swipeLayout.finishLoading();
    }

    private void onRefresh() {
        ((StopCollectingDetailContract.Presenter) presenter).refreshData();
        swipeLayout.finishLoading();
    }

    /**
     * Replaces the presenter used by every later cast call.
     */
    public void setPresenter(StopCollectingDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until finish has begun.
        return !isFinishing();
    }

    @Override
    public void notifyProductData(List<StopCollectingProductModel> list) {
        productList.clear();
        productList.addAll(list);
        productTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDetailData() {
        // The first call creates the adapter over the presenter's current detail list and wires
        // the row clicks. Later calls hand the adapter whatever list the presenter returns at that
        // time.
        if (detailAdapter == null) {
            detailAdapter = new StopCollectingKeeperDetailAdapter(this,
                    ((StopCollectingDetailContract.Presenter) presenter).getDetailList());
            detailAdapter.setOnSecondClickListener(this::onDetailSecondClick);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyData(((StopCollectingDetailContract.Presenter) presenter).getDetailList());
        }
    }

    /**
     * A row click only asks the presenter to prepare dialog data for that model.
     */
    private void onDetailSecondClick(View view, StopCollectingDetailModel model) {
        ((StopCollectingDetailContract.Presenter) presenter).fillDialogData(model);
    }

    @Override
    public void showDetailDialog(StopCollectingBottomModel model) {
        // A null model is swapped for an empty one with an empty rule list, so the dialog still
        // receives a list.
        if (model == null) {
            model = new StopCollectingBottomModel();
            model.setRuleIndexList(new ArrayList<>());
        }
        // One dialog is created lazily and reused, with its title and list overwritten on each
        // show.
        if (ruleDialog == null) {
            ruleDialog = new StopCollectingDialog(this);
        }
        ruleDialog.setTitle(model.getProductTypeName());
        ruleDialog.setPicList(model.getRuleIndexList());
        ruleDialog.show();
    }

    /**
     * Called only for managers, from initViews, before orgView is added to the popups.
     */
    public void initOrgView() {
        orgView = new OrganizationSelectView(this, new OrganizationSelectView.OnOrganizationSelectListener() {

            @Override
            public void onClick(int salesLevel, String salesCode, String salesName) {
                // Kept as the tab text shown on confirm.
                orgName = salesName;
                switch (salesLevel) {
                    case 1:
                        if (currentLevel == 3) {
                            devCode = salesCode;
                            deptCode = null;
                            groupCode = null;
                            ((StopCollectingDetailContract.Presenter) presenter).getEhrOrg(2, salesCode);
                        } else if (currentLevel == 2) {
                            deptCode = salesCode;
                            groupCode = null;
                            ((StopCollectingDetailContract.Presenter) presenter).getEhrOrg(2, salesCode);
                        } else if (currentLevel == 1) {
                            groupCode = salesCode;
                        }
                        break;
                    case 2:
                        if (currentLevel == 3) {
                            deptCode = salesCode;
                            groupCode = null;
                            ((StopCollectingDetailContract.Presenter) presenter).getEhrOrg(3, salesCode);
                        } else if (currentLevel == 2) {
                            groupCode = salesCode;
                        }
                        break;
                    case 3:
                        groupCode = salesCode;
                        break;
                }
            }

            @Override
            public void onClickView(View view) {
                int id = view.getId();
                // Confirm pushes the chosen codes to the presenter and reloads. Reset
                // requeries level 1, whose result restores the codes through notifyOrg and reloads.
                if (id == R.id.tv_confirm) {
                    ((StopCollectingDetailContract.Presenter) presenter).setDevCode(devCode);
                    ((StopCollectingDetailContract.Presenter) presenter).setDeptCode(deptCode);
                    ((StopCollectingDetailContract.Presenter) presenter).setGroupCode(groupCode);
                    ((StopCollectingDetailContract.Presenter) presenter).refreshData();
                    // The tab shows the last picked name, whichever level it came from.
                    dropDownMenu.setTabText(orgName);
                    dropDownMenu.closeMenu();
                } else if (id == R.id.tv_reset) {
                    ((StopCollectingDetailContract.Presenter) presenter).getEhrOrg(1, "");
                }
            }
        });
    }

    @Override
    public void notifyOrg(int level, EhrOrgData ehrOrgData) {
        // Level 1 is always handled, so its codes also reach the presenter for non-managers, who
        // have no orgView. Levels 2 and 3 are handled only when the organization view exists.
        if (orgView != null || level == 1) {
            switch (level) {
                case 1:
                    // The server's codes overwrite both the local fields and the presenter's
                    // codes, and the list then reloads with them.
                    cityCode = ehrOrgData.getCityCode();
                    devCode = ehrOrgData.getDevCode();
                    deptCode = ehrOrgData.getDeptCode();
                    groupCode = ehrOrgData.getGroupCode();

                    ((StopCollectingDetailContract.Presenter) presenter).setCityCode(cityCode);
                    ((StopCollectingDetailContract.Presenter) presenter).setDevCode(devCode);
                    ((StopCollectingDetailContract.Presenter) presenter).setDeptCode(deptCode);
                    ((StopCollectingDetailContract.Presenter) presenter).setGroupCode(groupCode);
                    ((StopCollectingDetailContract.Presenter) presenter).refreshData();
                    // For example, an empty devCode gives 3; devCode set with deptCode empty gives
                    // 2; deptCode set with groupCode empty gives 1. When all three are set, no
                    // branch matches and currentLevel keeps its previous value, which is 3 at
                    // first.
                    if (HousekeeperUtils.isEmpty(devCode)) {
                        currentLevel = 3;
                    } else if ((!HousekeeperUtils.isEmpty(devCode)) && HousekeeperUtils.isEmpty(deptCode)) {
                        currentLevel = 2;
                    } else if ((!HousekeeperUtils.isEmpty(deptCode)) && HousekeeperUtils.isEmpty(groupCode)) {
                        currentLevel = 1;
                    }
                    if (orgView != null) {
                        orgView.notifyFirstData(ehrOrgData.getSubOrgList());
                    }
                    break;
                case 2:
                    // Only the presenter's department and group codes are cleared here; the local
                    // fields were already updated by the pick in onClick.
                    orgView.notifySecondData(ehrOrgData.getSubOrgList());
                    ((StopCollectingDetailContract.Presenter) presenter).setDeptCode(null);
                    ((StopCollectingDetailContract.Presenter) presenter).setGroupCode(null);
                    break;
                case 3:
                    // Likewise, only the presenter's groupCode is cleared when level 3 arrives.
                    orgView.notifyThirdData(ehrOrgData.getSubOrgList());
                    ((StopCollectingDetailContract.Presenter) presenter).setGroupCode(null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setCanLoadMore(boolean flag) {
        // Called by the presenter to turn load-more on or off on the swipe layout.
        swipeLayout.setCanLoadMore(flag);
    }

}

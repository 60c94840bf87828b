/*
 * Shows an income analysis screen for one organization group: a horizontal row of product-type
 * labels, a summary view, an organization table and a paged resblock table. initDatas asks the
 * presenter for product types. responseProductType binds the labels and then requests the summary
 * and both tables, and each response callback fills its own view. Picking a label reloads all
 * three for the new code, and the resblock table's search opens another screen for a result and
 * refilters the table. viewGroupCode, productType, pageIndex and resblockFilter are shared state
 * that the listeners read when they fire.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.R;
import com.gallera.management.adapter.LabelAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.ui.widget.BenefitAnalysisView;
import com.gallera.management.ui.widget.TableTitleBarView;
import com.gallera.management.ui.widget.TableView;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

public class BenefitAnalysisActivity extends GodActivity<InventoryPresenterImpl> implements InventoryContract.InventoryViewContract {


    private TextView titleView;
    private ImageView backButton;

    private TableView orgTable;
    private TableView resblockTable;
    private RecyclerView recyclerView;
    LabelAdapter labelAdapter;
    private BenefitAnalysisView analysisView;

    private String viewGroupCode;
    private String productType;

    /**
     * Request code sent when the search screen is launched and matched in onActivityResult. The
     * method parameter of the same name shadows it there, which is why that code reads
     * this.requestCode.
     */
    private final int requestCode = 1;

    @Override
    public InventoryPresenterImpl getPresenter() {
        // A new presenter bound to this view; it answers through the response methods below.
        return new InventoryPresenterImpl(this);
    }

    /**
     * Page of the resblock table last requested. It starts at 0, load-more raises it, and a new
     * product type or building filter sets it back to 0.
     */
    int pageIndex = 0;

    /**
     * Building filter of the resblock table, empty when the table is not filtered.
     */
    private String resblockFilter = "";

    @Override
    public void initViews() {

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(mContext, 10)));
        // Labels sit in one horizontal scrolling row, with 10dp spacing converted to pixels for
        // the screen density.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(labelAdapter = new LabelAdapter());
        // A label click passes its code to loadAnalysis, which reloads every section for that
        // product type.
        labelAdapter.setListener(code -> loadAnalysis(code));


        analysisView = findViewById(R.id.analysis_view);

        orgTable = findViewById(R.id.organize_analysts_view);
        resblockTable = findViewById(R.id.project_analysts_view);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleView = findViewById(R.id.tv_title_name);
        titleView.setText("收益分析");

        // Reports a page exposure event keyed by the user account. A JSON error only prints its
        // stack trace, and the page still opens.
        try {
            JSONObject json = new JSONObject();
            json.put("keeperid", UserPreferences.getUser_account());
            TrackHelper.trackEvent("incomeAnalysisExposure", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the chosen code so that later load-more and drill-down use it, then requests the
     * summary, the organization table and page 0 of the resblock table. The page index and
     * building filter are reset because the resblock table is fetched again from its start,
     * unfiltered.
     */
    private void loadAnalysis(String code) {
        productType = code;
        mPresenter.requestAnalysis(viewGroupCode, code);
        mPresenter.requestIncomeAnalysisOrg(viewGroupCode, productType);
        pageIndex = 0;
        resblockFilter = "";
        mPresenter.requestIncomeAnalysisResblock("", viewGroupCode, code, 0);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The group code comes from the launching intent, as set by an organization drill-down. It
        // falls back to the user's own organization group when the extra is absent or empty.
        viewGroupCode = getIntent().getStringExtra("viewGroupCode");
        if (TextUtils.isEmpty(viewGroupCode)) {
            viewGroupCode = UserPreferences.getOrganizationGroupCode();
        }
        // May be null; it is sent unchanged with the first requests until a label is picked.
        productType = getIntent().getStringExtra("productType");
        mPresenter.requestProductType();


    }

    @Override
    public void responseProductType(SauronFilterModel datas) {
        // Labels are bound before the data requests so the user can switch product type. These
        // first requests use the product type from the intent, not a label.
        labelAdapter.bindData(datas.getConditions());
        mPresenter.requestAnalysis(viewGroupCode, productType);
        mPresenter.requestIncomeAnalysisOrg(viewGroupCode, productType);
        mPresenter.requestIncomeAnalysisResblock("", viewGroupCode, productType, 0);
    }

    @Override
    public void responseAnalysis(InventoryVacantModel datas) {
        // A null summary hides the view instead of binding empty data.
        if (datas == null) {
            analysisView.setVisibility(View.GONE);
        } else {
            analysisView.setVisibility(View.VISIBLE);
            analysisView.setData(datas);
        }

    }

    @Override
    public void responseIncomeAnalysisOrg(ManagementCityModel datas) {

        // The title bar is created once and kept on the table, so later responses only update its
        // text.
        TableTitleBarView tableTitleBarView = orgTable.getTableTitleBarView();
        if (tableTitleBarView == null) {
            tableTitleBarView = new TableTitleBarView(mContext);
            orgTable.setTableTitleBarView(tableTitleBarView);
        }
        tableTitleBarView.setTitle(datas.getTitle());
        tableTitleBarView.setUpdateTime(datas.getUpdateTime());
        tableTitleBarView.setTips(datas.getTips());
        orgTable.setData(datas);
        // The listener is replaced on every response. A drill-down reopens this same activity for
        // the clicked row's code and keeps the current product type, moving the user one level
        // down.
        orgTable.setDrillDownClickListener(new TableView.DrillDownListener() {
            @Override
            public void click(ManagementCityModel.TableDataBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("viewGroupCode", bean.getCode());
                bundle.putString("productType", productType);
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/BenefitAnalysisActivity", bundle);
            }
        });
    }

    @Override
    public void responseIncomeAnalysisResblock(ManagementCityModel datas) {
        TableTitleBarView tableTitleBarView = resblockTable.getTableTitleBarView();
        if (tableTitleBarView == null) {
            tableTitleBarView = new TableTitleBarView(mContext);
            resblockTable.setTableTitleBarView(tableTitleBarView);
            // The search listener is attached only when the bar is first created, since the bar is
            // reused afterwards.
            tableTitleBarView.setSearchClickListener(new TableTitleBarView.SearchClickListener() {
                @Override
                public void click() {
                    Bundle bundle = new Bundle();
                    bundle.putString("viewGroupCode", viewGroupCode);
                    ActivityRouter.openForResult(mContext, "zaldevexCustomer://housekeepermanagement/TableSearchActivity", bundle, requestCode);
                }
            });
        }
        tableTitleBarView.setTitle(datas.getTitle());
        tableTitleBarView.setUpdateTime(datas.getUpdateTime());
        tableTitleBarView.setTips(datas.getTips());
        resblockTable.setData(datas);
        // Load-more asks for the next page with the current group, product type and building
        // filter.
        resblockTable.setLoadMoreListener(new TableView.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: after page 0, the first load-more asks for page 1. With no building
                // filter the product type is sent; with a filter the product type is sent empty,
                // matching the filtered request in onActivityResult.
                pageIndex = pageIndex + 1;
                mPresenter.requestIncomeAnalysisResblock(resblockFilter, viewGroupCode,
                        TextUtils.isEmpty(resblockFilter) ? productType : "", pageIndex);
            }
        });

        resblockTable.setDrillDownClickListener(new TableView.DrillDownListener() {
            @Override
            public void click(ManagementCityModel.TableDataBean bean) {
                // Opens the search result screen for the clicked resblock, passing its text as the
                // search content and its code as the resblock id.
                Bundle bundle = new Bundle();
                bundle.putString("cityCode", "");
                bundle.putString("searchContent", bean.getText());
                bundle.putString("resblockId", bean.getCode());
                bundle.putString("lableCode", "2");
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity", bundle);
            }
        });
        // Load-more stays enabled only while the response reports more rows.
        resblockTable.setCanLoadMore(datas.isMore());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes pass through untouched.
        if (requestCode == this.requestCode) {

            if (resultCode == RESULT_OK) {

                // A chosen building restarts paging at 0 and filters by its id, sending an empty
                // product type.
                pageIndex = 0;
                resblockFilter = data.getStringExtra("loupanId");
                mPresenter.requestIncomeAnalysisResblock(resblockFilter, viewGroupCode, "", 0);

            } else {

                // Any other result drops the filter and requests the current page again with the
                // product type.
                resblockFilter = "";
                mPresenter.requestIncomeAnalysisResblock("", viewGroupCode, productType, pageIndex);

            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zaldevex_report;
    }

}

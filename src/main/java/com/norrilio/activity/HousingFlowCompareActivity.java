/*
 * Shows a building's traffic comparison: a trend chart with a tab row above it, and a paged table
 * with its own tab row and a sortable header. initDatas and pull-to-refresh call getData to load
 * both, while load-more asks the presenter for the next table page. Both tab rows are built from
 * the first response that carries them and are then kept, so later responses only move data into
 * the chart and the rows. Tab clicks and the sort toggle store the new choice in the presenter and
 * reload only the part they affect; setRefresh closes both the refresh and the load-more
 * indicators.
 */
package com.norrilio.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.norrilio.R;
import com.norrilio.adapter.AchievementFilterAdapter;
import com.norrilio.adapter.AchievementRadarContentRvAdapter;
import com.norrilio.model.RoomTrafficTrendModel;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源流量对比
 */
public class HousingFlowCompareActivity extends GodActivity<FlowComparePresenter> implements FlowCompareContract.View2 {

    private ConstraintLayout titleCl;//标题栏
    private ConstraintLayout headCl;//小区信息头布局
    private View view;//尾部borderview

    private ZOTextView titleTv;//标题

    private ImageView expandIv;//展开小区名称图标
    private ZOTextView housingNameTv;//小区名称

    private CommonCombinationChartView flowChartChv;//流量对比
    private RecyclerView tabRv;//图表筛选菜单
    private ReMeasureRecyclerView contentRv;
    private AchievementFilterAdapter tabAdapter;
    private AchievementRadarContentRvAdapter contentAdapter;
    private View headerView;//雷达内容头布局
    /**
     * Mirrors the presenter's sort flag: both start true, and onSortClicked flips this one and
     * pushes it across.
     */
    private boolean isSort = true;//true 倒序 false正序
    private SmartRefreshLayout refreshLayout;
    private RecyclerView tableTabRv;//雷达表格筛选菜单
    private AchievementFilterAdapter tableTabAdapter;
    private ZOTextView tableTitleTv;//雷达表格筛选标题

    @Override
    public int getLayoutId() {
        return R.layout.activity_housing_flow_compare;
    }

    @Override
    public void initViews() {
        super.initViews();

        titleCl = findViewById(R.id.title_cl);
        headCl = findViewById(R.id.head_cl);
        view = findViewById(R.id.view);

        titleTv = findViewById(R.id.title_tv);
        expandIv = findViewById(R.id.expand_iv);
        housingNameTv = findViewById(R.id.housing_name_tv);

        flowChartChv = findViewById(R.id.flow_chart_chv);
        tabRv = findViewById(R.id.type_filter_rv);
        contentRv = findViewById(R.id.content);
        refreshLayout = findViewById(R.id.comment_srl);
        tableTabRv = findViewById(R.id.table_type_filter_rv);
        tableTitleTv = findViewById(R.id.type_filter_name_tv);


        tabAdapter = new AchievementFilterAdapter();
        tabRv.setAdapter(tabAdapter);

        tableTabAdapter = new AchievementFilterAdapter();
        tableTabRv.setAdapter(tableTabAdapter);

        // The adapter takes the filter code, cycle type and product type once, here; later chart
        // tab changes are not passed to it.
        contentAdapter = new AchievementRadarContentRvAdapter(getMvpContext());
        contentAdapter.setFilterCode(mPresenter.getFilterCode());
        contentAdapter.setCycleType(mPresenter.getCycleType());
        contentAdapter.setProductType(mPresenter.getProductType());
        contentRv.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        contentRv.setAdapter(contentAdapter);

        ZoRefreshHeaderView whiteLoadingView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        whiteLoadingView.setRefreshTextVisible(true);
        whiteLoadingView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13f));
        refreshLayout.setRefreshHeader(whiteLoadingView);
        // Both handlers ignore the layout argument, and the presenter's callbacks end the
        // indicators through setRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
        TrackManager.trackEvent("deep_blockdetail_flow_imp");
    }

    /**
     * 下拉刷新
     */
    private void refreshData(RefreshLayout refreshLayout) {
        mPresenter.getData();
    }

    /**
     * 上拉加载
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        // Loads only the next table page; the chart is not reloaded.
        mPresenter.getFlowCompareTable(false, true);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getData();
    }

    @Override
    public FlowComparePresenter getPresenter() {
        // The presenter reads Intent extras in its constructor, so getIntentData must already work
        // when this is called.
        return new FlowComparePresenter(this);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setChartView(RoomTrafficTrendModel data) {
        if (flowChartChv != null)
            flowChartChv.setChartData(data.getChart());

        titleTv.setText(data.getTitle());

        if (data.getTabList() != null && data.getTabList().size() > 0) {
            // One grid column per tab keeps all the tabs in a single row.
            tabRv.setLayoutManager(new GridLayoutManager(getMvpContext(), data.getTabList().size()));
            // The listener is bound again on each response, so a click reads the tab list of the
            // latest data.
            tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                onFlowTabClicked(data, adapter, view, position);
            });

            // Tabs are built only while the adapter is empty, so the user's selection survives
            // later chart reloads.
            if (tabAdapter.getData() == null || tabAdapter.getData().size() == 0) {
                // Example: if the filter code from the Intent matches the second tab, only that
                // tab is checked; with no code, the first tab is checked and the rest keep
                // whatever state the response gave them.
                if (!TextUtils.isEmpty(mPresenter.getFilterCode())) {
                    for (CommonFilterModel filterModel : data.getTabList()) {
                        if (filterModel.getCode().equals(mPresenter.getFilterCode())) {
                            filterModel.setChecked(true);
                        } else {
                            filterModel.setChecked(false);
                        }
                    }
                } else {
                    data.getTabList().get(0).setChecked(true);
                }
                tabAdapter.setList(data.getTabList());
            }

        }
    }

    /**
     * 流量菜单切换
     */
    private void onFlowTabClicked(RoomTrafficTrendModel data, BaseQuickAdapter adapter, View ve, int position) {
        // Checks for missing data before using the clicked tab; the code is stored in the
        // presenter before getFlowCompare reads it.
        if (data == null || data.getTabList() == null || data.getTabList().get(position) == null)
            return;
        tabAdapter.selectPosition(position);
        mPresenter.setFilterCode(data.getTabList().get(position).getCode());
        mPresenter.getFlowCompare();
        // Reports the tab's label, not its code, as the flowtab property.
        JSONObject param = new JSONObject();
        try {
            param.put("flowtab", data.getTabList().get(position).getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("deep_blockdetail_flowtab_ck", param);
    }

    @Override
    public void setRadarList(SupplyDemandBuildingTrafficModel.TableDataBean data) {
        if (contentAdapter != null) {
            // A response with no body turns load-more off and leaves the current rows in place.
            if (data == null || data.getBodyData() == null) {
                refreshLayout.setEnableLoadMore(false);
                return;
            }
            // The header is inflated once and reused; later responses only rewrite its three
            // titles.
            if (headerView == null) {
                headerView = View.inflate(getMvpContext(), R.layout.container_housing_flow_compare_header, null);
                contentAdapter.setHeaderView(headerView);
            }
            ZOTextView title1 = headerView.findViewById(R.id.title1_tv);
            ZOTextView title2 = headerView.findViewById(R.id.title2_tv);
            ZOTextView title3 = headerView.findViewById(R.id.title3_tv);
            ImageView sortIv = headerView.findViewById(R.id.sort_iv);
            LinearLayout sortLl = headerView.findViewById(R.id.sort_ll);
            // The click listener is set again on each response, and the new one replaces the old.
            sortLl.setOnClickListener(v -> {
                onSortClicked(sortIv, v);
            });
            // With fewer than three head titles the method returns here, before the rows, the
            // table tab row and the load-more state are updated.
            if (data.getHeadData() == null || data.getHeadData().size() < 3)
                return;
            title1.setText(data.getHeadData().get(0));
            title2.setText(data.getHeadData().get(1));
            title3.setText(data.getHeadData().get(2));

            contentAdapter.setHeaderView(headerView);

            tableTitleTv.setText(data.getTitle());
            // setList replaces all the rows, which is what a refresh or a sort or filter change
            // needs.
            contentAdapter.setList(data.getBodyData());
        }

        if (data.getTabList() != null && data.getTabList().size() > 0) {
            tableTabRv.setLayoutManager(new GridLayoutManager(getMvpContext(), data.getTabList().size()));
            tableTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                onTableTabClicked(data, adapter, view, position);
            });

            // Follows the same first-response rule as the chart tabs, matched against the table
            // filter code.
            if (tableTabAdapter.getData() == null || tableTabAdapter.getData().size() == 0) {
                if (!TextUtils.isEmpty(mPresenter.getContentFilterCode())) {
                    for (CommonFilterModel filterModel : data.getTabList()) {
                        if (filterModel.getCode().equals(mPresenter.getContentFilterCode())) {
                            filterModel.setChecked(true);
                        } else {
                            filterModel.setChecked(false);
                        }
                    }
                } else {
                    data.getTabList().get(0).setChecked(true);
                }
                tableTabAdapter.setList(data.getTabList());
            }

        }

        // The server's isMore decides whether load-more stays available.
        refreshLayout.setEnableLoadMore(data.isMore());
    }

    private void onSortClicked(ImageView iconIv, View ve) {
        // The analytics hooks at both ends report the click; the sort logic sits between them.
        VdsAgent.lambdaOnClick(ve);
        isSort = !isSort;
        // true shows the descending icon and false the ascending one, matching the presenter's
        // orderType.
        if (isSort) {
            iconIv.setImageDrawable(ContextCompat.getDrawable(getMvpContext(), R.drawable.icon_sort_desc));
        } else {
            iconIv.setImageDrawable(ContextCompat.getDrawable(getMvpContext(), R.drawable.icon_sort_asc));
        }
        // setSortCode reloads the table from page 0, so the sorted list replaces the old one.
        mPresenter.setSortCode(isSort);
        SensorsDataAutoTrackHelper.trackViewOnClick(ve);
    }

    /**
     * 表格筛选菜单切换
     */
    private void onTableTabClicked(SupplyDemandBuildingTrafficModel.TableDataBean data, BaseQuickAdapter adapter, View ve, int position) {
        // The tab code is stored before the refresh so that the new request carries it.
        if (data.getTabList() == null || data.getTabList().get(position) == null)
            return;
        tableTabAdapter.selectPosition(position);
        mPresenter.setContentFilterCode(data.getTabList().get(position).getCode());
        // This is a refresh rather than a load-more: the filtered table starts again at page 0
        // with five rows.
        mPresenter.getFlowCompareTable(true, false);
        JSONObject param = new JSONObject();
        try {
            param.put("flowtab", data.getTabList().get(position).getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("deep_blockdetail_flowtab_ck", param);
    }

    @Override
    public void setRefresh(boolean is) {
        // The presenter calls this with false on every path, and the value is passed through as
        // the refresh result; finishLoadMore is also called because either indicator may be
        // running.
        refreshLayout.finishRefresh(is);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void addRadarList(SupplyDemandBuildingTrafficModel.TableDataBean data) {
        if (contentAdapter != null) {
            // Follows the same empty-body rule as setRadarList; here it ends paging.
            if (data == null || data.getBodyData() == null) {
                refreshLayout.setEnableLoadMore(false);
                return;
            }
            // Rows are added after the existing ones, and isMore decides whether another load-more
            // may follow.
            refreshLayout.setEnableLoadMore(data.isMore());
            contentAdapter.addData(data.getBodyData());
        }
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}

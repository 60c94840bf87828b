/*
 * Statistics page for house checks with two tabs, overview (tabType 1) and count (tabType 0).
 * Every tab switch resets state and issues three presenter requests: an overview progress grid, an
 * organisation distribution table and an un-rented house table hosted in a child
 * CommonTableFilterFragment. The distribution table drills down: each answer pushes its
 * organisation onto orgStack, a row click requests a lower level, and the title acts as a back
 * button. The un-rented table keeps a breadcrumb list that filter actions extend and organ
 * selection trims. The host receives page and title changes through two listeners it must set.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseDistributionRowAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDataOverviewBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDistributionBean;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.zaldevex.housekeeperstock.view.CommonTableFilterFragment;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;

/**
 * <b>目的</b>: 查房统计分析<br/>
 */
public class CheckHouseDataAnalysisFragment extends GodFragment<HouseCheckStatsContract.StatsPresenter>
        implements HouseCheckStatsContract.StatsView {

    private TextView tvOverView;
    private TextView tvCheckHouseCount;
    private ImageView ivRemark;
    private RecyclerView rvProcess;
    private TextView tvDetail;
    private View llTableView;
    private TextView tvTitle;
    private ReMeasureRecyclerView rvTable;
    private String tips;
    private CheckHouseDistributionRowAdapter distributionRowAdapter;
    private CommonTableFilterFragment filterFragment;
    private View frUnRent;
    private TitleChangeListener titleListener;
    private PageChangeListener pageListener;
    private String orgName;
    /**
     * Each distribution answer pushes an {orgCode, orgName} entry; the top is the level on display
     * and the bottom the first level loaded after a reset.
     */
    private Stack<JSONObject> orgStack = new Stack<>();
    /**
     * Breadcrumb for the un-rented table: index 0 is the "全部" root with an empty code, later
     * entries are appended by handleFilterAction and removed by onOrganSelected.
     */
    private List<GainHireFilterGroupSelfModel> filterModleList = new ArrayList<>();
    /**
     * Sent with every presenter request, so a tab switch changes all three data sets.
     */
    private int tabType = 1;
    /**
     * Taken from the latest distribution answer; it gates drill-down row clicks.
     */
    private boolean canClickRow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_house_data_analysis;
    }

    @Override
    public HouseCheckStatsContract.StatsPresenter getPresenter() {
        return (mPresenter == null) ? new StatsPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews(View view) {
        tvOverView = view.findViewById(R.id.tv_overview);
        tvOverView.setSelected(true);
        tvOverView.setOnClickListener(this::onTabOverviewClick);
        tvCheckHouseCount = view.findViewById(R.id.tv_check_house_count);
        tvCheckHouseCount.setSelected(false);
        tvCheckHouseCount.setOnClickListener(this::onTabCountClick);
        ivRemark = view.findViewById(R.id.iv_remark);
        ivRemark.setOnClickListener(this::onTipsClick);
        rvProcess = view.findViewById(R.id.rv_process);
        // Progress items are laid out three per row.
        rvProcess.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tvDetail = view.findViewById(R.id.tv_detail);
        tvDetail.setOnClickListener(this::onDetailClick);
        llTableView = view.findViewById(R.id.ll_table_view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setOnClickListener(this::onBackClick);
        rvTable = view.findViewById(R.id.rv_table);
        rvTable.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        distributionRowAdapter = new CheckHouseDistributionRowAdapter();
        distributionRowAdapter.setListener(this::onRowClick);
        rvTable.setAdapter(distributionRowAdapter);

        filterFragment = CommonTableFilterFragment.newInstance();
        frUnRent = view.findViewById(R.id.fr_un_rent);
        // commitAllowingStateLoss lets the child fragment be attached even if the state has
        // already been saved.
        addFilterFragment(filterFragment, R.id.fr_un_rent);

        TrackManager.trackEvent("cf_managecountPage");
    }

    private void onTabOverviewClick(View view) {
        tvOverView.setSelected(true);
        tvCheckHouseCount.setSelected(false);
        // Switching tabs rebuilds the breadcrumb and stack from scratch through loadAllData.
        tabType = 1;
        loadAllData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onTabCountClick(View view) {
        tvOverView.setSelected(false);
        tvCheckHouseCount.setSelected(true);
        tabType = 0;
        loadAllData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onTipsClick(View view) {
        // tips comes from the latest overview answer; before one arrives, or when it is empty, the
        // tap only gets tracked.
        if (TextUtils.isEmpty(tips)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        CommonEditDialog.newBuilder(getContext())
                .setContent(tips)
                .hiddenTitle(true)
                .hiddenCancelButton(true)
                .setContentTextGravity(Gravity.LEFT)
                .setConfirmText("确认")
                .setIsCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext,
                        com.gallera.commonlib.R.color.commonlib_text_color_black2))
                .build()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDetailClick(View view) {
        // Empty type and value are sent; pageListener must be set by the host, as the call is not
        // null-checked.
        pageListener.changePage("", "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBackClick(View view) {
        // Fewer than two entries means the top level is on display, so the title only hides
        // itself.
        if (orgStack.size() < 2) {
            tvTitle.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Both the current and the parent entry are popped, because the presenter's answer for the
        // parent is pushed again by updateDistribution. With [root, A, B] showing B, a tap leaves
        // [root], requests A, and the answer restores [root, A] with the title visible.
        orgStack.pop();/*删除当前一组数据*/
        JSONObject organParams = orgStack.pop();
        String currentCode = organParams.getString("orgCode");
        getPresenter().requestDistributionInfo(tabType, currentCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRowClick(JSONObject organParams) {
        if (!canClickRow) {
            return;
        }
        String currentCode = organParams.getString("orgCode");
        // The answer pushes the child level, so the stack grows by one per drill step.
        getPresenter().requestDistributionInfo(tabType, currentCode);
    }

    @Override
    public void initDatas() {
        loadAllData();
    }

    private void loadAllData() {
        // The breadcrumb restarts with only the selected root, whose code is empty.
        filterModleList.clear();
        filterModleList.add(new GainHireFilterGroupSelfModel("", "全部", 1));
        // Cleared before the requests so the next distribution answer becomes the sole entry and
        // the title stays hidden.
        orgStack.clear();
        getPresenter().requestOverview(tabType);
        getPresenter().requestDistributionInfo(tabType, "");
        getPresenter().requestDzHouseStatistics(tabType, "");
    }

    @Override
    public void updateOverView(final CheckHouseDataOverviewBean overviewModel) {
        // Kept for getTitle and forwarded to the host when a title listener is set.
        orgName = overviewModel.getOrgName();
        if (titleListener != null) {
            titleListener.changeTitle(orgName);
        }

        tips = overviewModel.getTips();
        // A new adapter is built for every overview answer, replacing the previous grid.
        BaseQuickAdapter<CheckHouseDataOverviewBean.Progress, BaseViewHolder> quickAdapter = new BaseQuickAdapter<CheckHouseDataOverviewBean.Progress, BaseViewHolder>(R.layout.item_view_table_overview_progress, overviewModel.getProgress()) {
            @Override
            protected void convert(BaseViewHolder helper, CheckHouseDataOverviewBean.Progress item) {
                convertProgress(helper, item);
            }

            protected void convertProgress(BaseViewHolder helper, CheckHouseDataOverviewBean.Progress itemData) {
                // The tip line is hidden when its text is empty and shown otherwise.
                helper.setText(R.id.tv_name, itemData.getName())
                        .setText(R.id.tv_value, "" + itemData.getCount())
                        .setVisible(R.id.tv_tip, !TextUtils.isEmpty(itemData.getTips()))
                        .setText(R.id.tv_tip, itemData.getTips());
            }
        };
        // Each progress item forwards its own screen type and value, so the host opens a
        // pre-filtered page.
        quickAdapter.setOnItemClickListener((adapter, view, position) ->
                pageListener.changePage(quickAdapter.getItem(position).getScreenType(),
                        quickAdapter.getItem(position).getScreenValue()));
        rvProcess.setAdapter(quickAdapter);
    }

    @Override
    public void updateDistribution(CheckHouseDistributionBean distributionModel) {
        // A missing head or row list hides the whole table and pushes nothing onto the stack.
        if (distributionModel == null || distributionModel.getHeadList() == null
                || distributionModel.getDistributeList() == null) {
            llTableView.setVisibility(View.GONE);
            return;
        }

        llTableView.setVisibility(View.VISIBLE);
        JSONObject params = new JSONObject();
        params.put("orgCode", distributionModel.getCurrentCode());
        params.put("orgName", distributionModel.getCurrentName());
        orgStack.push(params);
        // The title doubles as the back button and is visible only below the first level.
        tvTitle.setVisibility(orgStack.size() > 1 ? View.VISIBLE : View.GONE);
        tvTitle.setText(distributionModel.getCurrentName());
        canClickRow = distributionModel.isCanClick();
        distributionRowAdapter.setHeadList(distributionModel.getHeadList());
        distributionRowAdapter.setList(distributionModel.getDistributeList());
        // The adapter is told whether rows lead to lower data, matching the click gate.
        distributionRowAdapter.setHasLowerData(canClickRow);
    }

    @Override
    public void updateUnRentTable(CommonTableModel tableModel) {
        // Without data the child fragment's container is hidden, but the fragment stays attached.
        if (tableModel == null) {
            frUnRent.setVisibility(View.GONE);
            return;
        }

        frUnRent.setVisibility(View.VISIBLE);
        /* 5、表格通用列表数据封装*/
        filterFragment.setChartModuleList(tableModel);
        /* 6、表格筛选条件二次加工*/
        filterFragment.setDeepListener((typeName, filterValue) -> handleFilterAction(typeName, filterValue));
        /* 7、表格通用筛选条件维度模板数据封装*/
        filterFragment.setFilterModuleList((List) filterModleList);
        /* 8、筛选地点显示，如仅有一级时隐藏*/
        if (filterModleList.size() > 1) {
            filterFragment.showFilter();
        } else {
            filterFragment.hideFilter();
        }
        /* 9、表格通用模块名称*/
        filterFragment.setModuleName(tableModel.getTitle());

        /* 11、表格模块通用更新时间设置*/
        filterFragment.setModuleUpdateTime(tableModel.getUpdateTime());
        /* 11、表格模块通用提示数据设置*/
        filterFragment.setTipsData(tableModel.getTips());
        /* 19.筛选条件切换回调*/
        filterFragment.setOnOrganSelectListener(this::onOrganSelected);
    }

    /**
     * detailAction is "kind_value" or "kind_value_value". "1_A01" selects level A01 named
     * filterName and reloads statistics for it. "2_12345" opens house detail for inventory 12345.
     * "3_R1_7" tracks and opens the watch list for room R1 over 7 days. Any other shape or kind is
     * ignored.
     */
    private void handleFilterAction(String filterName, String detailAction) {
        if (TextUtils.isEmpty(detailAction) || !detailAction.contains("_")) {
            return;
        }

        String[] paramsArr = detailAction.split("_");
        // split drops trailing empty strings, so inputs such as "_" or "__" produce an empty array
        // and stop here.
        if (paramsArr.length == 0) {
            return;
        }

        if ("1".equals(paramsArr[0]) && paramsArr.length == 2) {
            // All earlier levels are deselected so only the newly appended level is marked
            // selected.
            for (GainHireFilterGroupSelfModel model : filterModleList) {
                model.setIsSelected(0);
            }
            filterModleList.add(new GainHireFilterGroupSelfModel(paramsArr[1], filterName, 1));
            getPresenter().requestDzHouseStatistics(tabType, paramsArr[1]);
        } else if ("2".equals(paramsArr[0]) && paramsArr.length == 2) {
            // Non-digit values are ignored rather than opening the detail screen.
            if (TextUtils.isDigitsOnly(paramsArr[1])) {
                Bundle params = new Bundle();
                params.putInt("invNo", Integer.parseInt(paramsArr[1]));
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", params);
            }
        } else if ("3".equals(paramsArr[0]) && paramsArr.length == 3) {
            /* 埋点*/
            try {
                // The tracking payload uses org.json, unlike the fastjson objects elsewhere in
                // this class, hence the JSONException handling.
                org.json.JSONObject values = new org.json.JSONObject();
                org.json.JSONObject paramsValue = new org.json.JSONObject();
                paramsValue.put("type", "look");
                paramsValue.put("isAll", true);
                paramsValue.put("isUserGroup", true);
                paramsValue.put("days", Integer.parseInt(paramsArr[2]));
                paramsValue.put("roomNo", paramsArr[1]);
                values.put("entrancePara", paramsValue);
                TrackManager.trackEvent("cf_watchinglistPage", values);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The screen receives the same values as the tracking payload, as a Bundle.
            Bundle params = new Bundle();
            params.putString("type", "look");
            params.putBoolean("isAll", true);
            params.putBoolean("isUserGroup", true);
            params.putInt("days", Integer.parseInt(paramsArr[2]));
            params.putString("roomNo", paramsArr[1]);

            ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/GuestWatchListActivity", params);
        }
    }

    private void onOrganSelected(String organCode) {
        if (organCode == null) {
            return;
        }

        // Walks back from the end, removing entries until one has the chosen code; that entry
        // stays, the list is re-sent and statistics are requested. With [root "", A, B], selecting
        // A removes B. Selecting "" removes A and B. A code found nowhere empties the list and
        // makes no request.
        for (int i = filterModleList.size() - 1; i >= 0; i--) {
            if (organCode.equals(filterModleList.get(i).getCode())) {
                filterFragment.setFilterModuleList((List) filterModleList);
                getPresenter().requestDzHouseStatistics(tabType, organCode);
                break;
            }

            filterModleList.remove(i);
        }
    }

    public void setTitleListener(TitleChangeListener listener) {
        this.titleListener = listener;
    }

    public void setPageListener(PageChangeListener listener) {
        this.pageListener = listener;
    }

    /**
     * Null until the first overview answer arrives.
     */
    public String getTitle() {
        return this.orgName;
    }

    /**
     * 添加填充fragment
     */
    private void addFilterFragment(Fragment fragment, int containViewId) {
        getChildFragmentManager().beginTransaction().add(containViewId, fragment).commitAllowingStateLoss();
    }

    /**
     * Implemented by the host to show the organisation name from each overview answer.
     */
    public interface TitleChangeListener {
        void changeTitle(String title);
    }

    /**
     * Implemented by the host to open a detail page; empty strings mean no preset filter.
     */
    public interface PageChangeListener {
        void changePage(String screenType, String screenValue);
    }
}

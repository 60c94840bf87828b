/*
 * Shows a house-performance detail screen with a horizontal label strip, filter pops, a summary
 * line, a two-column product grid and a detail list that grows by load-more. initDatas keeps the
 * filter codes passed in the intent and asks the presenter for labels. The presenter answers
 * through updateHeadInfo, which binds the labels, rebuilds every filter pop and then requests a
 * fresh page. When building a request, the presenter calls setRequestJson so the view can add the
 * selected label code, the resblockId extra and each pop's own parameters. Results return through
 * notifyView, updateData and requestFinish.
 */
package com.norrilio.manger.housing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.CommonLeftOrRightFilterModel;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.norrilio.R;
import com.norrilio.adapter.AchievementRightOrLeftTopAdapter;
import com.norrilio.manger.adapter.AchievementHouseLabelAdapter;
import com.norrilio.manger.adapter.HouseAchAdapter;
import com.norrilio.model.HouseAchDetailBean;
import com.norrilio.model.HouseConditionBean;
import com.norrilio.view.pop.BaseFilterPop;
import com.norrilio.view.pop.BuildingFilterPop;
import com.norrilio.view.pop.CommonPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HouseNewAchDetailActivity extends GodActivity<HouseNewAchDetailContract.NewDetailPresenter> implements HouseNewAchDetailContract.NewDetailView {

    //title bar
    private RelativeLayout titleBar;

    //首页信息
    private ImageView backButton;
    private TextView titleText;
    private RecyclerView labelRecycler;   //标签
    private AchievementHouseLabelAdapter labelAdapter;

    //筛选
    private FrameLayout buildingContainer;  //楼盘
    private CheckedTextView buildingCheck;
    private FrameLayout rentContainer;      //出租
    private CheckedTextView rentCheck;
    private FrameLayout performanceContainer;  //业绩类型
    private CheckedTextView performanceCheck;
    private FrameLayout sortContainer;      //排序
    private CheckedTextView sortCheck;
    private SmartRefreshLayout refreshLayout;

    //总结
    private TextView summaryText;

    //筛选
    private ReMeasureRecyclerView filterGrid;
    private AchievementRightOrLeftTopAdapter filterAdapter;

    //列表
    private RecyclerView detailRecycler;
    private HouseAchAdapter detailAdapter;

    //记录传过来的筛选条件
    private String rentFilterCode;
    /**
     * Like rentFilterCode, these codes preselect a pop only the first time setupFilters runs;
     * after that they are set to null.
     */
    private String positiveFilterCode;
    private String performanceSortCode;

    /**
     * Rebuilt by every setupFilters call. Each pop in it writes its own selection into the request
     * JSON.
     */
    private List<BaseFilterPop> popList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_summary_overview;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }


    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        labelRecycler = findViewById(R.id.rv_label);
        // Gap between label chips: 10dp converted to pixels for this screen's density.
        labelRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(this,10.0f)));
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        labelRecycler.setLayoutManager(manager);

        buildingContainer = findViewById(R.id.fl_building);
        buildingCheck = findViewById(R.id.ctv_building);

        rentContainer = findViewById(R.id.fl_rent);
        rentCheck = findViewById(R.id.ctv_rent);

        performanceContainer = findViewById(R.id.fl_performance);
        performanceCheck = findViewById(R.id.ctv_performance);

        sortContainer = findViewById(R.id.fl_sort);
        sortCheck = findViewById(R.id.ctv_sort);

        refreshLayout = findViewById(R.id.rl_ach_ref);
        // Pull-to-refresh is off and only load-more is on. Each load-more asks for the next page,
        // and requestFinish stops the loading footer.
        refreshLayout.setEnableRefresh(false).setEnableLoadMore(true)
                .setOnLoadMoreListener(refreshLayout -> {
                    onLoadMore(refreshLayout);
                });

        summaryText = findViewById(R.id.tv_summary);

        filterGrid = findViewById(R.id.rv_product);

        detailRecycler = findViewById(R.id.rv_ach_ranking);
        LinearLayoutManager lManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        detailRecycler.setLayoutManager(lManager);

        backButton.setOnClickListener(view -> {
            onBackClick(view);
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.requestHouseData(false);
    }

    /**
     * The click is reported to the two analytics SDKs around the finish call.
     */
    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {

        // Missing extras give null codes, which leave the matching pop with no preselection.
        rentFilterCode = getIntent().getStringExtra("rentFilterCode");
        positiveFilterCode = getIntent().getStringExtra("positiveFilterCode");
        performanceSortCode = getIntent().getStringExtra("performanceSortCode");

        //加载标签
        getPresenter().requestLabels();
    }

    @Override
    public HouseNewAchDetailContract.NewDetailPresenter getPresenter() {
        // When mPresenter is null, this builds a new HouseDetailPresenter on this view without
        // storing it in mPresenter. Otherwise it returns the existing presenter.
        if (mPresenter == null) {
            return new HouseDetailPresenter(this);
        } else {
            return mPresenter;
        }
    }

    @Override
    public void updateHeadInfo(HouseConditionBean bean) {
        //标签
        if (null == labelAdapter) {
            labelAdapter = new AchievementHouseLabelAdapter();
            labelAdapter.setListener(label -> {
                onLabelSelected(label);
            });
            labelRecycler.setAdapter(labelAdapter);
        }

        labelAdapter.bindData(bean.getTrusteeshipModeList());

        setupFilters(bean);
    }

    /**
     * The label argument is not used here. The selected code is read later from
     * labelAdapter.getConditionCode() in setRequestJson. Asking for labels again leads back
     * through updateHeadInfo, which rebuilds the filters and reloads page 1.
     */
    private void onLabelSelected(String label) {
        getPresenter().requestLabels();
    }

    private void setupFilters(HouseConditionBean bean) {
        // Cleared first so pops from an earlier header no longer write into the request.
        popList.clear();

        // The building filter appears only when the list has at least one entry. Otherwise its
        // container is hidden and no building pop joins popList.
        if (null != bean.getBuilding() && bean.getBuilding().size() > 0) {
            buildingContainer.setVisibility(View.VISIBLE);

            BuildingFilterPop pop = new BuildingFilterPop(this);
            pop.setData(bean.getBuilding());
            pop.setOnDismissListener(() -> {
                syncBuildingCheck(pop);
            });
            pop.setListener(buildingName -> {
                onBuildingSelected(buildingName);
            });
            buildingContainer.setOnClickListener(view -> {
                onBuildingClick(pop, view);
            });

            // The check mark shows whether the pop holds a selection.
            buildingCheck.setChecked(pop.isCheck());
            popList.add(pop);
        } else {
            buildingContainer.setVisibility(View.GONE);
        }

        CommonPop mRentPop = new CommonPop(this);
        mRentPop.setJsonParam("hasRent");
        // setData returns the display name of the item matching the passed code. That code is then
        // cleared, so a later rebuild does not reapply it.
        String firstRentName = mRentPop.setData(bean.getHasRentList(), rentFilterCode);
        rentFilterCode = null;
        mRentPop.setOnDismissListener(() -> {
            syncRentCheck(mRentPop);
        });
        mRentPop.setListener(item -> {
            onRentSelected(mRentPop, item);
        });
        // The default caption is shown unless the pop is checked and a matching name was found.
        rentCheck.setText(!mRentPop.isCheck() || TextUtils.isEmpty(firstRentName) ? "是否出租" : firstRentName);
        rentCheck.setChecked(mRentPop.isCheck());
        rentContainer.setOnClickListener(view -> {
            onRentClick(mRentPop, view);
        });

        CommonPop mPositivePop = new CommonPop(this);
        mPositivePop.setJsonParam("positivePerformance");
        String firstPositiveName = mPositivePop.setData(bean.getPositivePerformance(), positiveFilterCode);
        positiveFilterCode = null;
        mPositivePop.setOnDismissListener(() -> {
            syncPerformanceCheck(mPositivePop);
        });
        mPositivePop.setListener(item -> {
            onPerformanceSelected(mPositivePop, item);
        });
        // Uses the same caption rule as the rent filter.
        performanceCheck.setText(!mPositivePop.isCheck() || TextUtils.isEmpty(firstPositiveName)  ? "正/负业绩" : firstPositiveName);
        performanceCheck.setChecked(mPositivePop.isCheck());
        performanceContainer.setOnClickListener(view -> {
            onPerformanceClick(mPositivePop, view);
        });

        CommonPop mSortPop = new CommonPop(this);
        mSortPop.setJsonParam("performanceSort");
        String firstSortName = mSortPop.setData(bean.getPerformanceSort(), performanceSortCode);
        performanceSortCode = null;
        mSortPop.setOnDismissListener(() -> {
            syncSortCheck(mSortPop);
        });
        mSortPop.setListener(item -> {
            onSortSelected(mSortPop, item);
        });
        // Uses the same caption rule as the rent filter.
        sortCheck.setText(!mSortPop.isCheck() || TextUtils.isEmpty(firstSortName)  ? "业绩升序" : firstSortName);
        sortCheck.setChecked(mSortPop.isCheck());
        sortContainer.setOnClickListener(view -> {
            onSortClick(mSortPop, view);
        });

        // After the optional building pop come rent, positive/negative performance and then sort,
        // and this order is the order in which they write into the request JSON.
        popList.add(mRentPop);
        popList.add(mPositivePop);
        popList.add(mSortPop);

        // The fresh request is sent only after all pops exist, so their preselected codes take
        // part in it.
        getPresenter().requestHouseData(true);
    }

    /**
     * Runs on dismiss, so closing the pop without choosing still leaves the check mark matching
     * the pop.
     */
    private void syncBuildingCheck(BuildingFilterPop pop) {
        buildingCheck.setChecked(pop.isCheck());
    }

    /**
     * The name is ignored because the pop itself supplies its selection through setRequestJson.
     */
    private void onBuildingSelected(String buildingName) {
        getPresenter().requestHouseData(true);
    }

    private void onBuildingClick(BuildingFilterPop pop, View view) {
        VdsAgent.lambdaOnClick(view);
        pop.show(buildingContainer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void syncRentCheck(CommonPop pop) {
        rentCheck.setChecked(pop.isCheck());
    }

    /**
     * After a selection, page 1 is reloaded and the caption shows the chosen item. If the pop
     * ended up with no selection, the default caption returns.
     */
    private void onRentSelected(CommonPop pop, String item) {
        getPresenter().requestHouseData(true);
        rentCheck.setText(!pop.isCheck() ? "是否出租" : item);
    }

    private void onRentClick(CommonPop pop, View view) {
        VdsAgent.lambdaOnClick(view);
        pop.show(rentContainer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void syncPerformanceCheck(CommonPop pop) {
        performanceCheck.setChecked(pop.isCheck());
    }

    /**
     * Same flow as the rent filter.
     */
    private void onPerformanceSelected(CommonPop pop, String item) {
        getPresenter().requestHouseData(true);
        performanceCheck.setText(!pop.isCheck() ? "正/负业绩" : item);
    }

    private void onPerformanceClick(CommonPop pop, View view) {
        VdsAgent.lambdaOnClick(view);
        pop.show(performanceContainer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void syncSortCheck(CommonPop pop) {
        sortCheck.setChecked(pop.isCheck());
    }

    /**
     * Same flow as the rent filter.
     */
    private void onSortSelected(CommonPop pop, String item) {
        getPresenter().requestHouseData(true);
        sortCheck.setText(!pop.isCheck() ? "业绩升序" : item);
    }

    private void onSortClick(CommonPop pop, View view) {
        VdsAgent.lambdaOnClick(view);
        pop.show(sortContainer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void notifyView(List<HouseAchDetailBean.DataItemBean> beans) {
        // Only the first call hands a list to the adapter. Later calls pass nothing new and just
        // call notifyDataSetChanged.
        if (null == detailAdapter) {
            detailAdapter = new HouseAchAdapter(beans);
            detailAdapter.setOnItemClickListener((adapter, view, position) -> {
                onDetailItemClick(adapter, view, position);
            });
            detailRecycler.setAdapter(detailAdapter);
        }
        detailAdapter.notifyDataSetChanged();
    }

    private void onDetailItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with an empty invNo do nothing, and so do rows with a non-digit invNo such as
        // "A12". A digit-only value such as "12345" is parsed to an int and opened by route. A
        // digit string larger than Integer.MAX_VALUE makes parseInt throw.
        if (TextUtils.isEmpty(detailAdapter.getData().get(position).getInvNo())) {
            return;
        }

        if(TextUtils.isDigitsOnly(detailAdapter.getData().get(position).getInvNo())){
            Bundle bundle = new Bundle();
            bundle.putInt("invId", Integer.parseInt(detailAdapter.getData().get(position).getInvNo()));
            ActivityRouter.open(mContext, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        }
    }

    @Override
    public void updateData(String summary, List<CommonLeftOrRightFilterModel> products) {
        // An empty summary keeps the text already shown.
        if (!TextUtils.isEmpty(summary)) {
            summaryText.setText(summary);
        }
        // A null or empty product list leaves the grid as it was, hidden or showing the earlier
        // products.
        if (null == products || products.size() == 0) {
            return;
        }

        // The two-column grid and its adapter are set up once; later lists only replace the
        // adapter's data.
        if (null == filterAdapter) {
            filterAdapter = new AchievementRightOrLeftTopAdapter(mContext, 2);
            filterAdapter.setNewInstance(products);
            filterGrid.setLayoutManager(new GridLayoutManager(mContext, 2));
            filterGrid.setAdapter(filterAdapter);
        } else {
            filterAdapter.setList(products);
        }
        filterGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestFinish() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setRequestJson(JSONObject json) {
        // Before labels have loaded, the adapter is null and no trusteeshipCode is added.
        if(null != labelAdapter)
            json.put("trusteeshipCode", labelAdapter.getConditionCode());
        // Read from the intent on every call; a missing extra puts null.
        json.put("resblockId", getResblockId());

        for (BaseFilterPop pop : popList) {
            pop.setRequestJson(json);
        }
    }

    public String getResblockId(){
        return getIntent().getStringExtra("resblockId");
    }


}

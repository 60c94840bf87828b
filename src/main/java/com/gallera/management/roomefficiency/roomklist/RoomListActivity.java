/*
 * Shows a room list with a drop-down filter bar above a pull-to-refresh list. Each filter change
 * is stored in RoomListPresenter and followed by refreshData. Results return through
 * setRoomListViewData, which replaces the list for page 1 and appends for later pages. Filter
 * options arrive through notifyListConditionView, which fills a location menu, three sort menus
 * and a horizontal row of resblock chips. Choosing a location clears the chips and choosing chips
 * resets the location menu. Picking one sort menu clears the selection shown in the other two.
 * Tapping a row opens RoomEfficiencyHouseInfoActivity with that row's invId.
 */
package com.gallera.management.roomefficiency.roomklist;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.login.location.LocationHelper;
import com.gallera.management.model.RoomListBean;
import com.gallera.management.model.RoomListConditionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表
 */
public class RoomListActivity extends GodActivity<RoomListPresenter> implements RoomListContract.RoomListView{
    /**
     * Holds the four menu tabs and, below them, contentView; it is populated in setDropDownMenu.
     */
    private DropDownMenu dropDownMenu;
    /**
     * Inflated from hp_activity_room_list2 with no parent and handed to dropDownMenu as its
     * content. The list, chips and empty-state views are therefore found in this view, not in the
     * activity layout.
     */
    private View contentView;
    private RecyclerView conditionRecyclerView;
    private RecyclerView roomRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private RoomLocationDropView locationMenu;
    /**
     * These three sort menus are exclusive in the UI: a choice in one resets the visible selection
     * of the other two.
     */
    private RoomOrderDropView diagnosisMenu, cellPriceMenu, ageMenu;
    /**
     * Raw-typed adapters, constructed over orders and roomList respectively.
     */
    private BaseQuickAdapter conditionAdapter, roomAdapter;

    /**
     * menuTitles and menuViews are filled in the same order (location, diagnosis, cell price,
     * age), so entry i of one list belongs with entry i of the other.
     */
    private List<String> menuTitles = new ArrayList<>();
    private List<View> menuViews = new ArrayList<>();
    /**
     * Backs the resblock chips. Each Order's select flag is the toggle state of its chip and is
     * changed in place.
     */
    private List<RoomListConditionBean.Order> orders = new ArrayList<>();
    /**
     * Backs roomAdapter; it is replaced on page 1 and extended on later pages.
     */
    private List<RoomListBean> roomList = new ArrayList<>();

    /**
     * Written by the location callback and forwarded to the presenter; the value is 0.0 until a
     * location is received.
     */
    public double latitude;
    public double longitude;
    private String title;
    /**
     * Read from the intent in initViews and read again in initDatas, then passed to the presenter
     * through setParamsCode.
     */
    private String viewGroupCode;
    private String typeCode;
    private String tabCode;
    /**
     * DIN font loaded once from assets. It is applied to the score text of every row and every
     * sub-score.
     */
    private Typeface typeface;
    private ReformCommonTitles titleBar;

    @Override
    public RoomListPresenter getPresenter() {
        return new RoomListPresenter(this);
    }


    /**
     * Reads extras, sets up the title bar, content view, refresh callbacks and drop menus, then
     * logs an exposure event. Adapters are created later, in initDatas.
     */
    @Override
    public void initViews() {
        typeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");

        // Starts the location request first; the result arrives asynchronously through the
        // callback set up in initLocation.
        initLocation();
        title = getIntent().getStringExtra("title");
        typeCode = getIntent().getStringExtra("typeCode");
        viewGroupCode = getIntent().getStringExtra("viewGroupCode");
        tabCode = getIntent().getStringExtra("tabCode");

        titleBar = findViewById(R.id.title_bar);
        dropDownMenu = findViewById(R.id.dropDownMenu);
        // With no title extra, the fixed fallback title is used. Otherwise the extra gets a
        // suffix; for example, title "A" is shown as "A房源".
        if (HousekeeperUtils.isEmpty(title)) {
            titleBar.setMiddleTitle("出房效率分析结果");
        }else{
            titleBar.setMiddleTitle(title + "房源");
        }
        titleBar.setOnLeftClickListener(this::onBackClick);

        contentView = LayoutInflater.from(this).inflate(R.layout.hp_activity_room_list2, null);
        conditionRecyclerView = contentView.findViewById(R.id.rv_condition);
        roomRecyclerView = contentView.findViewById(R.id.rv_room);
        emptyText = contentView.findViewById(R.id.tv_empty_text);
        emptyImage = contentView.findViewById(R.id.img_empty_image);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        // Pull-down shows the custom header, and pull-up shows the classic footer that drives
        // paging.
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Pull-down reloads from the start through refreshData, and pull-up requests the next page
        // through loadMoreData. The view methods further down stop both animations once a result
        // or an error is reported.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout2) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });

        // Titles and menu views must both be built before setDropDownMenu, which takes the two
        // lists together with contentView.
        initMenuTitles();
        initDropMenus();


        dropDownMenu.setDropDownMenu(menuTitles, menuViews, contentView);

        TrackManager.trackEvent("efficiency_houselist_exposure");
    }

    /**
     * Closes the activity; the two analytics calls wrap the finish call.
     */
    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Needs initViews to have run first, because the adapters attach to recycler views found
     * there. The codes are given to the presenter before the condition request and the first
     * refresh, so they are set before either request is sent.
     */
    @Override
    public void initDatas() {
        initConditionAdapter();
        initRoomAdapter();

        viewGroupCode = getIntent().getStringExtra("viewGroupCode");
        typeCode = getIntent().getStringExtra("typeCode");
        tabCode = getIntent().getStringExtra("tabCode");
        mPresenter.setParamsCode(viewGroupCode, typeCode, tabCode);

        mPresenter.getListCondition();
        mPresenter.refreshData();
    }

    // 百度定位获取经纬度
    private void initLocation() {
        // A null location is ignored, and latitude and longitude keep their previous values. On
        // error the helper is stopped, and this request passes no coordinates to the presenter.
        LocationHelper.getInstance().onLocated(mContext, new LocationHelper.LocationCallback() {
            @Override
            public void MyOnReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    mPresenter.setLatAndLong(latitude, longitude);
                }
            }

            // 百度定位失败的时候，进行的处理
            @Override
            public void locationError() {
                LocationHelper.getInstance().stopLocation();
            }
        });
    }

    private void initMenuTitles() {
        menuTitles.clear();
        menuTitles.add("位置选择");
        menuTitles.add("房效分排序");
        menuTitles.add("租金排序");
        menuTitles.add("待租天数");
    }

    private void initDropMenus() {
        // The location menu reports six strings, which are forwarded unchanged to
        // onLocationFilterSelected. Each sort menu reports a single order code.
        locationMenu = new RoomLocationDropView(mContext, (distance, disName, bizDistrict, distanceValue, disValue, bizValue) -> onLocationFilterSelected(distance, disName, bizDistrict, distanceValue, disValue, bizValue));
        diagnosisMenu = new RoomOrderDropView(mContext, this::onDiagnosisOrderSelected);
        cellPriceMenu = new RoomOrderDropView(mContext, this::onCellPriceOrderSelected);
        ageMenu = new RoomOrderDropView(mContext, this::onAgeOrderSelected);

        menuViews.clear();
        menuViews.add(locationMenu.getLocationDropView());
        menuViews.add(diagnosisMenu.getOrderDropView());
        menuViews.add(cellPriceMenu.getOrderDropView());
        menuViews.add(ageMenu.getOrderDropView());
    }

    /**
     * The tab text is the first non-empty value among distanceValue, disValue and bizValue. For
     * example, an empty distanceValue with disValue "D" shows "D" even when bizValue is set. If
     * all three are empty, the location tab is only recoloured to the normal color.
     */
    private void onLocationFilterSelected(String distance, String disName, String bizDistrict, String distanceValue, String disValue, String bizValue) {
        if (!HousekeeperUtils.isEmpty(distanceValue)) {
            dropDownMenu.setTabText(distanceValue);
        } else if (!HousekeeperUtils.isEmpty(disValue)) {
            dropDownMenu.setTabText(disValue);
        } else if (!HousekeeperUtils.isEmpty(bizValue)) {
            dropDownMenu.setTabText(bizValue);
        } else {
            dropDownMenu.setTabTextColor("位置选择", ContextCompat.getColor(mContext, R.color.btn_normal_color));
        }
        dropDownMenu.closeMenu();
        // The new location is stored and the chips are cleared before the refresh, so the reload
        // uses the new location and no resblocks.
        mPresenter.setDistanceAndDiaName(distance, disName);
        mPresenter.setBizDistrict(bizDistrict);
        resetResblockSelection();
        mPresenter.refreshData();
    }

    /**
     * Stores the chosen diagnosis order and reloads, then clears the highlighted choice in the
     * price and age menus.
     */
    private void onDiagnosisOrderSelected(String code) {
        dropDownMenu.closeMenu();
        mPresenter.setDiagnosisOrder(code);
        mPresenter.refreshData();
        cellPriceMenu.resetSelect();
        ageMenu.resetSelect();
    }

    /**
     * Same exclusive pattern as onDiagnosisOrderSelected, applied to the cell price order.
     */
    private void onCellPriceOrderSelected(String code) {
        mPresenter.setCellPriceOrder(code);
        mPresenter.refreshData();
        dropDownMenu.closeMenu();
        diagnosisMenu.resetSelect();
        ageMenu.resetSelect();
    }

    /**
     * Same exclusive pattern, applied to the age order; the price and diagnosis menus are reset.
     */
    private void onAgeOrderSelected(String code) {
        mPresenter.setAgeOrder(code);
        mPresenter.refreshData();
        dropDownMenu.closeMenu();
        cellPriceMenu.resetSelect();
        diagnosisMenu.resetSelect();
    }



    /**
     * Horizontal chip row. Each tap toggles one Order and sends the full set of selected codes to
     * the presenter.
     */
    private void initConditionAdapter(){
        conditionAdapter = new BaseQuickAdapter<RoomListConditionBean.Order,BaseViewHolder>(R.layout.item_room_condition, orders){
            @Override
            protected void convert(BaseViewHolder helper, RoomListConditionBean.Order order){
                helper.setText(R.id.tv_type,order.getText());

                // Every bind sets both the text color and the background for either state, so a
                // recycled chip never keeps the previous chip's style.
                if (order.isSelect()){
                    helper.setTextColor(R.id.tv_type,ContextCompat.getColor(mContext, R.color.brand_main_color));
                    helper.setBackgroundResource(R.id.tv_type, R.drawable.hp_room_condition_selected_bg);
                } else {
                    helper.setTextColor(R.id.tv_type,ContextCompat.getColor(mContext, R.color.btn_normal_color));
                    helper.setBackgroundResource(R.id.tv_type, R.drawable.hp_room_condition_bg);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.lambdaOnClick(view);
                        // The flag is flipped on the bound Order object itself, then every chip is
                        // rebound so the colors match.
                        order.setSelect(!order.isSelect());
                        notifyDataSetChanged();
                        // Codes are collected from all orders, not only the tapped one. For
                        // example, chips A, B and C with A and C selected give [codeA, codeC];
                        // deselecting the last selected chip gives an empty list.
                        List<String> resblocks = new ArrayList<>();
                        for (RoomListConditionBean.Order order1 : orders) {
                            if (order1.isSelect()) {
                                resblocks.add(order1.getCode());
                            }
                        }
                        // Choosing chips resets the location menu's data, which mirrors how a
                        // location pick clears the chips.
                        if(locationMenu != null){
                            locationMenu.resetData();
                        }
                        mPresenter.setResblockList(resblocks);
                        mPresenter.refreshData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        conditionRecyclerView.setAdapter(conditionAdapter);
        conditionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }


    @Override
    public void notifyListConditionView(RoomListConditionBean conditionBean) {
        // The menus are filled only when both the bean and the drop menus exist. A null resblock
        // list keeps the current chips.
        if(conditionBean != null){
            if(locationMenu != null){
                locationMenu.setDataList(conditionBean.getPosition());
                diagnosisMenu.setDataList(conditionBean.getDiagnosisOrder());
                cellPriceMenu.setDataList(conditionBean.getCellPriceOrder());
                ageMenu.setDataList(conditionBean.getAgeOrder());

                if(conditionBean.getResblockList() != null){
                    // orders is cleared and refilled in place because it is the list object that
                    // was passed to conditionAdapter when the adapter was built.
                    orders.clear();
                    orders.addAll(conditionBean.getResblockList());
                    conditionAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Each row binds its own fields and a nested three-column grid of sub-scores built from the
     * row's getDataList.
     */
    private void initRoomAdapter(){
        roomAdapter = new BaseQuickAdapter<RoomListBean,BaseViewHolder>(R.layout.item_room, roomList){

            @Override
            protected void convert(BaseViewHolder helper, RoomListBean item) {
                // Null rows are left unbound.
                if (item == null){
                    return;
                }
                helper.setText(R.id.tv_room_name,item.getRoomName()); //房源名称
                helper.setText(R.id.tv_room_diagnosis,item.getDiagnosis()); //房效分
                // The score color is applied only when the row supplies one; otherwise the text
                // keeps its current color.
                if(item.getDiagnosisTextColor() != null){
                    helper.setTextColor(R.id.tv_room_diagnosis,Color.parseColor(item.getDiagnosisTextColor())); //房效分的颜色
                }
                TextView textView = (TextView)helper.getView(R.id.tv_room_diagnosis);
                textView.setTypeface(typeface); //以DIN字体展示
                helper.setText(R.id.tv_keeper_name,item.getKeeperName()); //管家名称
                helper.setText(R.id.tv_room_wait_time,item.getAge()); //待租天数
                PictureView imgRoom = (PictureView)helper.getView(R.id.img_room);
                imgRoom.setImageUri(item.getRoomThumbnail()).display(); //房源缩略图
                // Tapping a row logs a click event and opens the detail route, passing the row's
                // invId in a Bundle.
                helper.itemView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    TrackManager.trackEvent("efficiency_houselist_click");
                    Bundle bundle = new Bundle();
                    bundle.putString("invId",item.getInvId());
                    ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/RoomEfficiencyHouseInfoActivity",bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                // A new GridLayoutManager and a new adapter are created on every bind, so the
                // nested grid always shows this row's data even when the row view is recycled.
                RecyclerView recyclerView = (RecyclerView)helper.getView(R.id.rv_room_status);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                BaseQuickAdapter adapter = new BaseQuickAdapter<RoomListBean.SubData,BaseViewHolder>(R.layout.item_room_status, item.getDataList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RoomListBean.SubData subData) {
                        helper.setText(R.id.tv_room_status_text,subData.getText()); //房源下级/string
                        helper.setText(R.id.tv_room_status_score,subData.getValue()); //房源下级分数/string
                        TextView textView = (TextView)helper.getView(R.id.tv_room_status_score);
                        textView.setTypeface(typeface); //以DIN字体展示
                        // Labels LOW, HIGH and MEDIUM map to "低", "高" and "中" with green, orange
                        // and light-red backgrounds. Any other value, including null, only gets
                        // the orange background.
                        if ("LOW".equals(subData.getLabel())){
                            helper.setText(R.id.tv_room_status_label, "低");
                            helper.setBackgroundResource(R.id.tv_room_status_label, R.drawable.green_label_bg);
                        }else if ("HIGH".equals(subData.getLabel())) {
                            helper.setText(R.id.tv_room_status_label, "高");
                            helper.setBackgroundResource(R.id.tv_room_status_label, R.drawable.hp_orange_label_bg);
                        }else if ("MEDIUM".equals(subData.getLabel())) {
                            helper.setText(R.id.tv_room_status_label, "中");
                            helper.setBackgroundResource(R.id.tv_room_status_label, R.drawable.hp_light_red_label_bg);
                        }else{
                            helper.setBackgroundResource(R.id.tv_room_status_label, R.drawable.hp_orange_label_bg);
                        }
                    }
                };
                recyclerView.setAdapter(adapter);
            }
        };

        roomRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        roomRecyclerView.setAdapter(roomAdapter);
    }

    /**
     * Turns pull-up paging on or off, as reported by the presenter.
     */
    @Override
    public void canLoadMore(boolean canLoadMore) {
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    /**
     * Stops both animations so that a failed request does not leave the header or footer spinning.
     */
    @Override
    public void getListError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void setRoomListViewData(int receiveNum, List<RoomListBean> resultList) {
        // The animations stop before the null check, so even a null result ends them; a null
        // result leaves the list untouched.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (resultList == null) {
            return;
        }
        // 第一页时清空旧数据
        if (receiveNum == 1) {
            roomList.clear();
        }
        // Later pages append rows: page 1 with 10 rows gives 10, then page 2 with 5 rows gives 15.
        roomList.addAll(resultList);

        // The empty state is based on the merged list. A later page with no rows keeps the
        // existing rows and shows no toast.
        if (roomList.size() < 1) {
            ToastHelper.showToast("未查询到对应数据~");
            emptyText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
        }

        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a failed room-list request the same way as getListError.
     */
    @Override
    public void getRoomListViewError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Outer layout holding the title bar and dropDownMenu; the list itself comes from
     * hp_activity_room_list2, inflated in initViews.
     */
    @Override
    public int getLayoutId() {
        return R.layout.hp_activity_room_list;
    }

    /**
     * Clears every chip, rebinds them, and tells the presenter to drop its resblock list. The
     * caller refreshes afterwards.
     */
    private void resetResblockSelection() {
        if (orders == null) {
            return;
        }
        for (RoomListConditionBean.Order order : orders) {
            order.setSelect(false);
        }
        conditionAdapter.notifyDataSetChanged();
        mPresenter.reSetResblockList();
    }
}

/*
 * Shows the trip of one empty-check order and lets the user act on it. initDatas reads the order
 * number and a manager flag from the intent and asks the presenter for the trip. showTripList
 * stores the result and renders it as three nested lists: residential blocks, their buildings, and
 * their rooms. The stored tripList is read again when the action button is clicked and when room
 * rows are bound or clicked. Screens opened with request codes 1, 2 and 3 report back through
 * onActivityResult, which reloads the trip, closes this screen, or moves on to the completion
 * screen.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyTripListModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名称：CheckEmptyTripListActivity
 * 摘要：行程列表
 */
public class CheckEmptyTripListActivity extends GodActivity<CheckEmptyTripContract.TripPresenter>
        implements IEchoSystem, CheckEmptyTripContract.TripView {
    /**
     * Single button whose label in showTripList and whose target in onActionClick both depend on
     * the loaded order status.
     */
    private TextView actionButton;

    /**
     * Shown only when the loaded model has non-empty reason text; otherwise hidden.
     */
    private TextView emptyReasonView;
    /**
     * Same rule as emptyReasonView, applied to the over-time text.
     */
    private TextView overTimeView;
    private RecyclerView resblockRecycler;
    /**
     * Null until the first non-null showTripList call. The action click and the room-row adapters
     * read this field when they run, so after a reload they see the newest model.
     */
    private CheckEmptyTripListModel tripList;
    /**
     * Taken from the "emptyNo" intent extra. It is put into every screen this activity opens and
     * is returned by getEmptyNo.
     */
    private String emptyNo;
    /**
     * Defaults to false when the extra is absent. When true, the notice-keeper button is hidden on
     * every room row.
     */
    private boolean isManager;

    /**
     * Request code 1 comes from the room-note screens, 2 from the cancel screen and 3 from the
     * unfinished screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 1://刷新行程页面数据
                // Reloads whatever the resultCode is, so even backing out of a note screen
                // refreshes the trip.
                getPresenter().requestTripList();
                break;
            //取消
            case 2:
                // Only a confirmed cancel closes this screen; backing out of the cancel screen
                // leaves it open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            //未空看完按钮
            case 3:
                // A confirmed "end while unfinished" goes straight to the completion screen, using
                // the same route and extra as onActionClick.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = new Bundle();
                    bundle.putString("emptyNo", emptyNo);
                    ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckEmptyCompleteActivity", bundle);//空看完成页面
                    finish();
                }
                break;

        }
    }

    @Override
    public CheckEmptyTripContract.TripPresenter getPresenter() {
        // While mPresenter is null, every call builds a new CheckEmptyTripPresenter and keeps none of
        // them, so state held in one instance is not seen by the next call.
        return mPresenter == null ? new CheckEmptyTripPresenter(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkempty_triplist;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    /**
     * Handler for the close icon. It is wrapped by the two tracking calls, like every click
     * handler here.
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * showTripList writes to these views, so they must be bound before the first trip data
     * arrives.
     */
    @Override
    public void initViews() {
        findViewById(R.id.iv_triplist_close).setOnClickListener(this::onCloseClick);
        actionButton = findViewById(R.id.tv_triplist_action);
        emptyReasonView = findViewById(R.id.tv_triplist_emptyreason);
        overTimeView = findViewById(R.id.tv_triplist_overtime);
        resblockRecycler = findViewById(R.id.rcv_triplist_resblocks);
        // Vertical list, not reversed; the nested lists use the same setup.
        resblockRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        actionButton.setOnClickListener(this::onActionClick);
    }

    /**
     * Picks one target from the order status and the room counts, checked in this order. First,
     * status "2" opens completion. Next, zero checked rooms opens cancel with code 2. Next, a
     * checked count different from the total opens the unfinished screen with code 3. Otherwise,
     * meaning all rooms are checked, it opens completion. Example: 3 of 5 checked opens the
     * unfinished screen; 5 of 5 opens completion and closes this screen.
     */
    private void onActionClick(View view) {
        VdsAgent.lambdaOnClick(view);

        // The status test comes before the counts, so a status "2" order goes to completion
        // whatever its room counts are.
        if ("2".equals(tripList.getOrderStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("emptyNo", emptyNo);
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckEmptyCompleteActivity", bundle);//空看完成页面
            // Closing after opening completion means Back from the completion screen does not
            // return to this trip.
            finish();

        } else if (tripList.getCheckedRoom() == 0) {//没空看完，取消空看
            Bundle bundle = new Bundle();
            bundle.putString("emptyNo", emptyNo);
            ActivityRouter.openForResult(this, "zaldevexCustomer://keeperStockModule/CheckEmptyCancelActivity", bundle, 2);//取消空看
        } else if (tripList.getCheckedRoom() != tripList.getTotalRoom()) {
            Bundle bundle = new Bundle();
            bundle.putString("emptyNo", emptyNo);
            ActivityRouter.openForResult(this, "zaldevexCustomer://keeperStockModule/CheckEmptyUnfinishedActivity", bundle, 3);//未空看完点击 结束空看
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("emptyNo", emptyNo);
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckEmptyCompleteActivity", bundle);//空看完成页面
            finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * emptyNo is assigned before the request, so getEmptyNo already returns it while the request
     * runs.
     */
    @Override
    public void initDatas() {
        emptyNo = getIntent().getStringExtra("emptyNo");
        isManager = getIntent().getBooleanExtra("isManager", false);
        getPresenter().requestTripList();
        // Records the user account and the order number as echo arguments for this screen.
        this.getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        this.getEchoManageUtils().putEchoArgument("空看单号", emptyNo);
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22, "", "空看行程");
    }

    /**
     * A null model is ignored, which leaves the previously shown data and tripList unchanged.
     */
    @Override
    public void showTripList(CheckEmptyTripListModel data) {
        if(null == data){
            return;
        }
        // Replaces the inventory-number argument with the numbers from this load, joined by
        // commas.
        this.getEchoManageUtils().putEchoArgument("房源编号", joinInvNos(data));

        this.tripList = data;

        // Made visible first so that a button hidden by an earlier load with an unrecognised
        // status reappears. Statuses "0", "1" and "2" each get a label; any other value, for
        // example "4", hides the button.
        actionButton.setVisibility(View.VISIBLE);
        if ("0".equals(data.getOrderStatus())) {
            actionButton.setText("取消空看");
        } else if ("1".equals(data.getOrderStatus())) {
            actionButton.setText("结束空看");
        } else if ("2".equals(data.getOrderStatus())) {
            actionButton.setText("查看结果");
        } else {
            actionButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.getEmptyReason())) {
            emptyReasonView.setVisibility(View.GONE);
        } else {
            emptyReasonView.setVisibility(View.VISIBLE);
            emptyReasonView.setText(data.getEmptyReason());
        }

        if (TextUtils.isEmpty(data.getOverTime())) {
            overTimeView.setVisibility(View.GONE);
        } else {
            overTimeView.setVisibility(View.VISIBLE);
            overTimeView.setText(data.getOverTime());
        }

        // A null or empty block list hides the list. Otherwise every load attaches a new adapter
        // instead of updating the old one.
        if (data.getResblockList() == null || data.getResblockList().size() == 0) {
            resblockRecycler.setVisibility(View.GONE);
        } else {
            resblockRecycler.setVisibility(View.VISIBLE);
            resblockRecycler.setAdapter(createResblockAdapter(data.getResblockList()));
        }
    }

    /**
     * Walks blocks, then buildings, then rooms, and collects each room's inventory number in
     * order. Null blocks and null buildings are skipped. Example: one block with buildings holding
     * rooms A, B and C gives "A,B,C". A null block list returns an empty string.
     */
    private String joinInvNos(CheckEmptyTripListModel data) {
        List<String> invNos = new ArrayList<>();
        if (data.getResblockList() == null) {
            return "";
        }
        for (CheckEmptyTripListModel.ResblockListItemBean resblockListItemBean : data.getResblockList()) {
            if (resblockListItemBean != null) {
                for (CheckEmptyTripListModel.BuildingListItemBean buildingListItemBean : resblockListItemBean.getBuildingList()) {
                    if (buildingListItemBean != null) {
                        for (CheckEmptyTripListModel.EmptyListItemBean emptyListItemBean : buildingListItemBean.getEmptyList()) {
                            invNos.add(emptyListItemBean.getInvNo());
                        }
                    }
                }
            }
        }
        return TextUtils.join(",", invNos);
    }

    @Override
    public String getEmptyNo() {
        return emptyNo;
    }

    /**
     * Builds one row per residential block. Each row shows the block text and its counts, two map
     * buttons, and a nested building list.
     */
    private RecyclerView.Adapter createResblockAdapter(List<CheckEmptyTripListModel.ResblockListItemBean> data) {
        return new BaseQuickAdapter<CheckEmptyTripListModel.ResblockListItemBean, BaseViewHolder>(R.layout.item_checkempty_resblocks, data) {

            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyTripListModel.ResblockListItemBean item) {
                // The subway distance is hidden when it is empty. The two count texts use %1$d, so
                // getTotalCount and getFinishCount must yield integer values.
                helper.setText(R.id.tv_item_resblock, item.getResblockName())
                        .setText(R.id.tv_item_resblock_area, item.getResblockInfo())
                        .setText(R.id.tv_item_subway_distance, item.getSubwayDistance())
                        .setGone(R.id.tv_item_subway_distance, TextUtils.isEmpty(item.getSubwayDistance()))
                        .setText(R.id.tv_item_need_empty_checknum, String.format("本楼盘需要空看%1$d间房源", item.getTotalCount()))
                        .setText(R.id.tv_item_empty_checknum, String.format("已空看%1$d间", item.getFinishCount()));
                Glide.with(getContext()).load(item.getResblockPic()).into((ImageView) helper.getView(R.id.iv_item_resblock_logo));
                // This map button sends showType 0, shows the block coordinate, and does not limit
                // the map to empty-check buildings.
                helper.getView(R.id.tv_item_check_map).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString("surroundStr", "[{\"title\":\"楼盘地图\",\"type\":2},{\"title\":\"商超\",\"keywords\":[\"商场\",\"超市\"]},{\"title\":\"教育\",\"keywords\":[\"学校\"]},{\"title\":\"餐饮\",\"keywords\":[\"餐馆\",\"咖啡店\"]},{\"title\":\"金融\",\"keywords\":[\"银行\",\"atm\"]},{\"title\":\"医疗\",\"keywords\":[\"医院\"]}]");
                    bundle.putString("resblock_name", item.getResblockName());
                    bundle.putString("lat", "39.923928706891054");
                    bundle.putString("lng", "116.45898592142518");
                    bundle.putString("invNo", item.getBuildingList().get(0).getEmptyList().get(0).getInvNo());//根据传返回的楼盘内的第一个房源编号
                    bundle.putString("houseCode", item.getBuildingList().get(0).getEmptyList().get(0).getHouseCode());
                    bundle.putString("emptyNo", getEmptyNo());//空看单号
                    bundle.putString("resblockId", item.getResblockId());
                    bundle.putInt("showType", 0);
                    bundle.putBoolean("showOnlyEmptyCheckBuilding", false);
                    bundle.putBoolean("showResblockCoordinate", true);


                    ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/ResblockAroundMapActivity", bundle);//地图页面
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // This map button sends showType 1 and limits the map to empty-check buildings. It
                // does not put the showResblockCoordinate extra.
                helper.getView(R.id.tv_item_empty_map).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("surroundStr", "[{\"title\":\"楼盘地图\",\"type\":2},{\"title\":\"商超\",\"keywords\":[\"商场\",\"超市\"]},{\"title\":\"教育\",\"keywords\":[\"学校\"]},{\"title\":\"餐饮\",\"keywords\":[\"餐馆\",\"咖啡店\"]},{\"title\":\"金融\",\"keywords\":[\"银行\",\"atm\"]},{\"title\":\"医疗\",\"keywords\":[\"医院\"]}]");
                    bundle.putString("resblock_name", item.getResblockName());
                    bundle.putString("lat", "39.923928706891054");
                    bundle.putString("lng", "116.45898592142518");
                    bundle.putString("invNo", item.getBuildingList().get(0).getEmptyList().get(0).getInvNo());//根据传返回的楼盘内的第一个房源编号
                    bundle.putString("houseCode", item.getBuildingList().get(0).getEmptyList().get(0).getHouseCode());
                    bundle.putString("emptyNo", getEmptyNo());
                    bundle.putInt("showType", 1);
                    bundle.putString("resblockId", item.getResblockId());
                    bundle.putBoolean("showOnlyEmptyCheckBuilding", true);
                    ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/ResblockAroundMapActivity", bundle);//地图页面
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // Each bind creates a new layout manager and adapter for the block's buildings, so
                // recycled rows never keep another block's list.
                RecyclerView buildingRecycler = helper.getView(R.id.rcv_item_buildings);
                buildingRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                buildingRecycler.setAdapter(createBuildingAdapter(item.getBuildingList()));
            }
        };
    }

    /**
     * Builds one row per building. A true hasEntranceCard shows the "no card needed" text, false
     * shows the "card needed" text. Each row nests the building's room list.
     */
    private RecyclerView.Adapter createBuildingAdapter(List<CheckEmptyTripListModel.BuildingListItemBean> data) {
        return new BaseQuickAdapter<CheckEmptyTripListModel.BuildingListItemBean, BaseViewHolder>(R.layout.item_checkempty_buildings, data) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyTripListModel.BuildingListItemBean item) {
                helper.setText(R.id.tv_item_building, item.getBuildingName())
                        .setText(R.id.tv_item_building_permission, item.getHasEntranceCard() ? "无需门禁卡" : "需要门禁卡");
                RecyclerView entranceCardRecycler = helper.getView(R.id.rcv_item_checkemptys);
                entranceCardRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                entranceCardRecycler.setAdapter(createEmptyAdapter(item.getEmptyList()));
            }
        };
    }

    /**
     * Builds one row per room. Visibility of its buttons depends on the room's check status, the
     * order status in tripList, and isManager.
     */
    private RecyclerView.Adapter createEmptyAdapter(List<CheckEmptyTripListModel.EmptyListItemBean> data) {
        return new BaseQuickAdapter<CheckEmptyTripListModel.EmptyListItemBean, BaseViewHolder>(R.layout.item_checkempty_houses, data) {

            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyTripListModel.EmptyListItemBean item) {
                // Both buttons get the same button-name text, and the price gets a "¥" prefix. The
                // notice-keeper button is hidden when isManager is true, when the order status is
                // not "0", "1" or "4", or when the room status is not 0 or 1. Example: a
                // non-manager with order "1" sees it on a status-1 room but not on a status-2
                // room. The check-result button shows only on status 2, and the cancel reason only
                // on status 3.
                helper.setImageResource(R.id.iv_item_checkempty_state, getStatusIcon(item.getCheckStatus()))
                        .setText(R.id.tv_item_checkempty_state, item.getStatusStr())
                        .setText(R.id.tv_item_checkempty_address, item.getCompleteAddress())
                        .setText(R.id.tv_item_checkempty_areanum, item.getRoomInfo())
                        .setText(R.id.tv_item_checkempty_price, "¥" + item.getPrice())
                        .setText(R.id.tv_item_checkempty_noticekeeper, item.getButtonName())
                        .setText(R.id.tv_item_checkempty_checkresult, item.getButtonName())
                        .setGone(R.id.tv_item_checkempty_noticekeeper, (isManager || !("0".equals(tripList.getOrderStatus()) || "1".equals(tripList.getOrderStatus()) || "4".equals(tripList.getOrderStatus())))
                                || (item.getCheckStatus() != 0 && 1 != item.getCheckStatus()))
                        .setGone(R.id.tv_item_checkempty_checkresult, 2 != item.getCheckStatus())
                        .setGone(R.id.tv_item_checkempty_notworking_reason, 3 != item.getCheckStatus())
                        .setText(R.id.tv_item_checkempty_notworking_reason, item.getCancelReason());
                Glide.with(getContext()).load(item.getFirstPic()).into((ImageView) helper.getView(R.id.iv_item_checkempty_roomlogo));
                // Status 0 while the trip already has a room in progress shows a notice whose
                // confirm does nothing. Any other case opens the note screen with code 1, so
                // returning reloads the trip.
                helper.getView(R.id.tv_item_checkempty_checkresult).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (item.getCheckStatus() == 0 && tripList.hasCheckingRoom()) {
                        CommonEditDialog.newBuilder(getContext())
                                .hiddenCancelButton(true)
                                .hiddenTitle(true)
                                .setContent("你有一个进行中的房源尚未记录房源笔记，请先完成房源笔记")
                                .setConfirmText("好的，我知道了")
                                .setConfirmTextColor(0xFFFF5719)
                                .setOnConfirmClickListener((dialogView, isSend) -> {
                                    // 确认后不做处理
                                }).build().show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("invNo", item.getInvNo());
                        bundle.putString("emptyNo", emptyNo);
                        bundle.putInt("status", item.getCheckStatus());
                        ActivityRouter.openForResult(getContext(), "zaldevexCustomer://keeperStockModule/CheckEmptyHouseNoteActivity", bundle, 1);// 空看房源笔记
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // Uses the same guard as the check-result button. Here, though, confirming the
                // notice opens the note screen for the trip's in-progress room instead of the
                // tapped room.
                helper.getView(R.id.tv_item_checkempty_noticekeeper).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (item.getCheckStatus() == 0 && tripList.hasCheckingRoom()) {
                        CommonEditDialog.newBuilder(getContext())
                                .hiddenCancelButton(true)
                                .hiddenTitle(true)
                                .setContent("你有一个进行中的房源尚未记录房源笔记，请先完成房源笔记")
                                .setConfirmText("好的，我知道了")
                                .setConfirmTextColor(0xFFFF5719)
                                .setOnConfirmClickListener((dialogView, isSend) -> {
                                    Bundle bundle = new Bundle();
                                    // The title shows checked and total counts, for example
                                    // "(3/5)" when 3 of 5 rooms are checked.
                                    bundle.putString("title", String.format("空看房源(%1$d/%2$d)", tripList.getCheckedRoom(), tripList.getTotalRoom()));
                                    bundle.putString("invNo", tripList.getCheckingRoom().getInvNo());
                                    bundle.putString("emptyNo", emptyNo);
                                    bundle.putInt("status", tripList.getCheckingRoom().getCheckStatus());
                                    ActivityRouter.openForResult(getContext(), "zaldevexCustomer://keeperStockModule/CheckEmptyHouseNoteActivity", bundle, 1);// 空看房源笔记
                                }).build().show();
                    } else {
                        // No in-progress conflict, so the tapped room's own inventory number and
                        // status are sent.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", String.format("空看房源(%1$d/%2$d)", tripList.getCheckedRoom(), tripList.getTotalRoom()));
                        bundle.putString("invNo", item.getInvNo());
                        bundle.putString("emptyNo", emptyNo);
                        bundle.putInt("status", item.getCheckStatus());
                        ActivityRouter.openForResult(getContext(), "zaldevexCustomer://keeperStockModule/CheckEmptyHouseNoteActivity", bundle, 1);// 空看房源笔记
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
    }

    /**
     * Status 1 gets the checking icon, and statuses 2 and 3 share the finished icon. Every other
     * value, including 0, gets the need-to-check icon.
     */
    private int getStatusIcon(int status) {
        switch (status) {
            case 1:
                return R.mipmap.ic_empty_checking;
            case 2:
            case 3:
                return R.mipmap.ic_empty_finished;
            default:
                return R.mipmap.ic_empty_needtocheck;
        }
    }
}

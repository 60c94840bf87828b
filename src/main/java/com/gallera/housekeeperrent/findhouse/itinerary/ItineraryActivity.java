/*
 * Shows one customer's house-viewing itinerary: a header with appointment status, labels, time and
 * address, a list of house rows, and a list of viewing tips. Each resume calls load(), which asks
 * the presenter for the watching list and the tips; results come back through the ItineraryView
 * callbacks refreshWatchingList, showHouse and showTip, which rebuild the adapters, and one second
 * later the clipboard is checked for a house to add quickly. Each house row is rebound from its VO
 * by a fixed sequence of bind methods that starts with a visibility reset, and its smart-lock
 * password moves through a generation state kept on the order's PasswordVO. Fetching a password
 * goes through checkYiQ, getPassWordType, the shared OrderPasswordTimer and a tick callback run on
 * the UI thread, and ends in a model update plus notifyDataSetChanged. Add, complete, cancel,
 * password, sign-in and time-change actions first check RoleUtils.isManager() and stop with a
 * toast for managers.
 */
package com.gallera.housekeeperrent.findhouse.itinerary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.DeviceInfo;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.AuthSmartDeviceBean;
import com.gallera.housekeeperrent.bean.FinishCancelTripEvent;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.bean.XinSheShowVO;
import com.gallera.housekeeperrent.bean.YiQCheckBean;
import com.gallera.housekeeperrent.dialog.AuthorizationDialog;
import com.gallera.housekeeperrent.dialog.HouseInfoDialog;
import com.gallera.housekeeperrent.event.RefreshPageEvent;
import com.gallera.housekeeperrent.findhouse.CancelReservesActivity;
import com.gallera.housekeeperrent.findhouse.adapter.ItineraryBtnAdapter;
import com.gallera.housekeeperrent.findhouse.util.RoleUtils;
import com.gallera.housekeeperrent.findhouse.itinerary.contract.ItineraryContract;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.ItineraryUtils;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.OrderPasswordTimer;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AirCheckVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AlreadySeeHouseDialogBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ButtonVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ChatGroupVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.HouseDeviceVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.HouseFlagVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.HouseWatchDtlOrderVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.HouseWatchingListVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ItineraryBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.PasswordVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.TipBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.VisitorCodeVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchOperateTipVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingHouseVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingListBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingListTipVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ZOSigninVO;
import com.gallera.housekeeperrent.findhouse.itinerary.ui.ConfirmDialog;
import com.gallera.housekeeperrent.findhouse.itinerary.ui.IntelligentShareDialog;
import com.gallera.housekeeperrent.findhouse.itinerary.ui.SignInLocationDialog;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.gallera.housekeeperrent.findhouse.timewheel.DateTimePickPopup;
import com.gallera.housekeeperrent.findhouse.view.HouseXinSheView;
import com.gallera.housekeeperrent.util.ClipboardUtil;
import com.gallera.housekeeperrent.util.GroupInfoDialogs;
import com.gallera.housekeeperrent.view.CompleteOrderDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ItineraryActivity extends GodActivity<ItineraryPresenter> implements ItineraryContract.ItineraryView {
    /**
     * Replaced by a new adapter on every showHouseList call; tick, failure and sign-in handlers
     * call notifyDataSetChanged on whichever adapter is current, so rows rebind from their mutated
     * VOs.
     */
    private CommonAdapter houseAdapter;
    private ReformCommonTitles title;
    /**
     * Main order number taken from the launch intent; used for the list request, time changes,
     * completing, cancelling and group creation, while currentOrderNum holds order numbers read
     * from loaded data.
     */
    private String orderNum;
    private ImageView fin_iv_top_img;
    private TextView fin_iv_top_desc;
    private TextView fin_tv_top_title;
    private TextView fin_tv_top_subtitle;
    private ImageView fin_iv_top_desc_img;
    private LinearLayout fin_ll_top_conflict;
    private EditText fin_et;
    private ImageView fin_iv_time_arrow;
    private LinearLayout addLayout;
    private TextView cancelLayout;
    private TextView completeLayout;
    private CommonAdapter tipAdapter;
    private RecyclerView houseRecycler;
    private RecyclerView tipRecycler;
    private int page = 0;
    private TextView houseCountText;
    private Context context;
    private String relationCode;
    /**
     * Copied from the latest watching list; "SELF_HELP" routes rows to bindPasswordButton instead
     * of bindPasswordRow. It is null until the first list arrives and is passed on as-is to the
     * completion screen.
     */
    private String orderMode;
    /**
     * Falls back to the stored user account in initViews when the intent carries none, and is sent
     * with every checkYiQ request.
     */
    private String keeperId;
    /**
     * Filled by requestSmartAuth before it opens the share dialog, and read again when the share
     * dialog's demo option opens the authorization dialog.
     */
    private AuthSmartDeviceBean authSmartDeviceBean;
    /**
     * One timer shared by all rows; load() and onDestroy() call canCel() on it, and each row in a
     * counting-down state starts it again with its adapter position and detail order number.
     */
    private OrderPasswordTimer timer;//倒计时
    /**
     * Values of ChatGroupVO.getSubletGroupLink() that decide whether a row offers to create or to
     * enter the sublet group chat; any other value hides the group section.
     */
    private static final String SUBLET_GROUP_CREATE = "create";//创建
    private static final String SUBLET_GROUP_ENTER = "enter";//进入
    /**
     * 申请访客码
     */
    private static final String APPLY_VISITOR_CODE = "apply_visitor_code";
    /**
     * 访客码已申请
     */
    private static final String VISITOR_CODE_ALREADY_APPLIED = "visitor_code_already_applied";
    /**
     * 带看完成
     */
    private static final String HOUSE_WATCH_COMPLETE = "house_watch_complete";

    /**
     * Reads the launch extras, fills defaults for missing ones, then binds views. The timer is
     * created here so it exists before onResume's load() and any row binding use it.
     */
    @Override
    public void initViews() {

        context = this;
        timer = new OrderPasswordTimer(this);
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("name");
        orderNum = getIntent().getStringExtra("orderNum");
        oderStatus = getIntent().getStringExtra("oderStatus");
        keeperId = getIntent().getStringExtra("keepId");
        relationCode = getIntent().getStringExtra("relationCode");
        // An absent or empty keepId extra falls back to the stored user account.
        if (HousekeeperUtils.isEmpty(keeperId)) {
            keeperId = UserPreferences.getUser_account();
        }
        // A missing status extra defaults to "2".
        if (HousekeeperUtils.isEmpty(oderStatus)) {
            oderStatus = "2";
        }
        bindViews();
        mEchoManageUtils.putMainOrderNum(orderNum);
    }

    @Override
    public ItineraryPresenter getPresenter() {
        return new ItineraryPresenter(this);
    }


    /**
     * Finds every view, wires the title bar and the bottom complete and cancel actions, and builds
     * the time picker; showHouse depends on appointLayout, labelLayout and timePickPopup set here.
     */
    private void bindViews() {
        title = (ReformCommonTitles) findViewById(R.id.iv_bar);
        fin_iv_top_img = (ImageView) findViewById(R.id.fin_iv_top_img);
        fin_iv_top_desc = (TextView) findViewById(R.id.fin_iv_top_desc);
        fin_tv_top_title = (TextView) findViewById(R.id.fin_tv_top_title);
        fin_tv_top_subtitle = (TextView) findViewById(R.id.fin_tv_top_subtitle);
        fin_iv_top_desc_img = (ImageView) findViewById(R.id.fin_iv_top_desc_img);
        fin_ll_top_conflict = (LinearLayout) findViewById(R.id.fin_ll_top_conflict);
        fin_et = (EditText) findViewById(R.id.fin_et);
        fin_iv_time_arrow = (ImageView) findViewById(R.id.fin_iv_time_arrow);
        appointStatusText = (TextView) findViewById(R.id.fin_ll_subletHouseTime);
        labelLayout = (FlowLayoutLimitLine) findViewById(R.id.fin_tv_house_summary);
        appointTimeText = (TextView) findViewById(R.id.fin_tv_house_period);
        appointAddrText = (TextView) findViewById(R.id.tv_pos);
        appointLayout = (LinearLayout) findViewById(R.id.ll_appoint_time);
        addLayout = (LinearLayout) findViewById(R.id.add);
        houseRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        tipRecycler = (RecyclerView) findViewById(R.id.recyclerView2);
        cancelLayout = (TextView) findViewById(R.id.cancel);
        completeLayout = (TextView) findViewById(R.id.complete);
        houseCountText = (TextView) findViewById(R.id.tv_more);
        title.setMiddleTitle("看房中");
        // The title's back arrow goes through back(), the same path as the hardware back key, so
        // the refresh route is opened before finishing.
        title.setOnLeftClickListener(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        title.setRightTitle("添加房源");
        // Adds houses to currentOrderNum, the order number from loaded data rather than the
        // intent's orderNum; it stays null until showHouse or a row bind sets it.
        title.setOnRightTextClickListener(v -> {

            // Same manager gate as the other actions: toast, record the click, return without
            // acting.
            if (RoleUtils.isManager()) {
                Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            RentTrackManger.trackEventDetail("KHXQ_ddk_click", "tianjia");
            ActivityNavigator.startAddHouseActivity(this, userId, currentOrderNum);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both lists sit inside the page's own scrolling layout, so their nested scrolling is
        // turned off and ItineraryUtils configures each one.
        houseRecycler.setNestedScrollingEnabled(false);
        tipRecycler.setNestedScrollingEnabled(false);
        ItineraryUtils.setScrollRecycler(this, houseRecycler);
        ItineraryUtils.setScrollRecycler(this, tipRecycler);
        // The picker must exist before showHouse wires appointLayout to timePickPopup.showPopWin.
        initTimePickerView();
        completeLayout.setOnClickListener(v -> {

            if (RoleUtils.isManager()) {
                Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RentTrackManger.trackEventDetail("KHXQ_ddk_click", "wancheng");
            // Request code 900 is the one onActivityResult checks; orderMode may still be null
            // here if no list has loaded yet.
            ActivityNavigator.startAddSeeNoteActivityForResult(this, userId, orderNum, relationCode, 900, orderMode);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cancel opens the reservation cancel screen in "see" mode with the same request code 900,
        // so either screen can close this one by returning result code 1916.
        cancelLayout.setOnClickListener(v -> {
            if (RoleUtils.isManager()) {
                Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent(context, CancelReservesActivity.class);
            intent.putExtra("cancelFlag", "see");
            intent.putExtra("orderNum", orderNum);
            intent.putExtra("userId", userId);
            startActivityForResult(intent, 900);
            RentTrackManger.trackEventDetail("KHXQ_ddk_click", "quxiao");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TrackManager.trackEvent("ZOKHXQ_KFZ_imp");
    }

    private String userId;
    private String userName;
    private String oderStatus;

    /**
     * Each return to the screen reloads the whole page and schedules the clipboard check.
     */
    @Override
    protected void onResume() {
        super.onResume();

        load();

        // The Handler is created on the main thread, so checkClipboard runs there one second after
        // load() has sent its requests.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkClipboard();
            }
        }, 1000);
    }

    /**
     * Any non-empty clipboard text is handed to the presenter to parse as a house.
     */
    private void checkClipboard() {
        String data = ClipboardUtil.getClipboardContent(context);
        LogUtil2.error(getClass().getSimpleName(), data);
        if (!HousekeeperUtils.isEmpty(data)) {
            mPresenter.getData(data);
        }
        // The clipboard is cleared whether or not text was found, so the same text is offered at
        // most once.
        ClipboardUtil.clearClipboard(context);
    }

    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to.
     */
    private HouseInfoDialog dialog;

    /**
     * Offers the first parsed house in a dialog for quick adding; nothing happens for an empty
     * result or when that house's code is already in the loaded watching list.
     */
    @Override
    public void notifyView(List<PaladingHouseModel> houseModel) {
        if (houseModel == null || houseModel.size() == 0) {
            return;
        }
        if (isHouseAlreadyAdded(houseModel)) {
            //如果房源已添加，则不在弹框提示
            return;
        }
        dialog = new HouseInfoDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Only the first model is displayed, and the data is set after show().
        dialog.setHouseInfoData(houseModel.get(0));
        dialog.setConfirmText("快速添加 ");
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The presenter picks which models to submit; each is tagged with two-level source
                // "ss" and added to currentOrderNum.
                List<WatchingHouseVO> selectHouseInfo = mPresenter.getSelectList(houseModel);
                // The dialog closes only after a non-empty selection is submitted; with nothing
                // selected it stays open and only the click is recorded.
                if (selectHouseInfo != null && selectHouseInfo.size() != 0) {
                    for (WatchingHouseVO watchingHouseVO : selectHouseInfo) {
                        watchingHouseVO.setTwoLevelSource("ss");
                    }
                    mPresenter.submitHouseInfo(selectHouseInfo, userId, currentOrderNum);
                    dialog.dismiss();
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 房源是否已添加
     */
    private boolean isHouseAlreadyAdded(List<PaladingHouseModel> houseModel) {
        // Compares the first clipboard model's house source code with each loaded row's house
        // code. Returns false when there is nothing to compare: no input, no list loaded yet, or
        // no rows. Rows without a house, or with an empty code on either side, are skipped.
        // Example: loaded codes [A, null, B] and clipboard code B return true at the third row.
        if (houseModel == null || houseModel.size() == 0 || watchingListBean == null) {
            //参数为空、未获取到看房数据
            return false;
        }
        List<HouseWatchingListVO> houseList = watchingListBean.getDtlList();
        if (houseList == null || houseList.size() == 0) {
            //已看房源集合为空
            return false;
        }
        String alreadySeeHouseCode;
        String clipboardHouseCode;
        for (HouseWatchingListVO houseWatchingListVO : houseList) {
            WatchingHouseVO watchingHouse = houseWatchingListVO.getHouse();
            if (watchingHouse == null) {
                continue;
            }
            //已看房源
            alreadySeeHouseCode = watchingHouse.getHouseSourceCode();
            //从剪切板解析出来的房源code
            clipboardHouseCode = houseModel.get(0).getHouseSourceCode();
            if (TextUtils.isEmpty(alreadySeeHouseCode) || TextUtils.isEmpty(clipboardHouseCode)) {
                continue;
            }
            if (alreadySeeHouseCode.equals(clipboardHouseCode)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Latest watching list, cached for isHouseAlreadyAdded.
     */
    private WatchingListBean watchingListBean;

    @Override
    public void refreshWatchingList(WatchingListBean bean) {

        // The field is overwritten even with null, which clears the cache, but the list on screen
        // stays as it was.
        watchingListBean = bean;

        if (bean != null) {
            // orderMode is taken before showHouseList so that the new rows bind with the new mode.
            orderMode = watchingListBean.getOrderMode();
            showHouseList(bean.getDtlList());
        }
    }

    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    private CompleteOrderDialog completeOrderDialog;
    /**
     * Order number used when adding houses; showHouse sets it from the itinerary data and every
     * row passing through bindVisitorCode overwrites it with that row's order number, so it ends
     * as whichever of these ran last.
     */
    private String currentOrderNum;

    /**
     * Shows the completion dialog whose data bindButtons requests through
     * getAlreadySeeHouseDialog; a null bean shows nothing.
     */
    @Override
    public void refreshAlreadySeeHouseDialog(AlreadySeeHouseDialogBean bean, String dtlOrderNum) {
        if (bean != null) {
            String desc = bean.getDesc();
            String title = bean.getTitle();

            completeOrderDialog = new CompleteOrderDialog(this, title, desc, dtlOrderNum);
            completeOrderDialog.show();
        }
    }

    private void showHouseList(List<HouseWatchingListVO> beans) {
        // A null list leaves the previous adapter and count label in place; otherwise a new
        // adapter replaces the old one.
        if (beans != null) {
            houseCountText.setText("房源（" + beans.size() + "）");
            houseRecycler.setAdapter(houseAdapter = new CommonAdapter(this, R.layout.item_itinerary_house, beans) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    convertHouse(holder, (HouseWatchingListVO) o, position);

                }

                // Binding order matters: bindListActions first resets password and sign-in views
                // that a recycled holder may still show, the middle binders turn on what applies
                // to this row, and bindButtons runs last so sublet houses have the fetch-password
                // and smart-device entries hidden even if earlier binders showed them.
                protected void convertHouse(ViewHolder holder, HouseWatchingListVO bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    HouseInFoItemView houseInFoItemView = holder.getView(R.id.nv_house);
                    final WatchingHouseVO house = bean.getHouse();
                    final HouseWatchDtlOrderVO order = bean.getOrder();
                    final ChatGroupVO chatGroup = bean.getChatGroup();
                    final WatchingListTipVO tip = bean.getTip();
                    final List<ButtonVO> buttons = bean.getButtonList();
                    final ButtonVO selfHelpButton = bean.getSelfHelpButton();
                    bindListActions(holder);
                    //房源信息
                    bindHouseItem(holder, houseInFoItemView, house);
                    //空检报告
                    bindAirCheck(houseInFoItemView, house);
                    //智能硬件
                    bindSmartDevice(holder, house, order);
                    //建议约看
                    bindSuggestAppoint(holder, tip);
                    //密码生成（自成交用户，需要用户按钮点击）
                    if (!HousekeeperUtils.isEmpty(orderMode) && "SELF_HELP".equals(orderMode)) {
                        bindPasswordButton(holder, selfHelpButton, house, order);
                    } else {
                        //密码生成（非自成交用户，不需要用户按钮点击）
                        bindPasswordRow(holder, house, order);
                    }
                    //访客码信息
                    bindVisitorCode(holder, order);
                    //带看需知
                    bindOperateTip(holder, tip);
                    //分租群聊
                    bindChatGroup(holder, chatGroup, order);
                    //按钮
                    bindButtons(holder, house, chatGroup, order, buttons);


                }
            });
        }
    }

    /**
     * 密码生成（用户点击生成）
     */
    private void bindPasswordButton(final ViewHolder holder, ButtonVO selfHelpButton, WatchingHouseVO house, final HouseWatchDtlOrderVO order) {

        // Self-help rows, where the server's selfHelpButton decides the apply button. Returns
        // early without a password, without a button, or with an empty button type.
        // wait_user_apply_password and can_not_get_pwd grey the button; keeper_applying_password
        // and password_to_user enable it and start checkYiQ as a first fetch (0) or a refetch (1).
        // After that, if the house has a smart-password device, the password state decides what
        // the row shows.
        if (order == null) {
            return;
        }
        final PasswordVO password = order.getPassword();

        if (password == null) {
            holder.setVisible(R.id.ll_password, false);
            return;
        } else {
            //密码生成按钮
            if (selfHelpButton == null) {
                //自成交按钮为空，直接不显示按钮
                holder.setVisible(R.id.tv_apply_password, false);
                return;
            }
            String btnText = selfHelpButton.getBtnText();
            String btnType = selfHelpButton.getBtnType();
            holder.setText(R.id.tv_apply_password, btnText);

            TextView fetchPassWordView = holder.getView(R.id.tv_apply_password);
            if (HousekeeperUtils.isEmpty(btnType)) {
                holder.setVisible(R.id.tv_apply_password, false);
                return;
            } else {
                holder.setVisible(R.id.tv_apply_password, true);
            }
            if (btnType.equals("wait_user_apply_password")) {
                //等待用户申请密码（不显示密码条目，按钮置灰）
                holder.setVisible(R.id.ll_password, false);
                // A disabled view gets no clicks, so a greyed button stays inert even if a
                // recycled holder left an older listener on it.
                setButtonStyle(fetchPassWordView, false);

            } else if (btnType.equals("keeper_applying_password")) {
                //管家申请密码中（显示按钮）
                setButtonStyle(fetchPassWordView, true);
                fetchPassWordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (RoleUtils.isManager()) {
                            Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The adapter position is read at click time rather than bind time, so it
                        // matches the row's current place in the list.
                        checkYiQ(0, holder.getAdapterPosition(), order, holder.getView(R.id.tv_time_tip));
                    }
                });
            } else if (btnType.equals("password_to_user")) {
                //密码告知用户管家（显示按钮）
                setButtonStyle(fetchPassWordView, true);
                fetchPassWordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (RoleUtils.isManager()) {
                            Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        checkYiQ(1, holder.getAdapterPosition(), order, holder.getView(R.id.tv_time_tip));
                    }
                });
            } else if (btnType.equals("can_not_get_pwd")) {
                //不可申请密码（按钮置灰）
                setButtonStyle(fetchPassWordView, false);
            }

            // Runs after the button-type branch and sets ll_password again from the device flag,
            // so the final visibility follows isHaveSmartPwd.
            if (house != null) {
                HouseDeviceVO houseDevice = house.getHouseDevice();
                if (houseDevice != null) {
                    int isHaveSmartPwd = houseDevice.getIsHaveSmartPwd();
                    //设备
                    holder.setVisible(R.id.ll_password, isHaveSmartPwd == 1);//是否存在智能硬件
                    if (isHaveSmartPwd == 1) {
                        // State 1: the button becomes a refetch button and the lock passwords and
                        // tip are shown.
                        if (password.getIsPwdGenerating() == 1) {//密码已生成
                            holder.setVisible(R.id.ll_password, true);
                            holder.setVisible(R.id.tv_replace_pwd, true);
                            holder.setText(R.id.tv_apply_password, "重新获取密码");

                            if (!HousekeeperUtils.isEmpty(password.getPwdTip())) {
                                holder.setVisible(R.id.tv_pwd_tips, true);
                                holder.setText(R.id.tv_pwd_tips, password.getPwdTip());
                            }

                            if (!HousekeeperUtils.isEmpty(password.getHousePwd())) {
                                holder.setVisible(R.id.tv_hose_pwd, true);
                                StringBuilder builder = new StringBuilder();
                                builder.append("门外锁 ").append(password.getHousePwd());
                                if (password.getIsHousePwdOnline() == 0) {
                                    //0-离线
                                    builder.append(" 离线");
                                }
                                SpannableString ss = new SpannableString(builder.toString());
                                // The prefix is four characters (three plus a space), so the span
                                // starts at index 4. Example: housePwd "123456" gives a span from
                                // 4 to 10, enlarging only the digits 1.4x and never the offline
                                // suffix.
                                ss.setSpan(new RelativeSizeSpan(1.4f), 4, 4 + password.getHousePwd().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.<TextView>getView(R.id.tv_hose_pwd).setText(ss);
                            }
                            if (!HousekeeperUtils.isEmpty(password.getRoomPwd())) {
                                holder.setVisible(R.id.tv_room_pwd, true);
                                StringBuilder builder = new StringBuilder();
                                builder.append("门内锁 ").append(password.getRoomPwd());
                                if (password.getIsRoomPwdOnline() == 0) {
                                    //0-离线
                                    builder.append(" 离线");
                                }
                                SpannableString ss = new SpannableString(builder.toString());
                                ss.setSpan(new RelativeSizeSpan(1.4f), 4, 4 + password.getRoomPwd().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.<TextView>getView(R.id.tv_room_pwd).setText(ss);
                            }

                        } else if (password.getIsPwdGenerating() == 2) {//密码生成中(倒计时)
                            holder.setVisible(R.id.ll_password, true);
                            holder.setVisible(R.id.ll_time_tip, true);
                            //开始倒计时
                            timer.startTimerLoading(holder.getAdapterPosition(), order.getDtlOrderNum(), new OrderPasswordTimer.PasswordCallback() {
                                @Override
                                public void onAction(PasswordVO passwordVO, int type, int orderStatus, String msg) {
                                    onPasswordTimerTick(holder, order, passwordVO, type, orderStatus, msg);

                                }
                            });


                        } else if (password.getIsPwdGenerating() == 3) {//密码获取中

                            holder.setVisible(R.id.ll_password, true);
                            holder.setVisible(R.id.ll_time_tip, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * 门锁密码获取过程
     */
    private void onPasswordTimerTick(final ViewHolder holder, final HouseWatchDtlOrderVO order, final PasswordVO passwordVO, final int type, final int orderStatus, final String msg) {
        // Work is posted to the UI thread before views are touched. orderStatus 0 means still
        // generating and type holds the seconds to show, e.g. 12 gives "(12s)". Any other status
        // ends the wait: a null password is a failure with type 2, which sets state -1 and toasts;
        // otherwise the new PasswordVO replaces the order's and every row rebinds.
        LogUtil2.info("密码生成中", type + "s");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (orderStatus == 0) {
                    holder.setText(R.id.tv_time_tip, "密码生成中，请稍后(" + type + "s)...");
                } else {
                    if (passwordVO == null) {
                        onPasswordFailed(2, order, msg);
                    } else {
                        order.setPassword(passwordVO);
                        houseAdapter.notifyDataSetChanged();

                    }
                }

            }
        });
    }

    /**
     * 设置按钮样式
     */
    private void setButtonStyle(TextView view, boolean canUsed) {
        // Enabled state, background and text colour change together, so a greyed button is also
        // unclickable.
        view.setEnabled(canUsed);
        view.setBackgroundResource(canUsed ? R.drawable.bg_keeper_apply_set : R.drawable.shape_gray_bg);
        view.setTextColor(canUsed ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.c_999999));
    }

    /**
     * 加载带看列表
     */
    public void load() {
        // Cancels the shared timer before fetching, since the list is about to be rebuilt and
        // running countdown callbacks hold the old holders and VOs; then requests the watching
        // list and the tips.
        timer.canCel();
        mPresenter.getWatchingList(orderNum);
        mPresenter.loadTip();
    }

    /**
     * 房源信息
     */
    private void bindHouseItem(ViewHolder holder, HouseInFoItemView houseInFoItemView, WatchingHouseVO house) {
        // HouseXinSheView is shown only when the house has XinShe info and is hidden otherwise, so
        // a recycled row never keeps another house's view.
        if (house == null) {
            return;
        }
        HouseXinSheView houseXinShe = holder.getView(R.id.HouseXinSheView);
        XinSheShowVO xinSheShow = house.getXinSheInfo();
        if (xinSheShow != null) {
            houseXinShe.setVisibility(View.VISIBLE);
            houseXinShe.setXinSheShowInfo(xinSheShow);
        } else {
            houseXinShe.setVisibility(View.GONE);
        }
        houseInFoItemView.setData(house);
        houseInFoItemView.setShowTypeStyle();
        houseInFoItemView.setEventNameAndTitle("KHXQ_ddk_click", "dianjifangyuan");
    }

    /**
     * 空检报告
     */
    private void bindAirCheck(HouseInFoItemView houseInFoItemView, WatchingHouseVO house) {

        // Only houses with air-check data get the label and the tap handler that opens the tip
        // dialog.
        if (house == null) {
            return;
        }
        AirCheckVO airCheck = house.getAir();
        if (airCheck != null) {
            houseInFoItemView.setAirCheck(airCheck);
            houseInFoItemView.setHouseTypeOnClickListener(v -> showAirCheckTip(airCheck, v));
        }
    }

    /**
     * 显示空检报告提示
     */
    private void showAirCheckTip(AirCheckVO airCheck, View view) {
        // One-button dialog showing the air-check tip text; its confirm action runs the empty
        // onAirCheckConfirm.
        CommonEditDialog.newBuilder(context)
                .setTitle("空检提示")
                .setContent(airCheck.getAirCheckDescTip())
                .setConfirmText("好的")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.c_0075ff))
                .setOnConfirmClickListener((view1, checked) -> onAirCheckConfirm(view1, checked)).build().show();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 智能硬件
     */
    private void bindSmartDevice(ViewHolder holder, WatchingHouseVO house, HouseWatchDtlOrderVO order) {
        // Shows the smart-device entry when the house has either a smart device or an upgraded one
        // (flag value 1), recording an exposure event on every bind. A tap asks for authorization
        // through requestSmartAuth, or toasts when the row has no order.
        if (house == null) {
            return;
        }
        int hasSmartDevice = house.getHasSmartDevice();
        int hasUpgradeSmartDevice = house.getHasUpgradeSmartDevice();
        final String invNo = house.getInvNo();

        if (hasSmartDevice == 1 || hasUpgradeSmartDevice == 1) {
            //有智能硬件或智能化改造房源
            RentTrackManger.intelligentTrackEvent("visitZhome", invNo, userId);
            holder.setVisible(R.id.ll_smart_zhm, true);
            holder.setOnClickListener(R.id.ll_smart_zhm, v -> {
                if (order != null) {
                    requestSmartAuth(order, house);
                } else {
                    ToastHelper.showToast("order为空");
                }
                RentTrackManger.intelligentTrackEvent("visitZhomeClick", house.getInvNo(), userId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.setVisible(R.id.ll_smart_zhm, false);
        }
    }

    /**
     * 建议约看
     */
    private void bindSuggestAppoint(ViewHolder holder, WatchingListTipVO tip) {

        // Nothing is bound for managers. For others, a tap submits the tip's suggested houses to
        // currentOrderNum, and the prompt is visible only when the suggestion text is non-empty.
        if (tip == null) {
            return;
        }
        if (!RoleUtils.isManager()) {
            //（管理者不显示建议约看）
            holder.setOnClickListener(R.id.ll_prompt, v -> {
                mPresenter.submitHouseInfo(tip.getSuggestAppointHouses(), userId, currentOrderNum);
                RentTrackManger.trackEventDetail("KHXQ_ddk_click", "tongfangyuan");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (!HousekeeperUtils.isEmpty(tip.getSuggestAppointStr())) {
                holder.setVisible(R.id.ll_prompt, true);
                holder.setText(R.id.tv_pros, tip.getSuggestAppointStr());
            } else {
                holder.setVisible(R.id.ll_prompt, false);
            }
            holder.setVisible(R.id.ll_iv_smart, false);
        }
    }


    /**
     * 密码生成（非自成交用户，不需要用户按钮点击）
     */
    private void bindPasswordRow(final ViewHolder holder, WatchingHouseVO house, final HouseWatchDtlOrderVO order) {
        // Non-self-help rows, where the fetch button reflects the password state: 1 generated
        // (refetch button with expiry, plus the passwords), 2 countdown via bindPasswordTimer, 3
        // waiting for a result, and any other value, including -1 after a failure, offers a first
        // fetch. The sign-in part at the end runs for any non-null order, even without a password.
        if (order == null) {
            return;
        }

        final PasswordVO password = order.getPassword();

        if (password == null) {
            holder.setVisible(R.id.ll_password, false);
        } else if (house != null) {

            HouseDeviceVO houseDevice = house.getHouseDevice();
            if (houseDevice != null) {
                int isHaveSmartPwd = houseDevice.getIsHaveSmartPwd();
                //设备
                holder.setVisible(R.id.ll_password, isHaveSmartPwd == 1);//是否存在智能硬件
                if (isHaveSmartPwd == 1) {
                    if (password.getIsPwdGenerating() == 1) {//密码已生成
                        holder.setVisible(R.id.ll_password, true);
                        holder.setVisible(R.id.tv_fetch_password, true);
                        holder.setBackgroundRes(R.id.tv_fetch_password, R.drawable.shape_orange_bg_10);
                        holder.setText(R.id.tv_fetch_password, "重新获取(" + password.getPwdExpireTime() + "失效)");
                        holder.setTextColor(R.id.tv_fetch_password, ContextCompat.getColor(this, R.color.c_ff6600));
                        holder.setVisible(R.id.tv_replace_pwd, true);//替换密码按钮
                        holder.setOnClickListener(R.id.tv_fetch_password, v -> {

                            if (RoleUtils.isManager()) {
                                //如果是管理者，拦截
                                Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            RentTrackManger.trackEventDetail("KHXQ_ddk_click", "mima");
                            // Refetch passes type 1, so getPassWordType asks for confirmation
                            // first, and a failing tick afterwards puts the state back to 1
                            // instead of -1.
                            checkYiQ(1, holder.getAdapterPosition(), order, holder.getView(R.id.tv_time_tip));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        if (!HousekeeperUtils.isEmpty(password.getPwdTip())) {
                            holder.setVisible(R.id.tv_pwd_tips, true);
                            holder.setText(R.id.tv_pwd_tips, password.getPwdTip());
                        }

                        if (!HousekeeperUtils.isEmpty(password.getHousePwd())) {
                            holder.setVisible(R.id.tv_hose_pwd, true);
                            StringBuilder builder = new StringBuilder();
                            builder.append("门外锁 ").append(password.getHousePwd());
                            if (password.getIsHousePwdOnline() == 0) {
                                //0-离线
                                builder.append(" 离线");
                            }
                            SpannableString ss = new SpannableString(builder.toString());
                            ss.setSpan(new RelativeSizeSpan(1.4f), 4, 4 + password.getHousePwd().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.<TextView>getView(R.id.tv_hose_pwd).setText(ss);
                        }
                        if (!HousekeeperUtils.isEmpty(password.getRoomPwd())) {
                            holder.setVisible(R.id.tv_room_pwd, true);
                            StringBuilder builder = new StringBuilder();
                            builder.append("门内锁 ").append(password.getRoomPwd());
                            if (password.getIsRoomPwdOnline() == 0) {
                                //0-离线
                                builder.append(" 离线");
                            }
                            SpannableString ss = new SpannableString(builder.toString());
                            ss.setSpan(new RelativeSizeSpan(1.4f), 4, 4 + password.getRoomPwd().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.<TextView>getView(R.id.tv_room_pwd).setText(ss);
                        }

                    } else if (password.getIsPwdGenerating() == 2) {
                        bindPasswordTimer(holder, order, house);
                    } else if (password.getIsPwdGenerating() == 3) {
                        holder.setVisible(R.id.ll_password, true);
                        holder.setVisible(R.id.tv_fetch_password, true);
                        holder.setText(R.id.tv_fetch_password, "获取密码");
                        holder.setTextColor(R.id.tv_fetch_password, ContextCompat.getColor(this, R.color.c_FFFFFF));
                        holder.setBackgroundRes(R.id.tv_fetch_password, R.drawable.shape_button_bg);
                        holder.setVisible(R.id.ll_time_tip, true);
                    } else {
                        //生成按钮
                        holder.setVisible(R.id.tv_fetch_password, true);
                        holder.setText(R.id.tv_fetch_password, "获取密码");
                        holder.setBackgroundRes(R.id.tv_fetch_password, R.drawable.shape_button_bg);
                        holder.setTextColor(R.id.tv_fetch_password, ContextCompat.getColor(this, R.color.c_FFFFFF));
                        holder.setOnClickListener(R.id.tv_fetch_password, v -> {

                            if (RoleUtils.isManager()) {
                                //管理者权限拦截
                                Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            RentTrackManger.trackEventDetail("KHXQ_ddk_click", "mima");
                            // A first fetch passes type 0: the state jumps to 3 at once and a
                            // failure sets -1.
                            checkYiQ(0, holder.getAdapterPosition(), order, holder.getView(R.id.tv_time_tip));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }
        }
        // Sign-in is bound only on this path; self-help rows keep tv_pos hidden from the reset.
        // Status 1 shows a read-only badge whose only listener is the reset's tracking
        // placeholder; status 2 offers location sign-in.
        ZOSigninVO singin = order.getSignin();
        if (singin != null) {
            if (singin.getIsSignedIn() == 1) {
                //已经签到
                holder.setVisible(R.id.tv_pos, true);
                holder.setBackgroundRes(R.id.tv_pos, R.drawable.shape_orange_bg_10);
                holder.setText(R.id.tv_pos, "已打卡");
                holder.setTextColor(R.id.tv_pos, ContextCompat.getColor(this, R.color.c_ff6600));
            } else if (singin.getIsSignedIn() == 2) {//1：已签到 2：未签到
                //未签到
                holder.setBackgroundRes(R.id.tv_pos, R.drawable.shape_blue_10_bg);
                holder.setText(R.id.tv_pos, "位置打卡");
                holder.setVisible(R.id.tv_pos, true);
                holder.setTextColor(R.id.tv_pos, ContextCompat.getColor(this, R.color.c_007aff));
                holder.setOnClickListener(R.id.tv_pos, v -> {

                    if (RoleUtils.isManager()) {
                        Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // A house whose latitude or longitude is exactly 0.0 is treated as having no
                    // location, and the tap does nothing beyond tracking.
                    if (house == null || house.getLatitude() == 0.0 || house.getLongitude() == 0.0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    RentTrackManger.trackEventDetail("KHXQ_ddk_click", "daka");
                    // On success the dialog calls markSignedIn, which updates the row locally
                    // without a reload.
                    SignInLocationDialog.showDialog(this, order.getDtlOrderNum(), house.getLongitude(), house.getLatitude(), () -> markSignedIn(order));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    /**
     * 标记已签到
     */
    private void markSignedIn(HouseWatchDtlOrderVO order) {
        // Sets the cached sign-in flag to 1 and rebinds, turning the sign-in button into the
        // badge; the server state is not read again here.
        order.getSignin().setIsSignedIn(1);
        houseAdapter.notifyDataSetChanged();

    }

    /**
     * 密码倒计时(分租 | 整租)
     */
    private void bindPasswordTimer(ViewHolder holder, HouseWatchDtlOrderVO order, WatchingHouseVO house) {

        // State 2 on a non-self-help row. Sublet houses hide the password block and show the
        // sublet countdown tip; whole-rent houses show the block with a waiting fetch button. Both
        // start the shared timer for this row and differ only in which tick handler writes the
        // text.
        boolean hourHouse = false;

        if (house != null) {
            HouseFlagVO houseFlag = house.getHouseFlag();
            if (houseFlag != null) {
                hourHouse = houseFlag.isSubletFlag();
            }
        }

        if (hourHouse) {//是分租房源
            holder.setVisible(R.id.ll_password, false);
            holder.setVisible(R.id.tv_fetch_password, false);
            holder.setVisible(R.id.ll_time_subletTip, true);

            //开始倒计时
            timer.startTimerLoading(holder.getAdapterPosition(), order.getDtlOrderNum(), new OrderPasswordTimer.PasswordCallback() {
                @Override
                public void onAction(PasswordVO passwordVO, int type, int orderStatus, String msg) {
                    onSubletPasswordTick(holder, order, passwordVO, type, orderStatus, msg);
                }
            });

        } else {//整租房源

            holder.setVisible(R.id.ll_password, true);
            holder.setVisible(R.id.tv_fetch_password, true);
            holder.setVisible(R.id.ll_time_subletTip, false);

            holder.setText(R.id.tv_fetch_password, "获取密码");
            holder.setTextColor(R.id.tv_fetch_password, ContextCompat.getColor(this, R.color.c_FFFFFF));
            holder.setBackgroundRes(R.id.tv_fetch_password, R.drawable.shape_button_bg);
            holder.setVisible(R.id.ll_time_tip, true);

            //开始倒计时
            timer.startTimerLoading(holder.getAdapterPosition(), order.getDtlOrderNum(), new OrderPasswordTimer.PasswordCallback() {
                @Override
                public void onAction(PasswordVO passwordVO, int type, int orderStatus, String msg) {
                    onPasswordTick(holder, order, passwordVO, type, orderStatus, msg);
                }
            });

        }

    }

    /**
     * Follows the same outcome rules as onPasswordTick but writes into the sublet tip, and hides
     * that tip once a password arrives.
     */
    private void onSubletPasswordTick(final ViewHolder holder, final HouseWatchDtlOrderVO order, final PasswordVO passwordVO, final int type, final int orderStatus, final String msg) {

        LogUtil2.info("密码生成中", type + "s");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (orderStatus == 0) {
                    holder.setText(R.id.tv_time_subletTip, "客户已授权,密码生成中,请稍后(" + type + "s)...");
                } else {
                    if (passwordVO == null) {
                        onPasswordFailed(2, order, msg);
                    } else {
                        order.setPassword(passwordVO);
                        houseAdapter.notifyDataSetChanged();
                        holder.setVisible(R.id.ll_time_subletTip, false);
                    }
                }
            }
        });


    }

    /**
     * Posts to the UI thread. orderStatus 0 updates the seconds shown in tv_time_tip; any other
     * status ends the wait, where a null password fails with type 2 (state -1 plus a toast) and a
     * non-null one replaces the order's password and rebinds all rows.
     */
    private void onPasswordTick(final ViewHolder holder, final HouseWatchDtlOrderVO order, final PasswordVO passwordVO, final int type, final int orderStatus, final String msg) {
        LogUtil2.info("密码生成中", type + "s");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (orderStatus == 0) {
                    holder.setText(R.id.tv_time_tip, "密码生成中，请稍后(" + type + "s)...");
                } else {
                    if (passwordVO == null) {
                        onPasswordFailed(2, order, msg);
                    } else {
                        order.setPassword(passwordVO);
                        houseAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }


    /**
     * 访客码
     */
    private void bindVisitorCode(ViewHolder holder, HouseWatchDtlOrderVO order) {
        // Besides the visitor-code tip, writes this row's order number into currentOrderNum, which
        // add-house and suggested-house submissions then use.
        if (order == null) {
            return;
        }
        currentOrderNum = order.getOrderNum();
        VisitorCodeVO visitorCode = order.getVisitorCode();
        LinearLayout layoutVisitorCodeTip = holder.getView(R.id.layout_visitor_code_tip);
        if (visitorCode != null) {
            layoutVisitorCodeTip.setVisibility(View.VISIBLE);
            String operateDesc = visitorCode.getOperateDesc();
            String statusDesc = visitorCode.getStatusDesc();
            // The tip is shown only when at least one of the two descriptions is non-empty.
            if (HousekeeperUtils.isEmpty(operateDesc) && HousekeeperUtils.isEmpty(statusDesc)) {
                layoutVisitorCodeTip.setVisibility(View.GONE);
            } else {
                layoutVisitorCodeTip.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_visitor_code_status, statusDesc);
                holder.setText(R.id.tv_visitor_code_desc, operateDesc);
            }

        }

    }

    /**
     * 分租群聊
     */
    private void bindChatGroup(ViewHolder holder, ChatGroupVO chatGroup, HouseWatchDtlOrderVO order) {
        // The link value picks the label and control: "create" shows the create button, "enter"
        // shows the enter icon, and anything else hides the whole group layout. Click wiring needs
        // the detail order number, so a row without an order toasts instead.
        if (chatGroup != null) {
            String subletGroupLink = chatGroup.getSubletGroupLink();//分租群链接
            if (SUBLET_GROUP_CREATE.equals(subletGroupLink)) {//创建
                holder.setText(R.id.tv_sublet_group_tip, "创建群聊");
                holder.getView(R.id.iv_enter_chat_group).setVisibility(View.GONE);
                holder.setVisible(R.id.tv_create_chat_group, true);
            } else if (SUBLET_GROUP_ENTER.equals(subletGroupLink)) {//进入
                holder.setText(R.id.tv_sublet_group_tip, "进入群聊");
                holder.getView(R.id.tv_create_chat_group).setVisibility(View.GONE);
                holder.setVisible(R.id.iv_enter_chat_group, true);
            } else {
                holder.getView(R.id.layout_sublet_group).setVisibility(View.GONE);
            }

            if (order != null) {
                final String dtlOrderNum = order.getDtlOrderNum();
                bindChatGroupClick(holder, chatGroup, dtlOrderNum);
            } else {
                ToastHelper.showToast("order为空");
            }
        }
    }

    /**
     * 分租群聊点击
     */
    private void bindChatGroupClick(ViewHolder holder, ChatGroupVO chatGroup, String dtlOrderNum) {
        // Group id, link and platform id are captured at bind time. "create" opens the
        // create-group dialog with the main and detail order numbers; "enter" opens the group chat
        // route only when the group id is non-empty, passing the platform group id as
        // conversationId.
        if (chatGroup != null) {
            String subletGroupId = chatGroup.getSubletGroupId();//分租群id
            String subletGroupLink = chatGroup.getSubletGroupLink();//分租群链接
            String platformGroupId = chatGroup.getPlatformGroupId();//平台群id
            holder.setOnClickListener(R.id.tv_sublet_group_tip, v -> {
                if (SUBLET_GROUP_CREATE.equals(subletGroupLink)) {//创建群聊
                    GroupInfoDialogs.getCreateGroupInfoDialog(context, orderNum, dtlOrderNum);
                } else if (SUBLET_GROUP_ENTER.equals(subletGroupLink)) {//进入群聊
                    if (!HousekeeperUtils.isEmpty(subletGroupId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("groupId", subletGroupId);
                        bundle.putString("conversationId", platformGroupId);
                        ActivityRouter.open(context, "zaldevexCustomer://SubletImGroupActivity", bundle);
                    } else {
                        ToastHelper.showToast(subletGroupId + "为空");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 底部按钮
     */
    private void bindButtons(ViewHolder holder, WatchingHouseVO house, ChatGroupVO chatGroup, HouseWatchDtlOrderVO order, List<ButtonVO> buttons) {

        // Runs last among the row binders, so the sublet hiding here wins over anything earlier
        // binders showed.
        if (house != null) {
            HouseFlagVO houseFlag = house.getHouseFlag();
            if (houseFlag != null && houseFlag.isSubletFlag()) {
                //分租房源，屏蔽获取密码按钮，以及智能硬件入口
                holder.getView(R.id.tv_fetch_password).setVisibility(View.GONE);
                holder.getView(R.id.ll_smart_zhm).setVisibility(View.GONE);
            }
        }
        //按钮
        RecyclerView buttonRv = holder.getView(R.id.rv_button);
        // A new button adapter is created on every bind and filled with the server's button list.
        ItineraryBtnAdapter adapter = new ItineraryBtnAdapter();
        buttonRv.setAdapter(adapter);
        adapter.setNewInstance(buttons);
        // The tapped index must map to a non-null button. Rows without chat-group data stop with a
        // toast before any type is checked, including completion; buttons with canClick false do
        // nothing. apply_visitor_code needs the group to exist and opens it with the apply-dialog
        // flag, visitor_code_already_applied only toasts, house_watch_complete requests the
        // completion dialog data, and other types toast.
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            if (buttons == null) {
                //按钮不存在
                return;
            }
            ButtonVO buttonBean = buttons.get(position);
            if (buttonBean == null) {
                return;
            }
            //按钮是否可点击
            boolean canClick = buttonBean.isCanClick();
            String bt = buttonBean.getBtnType();
            if (chatGroup == null) {
                ToastHelper.showToast("chatgroup为空");
                return;
            }
            String subletGroupId = chatGroup.getSubletGroupId();//分租群聊id
            String platformGroupId = chatGroup.getPlatformGroupId();//平台群聊id
            String subletGroupLink = chatGroup.getSubletGroupLink();//分租群链接
            if (canClick) {

                if (APPLY_VISITOR_CODE.equals(bt)) {
                    //申请访客码
                    if (SUBLET_GROUP_CREATE.equals(subletGroupLink)) {
                        ToastHelper.showToast("群聊未创建");
                    } else if (SUBLET_GROUP_ENTER.equals(subletGroupLink)) {
                        //进入群聊
                        Bundle bundle = new Bundle();
                        bundle.putString("groupId", subletGroupId);
                        bundle.putString("conversationId", platformGroupId);
                        bundle.putBoolean("isShowApplyVisitorCodeDialog", true);
                        ActivityRouter.open(context, "zaldevexCustomer://SubletImGroupActivity", bundle);
                    }
                } else if (VISITOR_CODE_ALREADY_APPLIED.equals(bt)) {
                    //访客码已申请
                    ToastHelper.showToast("正在申请中，请耐心等待");
                } else if (HOUSE_WATCH_COMPLETE.equals(bt)) {
                    //带看完成
                    if (order != null) {
                        //获取带看完成弹框数据
                        mPresenter.getAlreadySeeHouseDialog(order.getDtlOrderNum());
                    }
                } else {
                    ToastHelper.showToast("btnType未知类型");
                }
            }
        });
    }

    /**
     * 带看需知
     */
    private void bindOperateTip(final ViewHolder holder, final WatchingListTipVO tip) {

        // Shown when the operate tip has a title or any content line; a null tip, null operate
        // tip, or empty title and empty list hide the include. A new nested list and adapter are
        // built on each bind.
        if (tip != null) {

            WatchOperateTipVO operateTip = tip.getOperateTip();

            if (operateTip != null) {
                String title = operateTip.getTitle();
                List<String> contentList = operateTip.getContentList();
                if (HousekeeperUtils.isEmpty(title) && ListUtil.isEmpty(contentList)) {
                    holder.getView(R.id.include_help).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.include_help, true);
                    holder.setText(R.id.tv_approval_item_title, title);
                    RecyclerView m_rc_order = holder.getView(R.id.rc_order);
                    m_rc_order.setLayoutManager(new LinearLayoutManager(this));//添加布局管理器
                    CommonAdapter adapter = new CommonAdapter(this, R.layout.itinerary_tip_helper_item, contentList) {
                        @Override
                        protected void convert(ViewHolder holder, Object o, int position) {
                            convertContent(holder, (String) o, position);

                        }

                        protected void convertContent(ViewHolder holder, String bean, int position) {
                            if (bean == null) {
                                return;
                            }
                            holder.setText(R.id.tv_tip_helper, bean);
                        }
                    };
                    m_rc_order.setAdapter(adapter);
                }
            } else {
                holder.getView(R.id.include_help).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.include_help).setVisibility(View.GONE);
        }
    }

    /**
     * Reset run first on every row bind. Placeholder listeners that only record the click replace
     * whatever listeners a recycled holder kept on the fetch and sign-in views; then the password,
     * sign-in and tip views are hidden until later binders show what applies.
     */
    private void bindListActions(ViewHolder holder) {
        holder.setOnClickListener(R.id.tv_fetch_password, v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        holder.setOnClickListener(R.id.tv_pos, v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        //重置
        holder.setVisible(R.id.tv_fetch_password, false);
        holder.setVisible(R.id.ll_password, false);
        holder.setVisible(R.id.tv_pos, false);
        holder.setVisible(R.id.tv_replace_pwd, false);
        holder.setVisible(R.id.ll_time_tip, false);
        holder.setVisible(R.id.tv_hose_pwd, false);
        holder.setVisible(R.id.tv_room_pwd, false);
        holder.setVisible(R.id.tv_pwd_tips, false);
    }

    /**
     * Fills the header from the presenter's itinerary bean and does nothing without data. It also
     * sets currentOrderNum and a house count from the itinerary data size, which may differ from
     * the count showHouseList writes; whichever runs last is shown. Status value 2 gets one
     * colour, 3 another, and any other value a third.
     */
    @Override
    public void showHouse() {
        ItineraryBean.ResultBean itineraryData = mPresenter.getBean();
        if (itineraryData == null || itineraryData.getData() == null) {
            return;
        }
        currentOrderNum = itineraryData.getOrderNum();

        int houseCount = itineraryData.getData().size();
        houseCountText.setText("房源（" + houseCount + "）");

        if (itineraryData.getAppointStatus() != null) {
            appointStatusText.setText(ItineraryUtils.getNotNull(itineraryData.getAppointStatus().getName()));
            if (itineraryData.getAppointStatus().getValue() == 2) {
                appointStatusText.setTextColor(ContextCompat.getColor(context, R.color.c_ff4f4f));
            } else if (itineraryData.getAppointStatus().getValue() == 3) {
                appointStatusText.setTextColor(ContextCompat.getColor(context, R.color.c_007aff));
            } else {
                appointStatusText.setTextColor(ContextCompat.getColor(context, R.color.c_ff6600));
            }
        }
        if (itineraryData.getAppointOrderLabels() != null && itineraryData.getAppointOrderLabels().size() > 0) {
            labelLayout.setVisibility(View.VISIBLE);
            labelLayout.removeAllViews();

            for (int i = 0; i < itineraryData.getAppointOrderLabels().size(); i++) {
                ItineraryBean.ZOLabelVO itineraryLabel = itineraryData.getAppointOrderLabels().get(i);
                if (itineraryLabel == null) {
                    continue;
                }
                // Label value "2" is drawn with the drawable tag style; every other value uses the
                // default tag.
                if ("2".equals(itineraryLabel.getLabelValue())) {
                    FlowTagViews.addTagDrawables(context, labelLayout, itineraryLabel.getLabelView());
                } else {
                    FlowTagViews.addTagDefault(context, labelLayout, itineraryLabel.getLabelView());
                }
            }
        } else {
            labelLayout.setVisibility(View.GONE);
        }

        appointTimeText.setText(itineraryData.getAppointTime());//看房时间
        appointAddrText.setText(itineraryData.getAppointAddr());//看房地址
        //修改看房
        appointLayout.setOnClickListener(v -> {
            if (RoleUtils.isManager()) {
                Toast.makeText(context, "管理者暂无权限", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }


            // Choosing a time in the picker is handled by the callback built in
            // initTimePickerView.
            timePickPopup.showPopWin(this);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Posts applyPasswordResult to the UI thread; tick handlers already on it also call this, so
     * there it runs one message later.
     */
    private void onPasswordFailed(final int type, final HouseWatchDtlOrderVO order, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                applyPasswordResult(type, order, msg);
            }
        });
    }

    /**
     * type 1 (a refetch) puts the state back to 1 so the old password stays shown; any other type,
     * 2 from loading ticks or -1 from timer finish, sets -1, which bindPasswordRow treats as
     * offering a first fetch. Then all rows rebind and msg is toasted, or a default failure text
     * when msg is empty. The order must already hold a PasswordVO, as the rows that start a fetch
     * do.
     */
    private void applyPasswordResult(int type, HouseWatchDtlOrderVO order, String msg) {
        if (type == 1) {
            order.getPassword().setIsPwdGenerating(1);
        } else {
            order.getPassword().setIsPwdGenerating(-1);
        }
        houseAdapter.notifyDataSetChanged();
        if (HousekeeperUtils.isEmpty(msg)) {
            Toast.makeText(context, "智能锁密码获取失败，请重新尝试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始倒计时
     */
    private void startPasswordTimer(final int type, final int pos, HouseWatchDtlOrderVO order, final TextView textView) {
        // Starts the shared timer for one detail order; each tick goes to onTimerTick carrying the
        // fetch type, and the timer's finish callback goes to onTimerFinish.
        timer.startTimer(pos, order.getDtlOrderNum(), new OrderPasswordTimer.PasswordCallback() {
            @Override
            public void onAction(final PasswordVO passwordVO, final int seconds, final int orderStatus, final String msg) {
                onTimerTick(textView, type, order, passwordVO, seconds, orderStatus, msg);
            }
        }, new OrderPasswordTimer.ActionCallback() {
            @Override
            public void onAction() {
                onTimerFinish(order);
            }
        });
    }

    /**
     * 倒计时
     */
    private void onTimerTick(final TextView textView, final int type, final HouseWatchDtlOrderVO order, final PasswordVO passwordVO, final int typ, final int orderStatus, final String msg) {
        // typ is the tick's seconds and type the fetch type; updateTimerText receives them as type
        // and type2.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateTimerText(orderStatus, textView, typ, passwordVO, type, order, msg);
            }
        });
    }

    /**
     * Writes into the TextView captured when the fetch was clicked. orderStatus 0 shows the
     * seconds; otherwise a null password fails with the fetch type, so a refetch (type2 1)
     * restores state 1 while a first fetch (0) sets -1, and a non-null one replaces the password
     * and rebinds.
     */
    private void updateTimerText(int orderStatus, TextView textView, int type, PasswordVO passwordVO, int type2, HouseWatchDtlOrderVO order, String msg) {

        if (orderStatus == 0) {
            textView.setText("密码生成中，请稍后(" + type + "s)...");
        } else {
            if (passwordVO == null) {
                onPasswordFailed(type2, order, msg);
            } else {
                order.setPassword(passwordVO);
                houseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 密码结束获取
     */
    private void onTimerFinish(HouseWatchDtlOrderVO order) {
        // Reaching the end of the timer counts as a failure with type -1, so the state becomes -1,
        // with an empty message.
        onPasswordFailed(-1, order, "");
    }

    /**
     * 确认框
     */
    TwoButtonDialog confirmDialog;

    /**
     * Confirmation shown before a refetch, since the old password stops working; the positive
     * button runs the callback and then dismisses, and nothing is shown while the activity is
     * finishing.
     */
    public void showDialog(final PositiveClickCallback callback) {
        confirmDialog = new TwoButtonDialog(this,
                "获取",
                "关闭");
        confirmDialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                callback.onPositiveClick();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
            }
        });
        if (!isFinishing()) {
            confirmDialog.show();
        }
        confirmDialog.setTitle("重新获取后旧的密码将会失效，是否重新获取");
    }

    /**
     * Runs the work and epidemic check for this user and keeper before any password fetch; type is
     * 0 for a first fetch or 1 for a refetch, and pos and textView are passed through. An empty
     * result or a failed request continues to getPassWordType; a null first entry stops silently;
     * isWork or high risk shows an info dialog and stops; normal or medium continues; any other
     * result offers to open the report screen and does not start the fetch.
     */
    public void checkYiQ(final int type, final int pos, final HouseWatchDtlOrderVO order, final TextView textView) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", userId);
        jsonObject.put("keeperId", keeperId);
        jsonObject.put("checkTypes", "WORK,EPIDEMIC");
        RentApi.checkYiQ(context, jsonObject, new ToastDialogCallback<List<YiQCheckBean>>(context, new ListJsonParser<>(YiQCheckBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<YiQCheckBean> yiQCheckList) {
                super.onSuccess(code, yiQCheckList);
                if (yiQCheckList == null || yiQCheckList.size() <= 0) {
                    getPassWordType(type, pos, order, textView);
                    return;
                }
                YiQCheckBean yiQCheckBean = yiQCheckList.get(0);
                if (yiQCheckBean == null) {
                    return;
                }

                if (yiQCheckBean.isWork()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(ItineraryActivity.this, "", "我知道了");
                    confirmDialog.show();
                    confirmDialog.setTvContent(!HousekeeperUtils.isEmpty(yiQCheckBean.getResultTip()) ? yiQCheckBean.getResultTip() : "");
                } else if (yiQCheckBean.normalReported() || yiQCheckBean.mediumRiskReport()) {
                    getPassWordType(type, pos, order, textView);
                } else if (yiQCheckBean.highRiskReport()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(ItineraryActivity.this, "", "我知道了");
                    confirmDialog.show();
                    confirmDialog.setTvContent(!HousekeeperUtils.isEmpty(yiQCheckBean.getResultTip()) ? yiQCheckBean.getResultTip() : "");
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(ItineraryActivity.this, "去填写", "暂不填写");
                    confirmDialog.show();
                    confirmDialog.setTvContent(yiQCheckBean.getResultTip());
                    confirmDialog.setPositiveClick(v -> {
                        VdsAgent.lambdaOnClick(v);
                        ActivityNavigator.startYiQActivity(ItineraryActivity.this, userId);

                        if (confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getPassWordType(type, pos, order, textView);
            }
        });
    }

    /**
     * type 1 asks for confirmation before startPasswordRefresh; any other type marks state 3 at
     * once, rebinds, and starts the timer as a first fetch (0).
     */
    public void getPassWordType(int type, int pos, HouseWatchDtlOrderVO order, TextView textView) {
        //重新获取密码
        if (type == 1) {
            showDialog(new PositiveClickCallback() {
                @Override
                public void onPositiveClick() {

                    startPasswordRefresh(order, pos, textView);
                }
            });
        } else {//第一次获取密码
            // Setting state 3 before the timer starts turns the row into its waiting look
            // immediately.
            order.getPassword().setIsPwdGenerating(3);
            houseAdapter.notifyDataSetChanged();

            startPasswordTimer(0, pos, order, textView);
        }
    }

    /**
     * 开始获取密码（点击回调方法）
     */
    private void startPasswordRefresh(HouseWatchDtlOrderVO order, int pos, TextView textView) {
        // Same steps as a first fetch but with type 1, so a failing tick restores state 1 instead
        // of -1.
        order.getPassword().setIsPwdGenerating(3);
        houseAdapter.notifyDataSetChanged();

        startPasswordTimer(1, pos, order, textView);
    }

    /**
     * The completion and cancel screens both use request code 900; only result code 1916 closes
     * this screen through back(), and any other result leaves it open for onResume to reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 900 && resultCode == 1916) {
            back();
        }
    }

    /**
     * Built once in initTimePickerView and opened from the appointment row in showHouse.
     */
    private DateTimePickPopup timePickPopup;   //时间选择（日期+时间）

    //时间选择器带日期选择,包括时间
    public void initTimePickerView() {
        // A chosen time is shown at once and then sent with userId and the main orderNum through
        // the presenter's change request.
        timePickPopup = new DateTimePickPopup.DateTimePickBuilder(this, time -> {
            appointTime = time;
            appointTimeText.setText(appointTime);
            mPresenter.changeAppointTime(userId, orderNum, appointTime);
            RentTrackManger.trackEventDetail("KHXQ_ddk_click", "xiugai");
        })
                .textCancel("取消")
                .setTitle("修改带看时间")
                .textConfirm("确定").setMinuteInterval(30).setAfterDay(7).build();
    }

    /**
     * Last time chosen in the picker; null until the first pick.
     */
    private String appointTime; //约定时间
    private LinearLayout appointLayout;
    private TextView appointStatusText;
    private TextView appointTimeText;
    private TextView appointAddrText;
    private FlowLayoutLimitLine labelLayout;

    /**
     * Reports false once finish() has been called.
     */
    @Override
    public boolean isActive() {

        return !isFinishing();
    }

    /**
     * Builds a new adapter on every call; the last item's divider is hidden by comparing its
     * position with the list size. The rule text appears only when non-empty, and tapping a tip
     * opens its url in the web route with a fixed title.
     */
    @Override
    public void showTip(final List<TipBean> tipBeans) {
        tipRecycler.setAdapter(tipAdapter = new CommonAdapter(this, R.layout.item_itinerary_tip, tipBeans) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                convertTip(holder, (TipBean) o, position);

            }

            protected void convertTip(ViewHolder holder, final TipBean bean, int position) {
                if (position == tipBeans.size() - 1) {//最后一列不显示
                    holder.setVisible(R.id.line_item, false);
                } else {
                    holder.setVisible(R.id.line_item, true);
                }
                holder.setText(R.id.text, bean.getContent());
                if (!HousekeeperUtils.isEmpty(bean.getOpenLockSignRule())) {
                    holder.setText(R.id.tv_openLockSignRule, bean.getOpenLockSignRule());
                    holder.setVisible(R.id.tv_openLockSignRule, true);
                } else {
                    holder.setVisible(R.id.tv_openLockSignRule, false);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.lambdaOnClick(v);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bean.getUrl());
                        bundle.putString("titleString", "带看须知");
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    /**
     * 弹出授权提示框，可跳转到对应app
     */
    private void showAuthDialog(String title, String tel, String time, final int type, String positive, final String skipUrl, String negtive) {
        // type 1 opens the store page for the customer app. Other types open skipUrl in that app
        // when it is installed, but only if some activity resolves the URI; parse or start errors
        // toast. When the app is missing, a type-1 dialog offering the download replaces this one,
        // and since type 1 never recurses the nesting stops there.
        final AuthorizationDialog dialog = new AuthorizationDialog(this);
        dialog.setTitle(title).setAuthorTel(tel).setAuthorTime(time).setType(type).setNegtive(negtive).setPositive(positive).setOnClickBottomListener(new AuthorizationDialog.ConfirmClickListener() {
            @Override
            public void onPositiveClick() {

                if (type == 1) {
                    openMarket(ItineraryActivity.this, "com.zaldevex.ziroomcustomer", true);
                } else {
                    if (DeviceInfo.checkAppInstalled(ItineraryActivity.this, "com.zaldevex.ziroomcustomer")) {
                        //已安装客户端app
                        try {
                            Uri uri = Uri.parse(skipUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Starting an intent that nothing resolves would throw, so the
                            // resolver is queried first and a toast shown instead.
                            if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {//验证uri路由是否正确
                                context.startActivity(intent);
                            } else {
                                ToastHelper.showToast("打开安寓APP失败");
                            }
                        } catch (Exception e) {
                            ToastHelper.showToast("连接有问题，请手动打开");
                        }

                    } else {
                        //未安装客户端app
                        showAuthDialog("您还未安装安寓客App", "", "", 1, "下载安寓客App", "", "");
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 获取智能硬件授权信息
     */
    private void requestSmartAuth(final HouseWatchDtlOrderVO orderDetailBean, final WatchingHouseVO houseBean) {
        // Posts the detail order id to the gateway path. A non-null response is cached in
        // authSmartDeviceBean before branching: authorized opens the share dialog, anything else
        // opens the auth-failed dialog (type 2) with the keeper mobile and skip URL. A null
        // response does nothing, and a failure toasts the exception message.
        if (orderDetailBean == null || houseBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dtlId", orderDetailBean.getOrderDtlId());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.authSmartDeviceViewPath, jsonObject, new ContextCallback<AuthSmartDeviceBean>(context, new ResponseParser2<>(AuthSmartDeviceBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, AuthSmartDeviceBean info) {
                super.onSuccess(code, info);
                if (info == null) {
                    return;
                }
                authSmartDeviceBean = info;
                if (info.isAuthSuccess()) {
                    //已经授权过，弹出二维码(分享海报)
                    showDiaLog(orderDetailBean, houseBean);
                } else {
                    showAuthDialog("授权失败", info.getKeeperMobile(), "", 2, "打开安寓App", info.getSkipUrl(), "我知道了");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                ToastHelper.showToast(throwable.getMessage());
            }
        });
    }


    /**
     * 打开应用商店
     */
    private void openMarket(Activity activity, String packageName, boolean isReCheckPackage) {
        // Opens the store's details page through a market URI. If that throws and isReCheckPackage
        // is true, it retries pinned to the first store package DeviceInfo.checkMarket returns;
        // when no store is found nothing is shown. The only caller passes true.
        try {
            String marketUri = "market://details?id=" + packageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(marketUri));
            activity.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            if (isReCheckPackage) {
                //跳转失败，改用已安装的应用商店
                List<String> list = DeviceInfo.checkMarket(context);
                int i = list.size();
                if (i > 0) {
                    try {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        marketIntent.setPackage(list.get(0));
                        activity.startActivity(marketIntent);
                    } catch (Exception ex) {
                        ToastHelper.showToast("打开应用商店失败");
                    }
                }
            } else {
                ToastHelper.showToast("打开应用商店失败");
            }
        }
    }

    /**
     * Kept in a field so the click lambda can dismiss it and call getApplet or getQrCode on it.
     */
    IntelligentShareDialog shareDialog;

    /**
     * 智能管家分享图片弹出,支持扫码和小程序
     */
    public void showDiaLog(final HouseWatchDtlOrderVO orderDetailBean, final WatchingHouseVO houseBean) {
        // The demo option reads authSmartDeviceBean, which requestSmartAuth fills before calling
        // this. The first share option fetches an applet with the detail id, description and photo
        // and then dismisses; the other share option fetches a QR code.
        if (orderDetailBean == null || houseBean == null) {
            return;
        }
        shareDialog = new IntelligentShareDialog(context, houseBean.getHasUpgradeSmartDevice(), v -> {
            int id = v.getId();
            if (id == R.id.smart_share_wechat) {
                //小程序
                RentTrackManger.intelligentTrackEvent("visitZhomeMiniProgram", houseBean.getInvNo(), userId);
                shareDialog.getApplet(orderDetailBean.getOrderDtlId(), houseBean.getHouseDesc(), houseBean.getHousePhoto());
                shareDialog.dismiss();
            } else if (id == R.id.smart_bottom_drop) {
                //视频观看引导
                RentTrackManger.intelligentTrackEvent("visitZhomeDemo", houseBean.getInvNo(), userId);
                showAuthDialog("授权成功", authSmartDeviceBean.getKeeperMobile(), authSmartDeviceBean.getAuthPeriod(), 3, "打开安寓App", authSmartDeviceBean.getSkipUrl(), "");
            } else if (id == R.id.smart_share_circle_moments) {
                //扫码观看
                shareDialog.getQrCode(orderDetailBean.getOrderDtlId(), ItineraryActivity.this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        shareDialog.show(getSupportFragmentManager(), null);
        // Houses with an upgraded device get their QR code requested as soon as the dialog is
        // shown, without waiting for a tap.
        if (houseBean.getHasUpgradeSmartDevice() == 1) {
            shareDialog.getQrCode(orderDetailBean.getOrderDtlId(), ItineraryActivity.this);
        }

    }

    /**
     * Opens a router URL aimed at the lock search page's refresh and then finishes. The title
     * arrow, the back key and result code 1916 all exit through here, while finishPage calls
     * finish() directly.
     */
    public void back() {
        ActivityRouter.open(context, "zaldevexCustomer://zrFlutterRouter/invokeFlutterMethod?target=\"ziroomflutter://zrLockModule/lockHouseSearchPage/lockRefresh\"");
        finish();
    }


    /**
     * Callback for the positive button of showDialog.
     */
    interface PositiveClickCallback {
        void onPositiveClick();
    }

    /**
     * The back key is consumed so the default handling does not also finish the screen without the
     * refresh route.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_itinerary;
    }

    @Override
    public void error() {

    }

    /**
     * Reloads only the watching list, without the tips and without the timer cancel that load()
     * does first.
     */
    @Override
    public void submitHouseInfoSuccess() {
        mPresenter.getWatchingList(orderNum);
    }

    /**
     * Same partial reload as submitHouseInfoSuccess.
     */
    @Override
    public void deleteAppoint() {
        mPresenter.getWatchingList(orderNum);
    }

    /**
     * Cancels the shared timer so later ticks stop updating holders of a destroyed screen, and
     * dismisses a still-showing completion dialog so its window is not leaked.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.canCel();
        if (completeOrderDialog != null && completeOrderDialog.isShowing()) {
            completeOrderDialog.dismiss();
        }
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Closes without back(), so the refresh route is not opened; events without the finish flag
     * are ignored.
     */
    @Subscribe
    public void finishPage(FinishCancelTripEvent event) {
        if (event != null && event.isFinish()) {
            finish();
        }
    }

    /**
     * Any refresh event reruns load(), which also cancels running countdowns.
     */
    @Subscribe
    public void refreshPage(RefreshPageEvent event) {
        load();
    }

    /**
     * Static, so the air-check dialog's lambda holds no reference back to the activity.
     */
    private static void onAirCheckConfirm(View view, boolean checked) {
        //确认按钮无额外操作
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}

/*
 * Builds the screen for one house check order and fills it section by section as a presenter
 * returns data. initDatas reads the order number and inventory number from the launching intent
 * and starts four requests: house info, actions, roommates and check records. Each result arrives
 * in its own view callback, which shows or hides its section. updateHouseInfo also stores the
 * phone, address, check type and ids that later clicks use, and it starts the flow request. Clicks
 * open other screens through ActivityRouter. Action pages opened for a result, and refresh events
 * from the event bus, trigger reloads of the data.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.ClickUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseActionsAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseRecordAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseVerifyUpgradeKeyLineBean;
import com.zaldevex.housekeeperstock.housecheck.model.HouseItemInfoBean;
import com.zaldevex.housekeeperstock.housecheck.model.KeyLineQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.KeyLineStatusBean;
import com.zaldevex.housekeeperstock.housecheck.model.RefreshCheckHouseInfoEventBean;
import com.zaldevex.housekeeperstock.housecheck.view.HouseItemInfoView;
import com.zaldevex.housekeeperstock.housecheck.view.PhotoGridDialog;
import com.zaldevex.housekeeperstock.housecheck.view.SmartLockPwdDialog;
import com.zaldevex.housekeeperstock.housecheck.view.VerticalItemDecoration;
import com.zaldevex.housekeeperstock.houseinfo.adapter.CommonTabAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.HouseFlowAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;
import com.zaldevex.housekeeperstock.houseinfo.model.RoommateBean;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查房页
 */
public class CheckHouseInfoActivity extends GodActivity<HouseInfoContract.HouseInfoPresenter> implements HouseInfoContract.HouseInfoView, IEchoSystem {
    /* *****  title栏 start ***** */
    private RelativeLayout headerLayout;
    /**
     * Starts with a dark icon; updateHouseInfo swaps in a white icon when the check status is "1".
     */
    private ImageView backButton;
    /**
     * Its text colour is set to white together with the brand-coloured header for checked orders.
     */
    private TextView titleView;
    /* *****  title栏 end ***** */

    /* *****  待租空置天数  start ***** */
    private FrameLayout vacancyTipLayout;
    /**
     * Shows the server-supplied top title, with the vacancy-day placeholder replaced by a coloured
     * day count.
     */
    private TextView vacancyTipText;

    /* *****  待租空置天数  end ***** */

    /* *****  已查照提示  start ***** */
    private FrameLayout checkedTipLayout;
    /* *****  已查照提示  end ***** */

    private HouseItemInfoView houseItemInfoView;
    /**
     * Parent of both the actions list and the two key line lists; it is hidden only when all three
     * lists are empty.
     */
    private LinearLayout actionsContainer;
    /**
     * Reuses actionsAdapter across responses, updated through setList.
     */
    private RecyclerView actionsRecyclerView;
    /**
     * Has no adapter until updateActionInfo attaches a new one built from each response's status
     * list.
     */
    private RecyclerView keyLineStatusRecyclerView;
    /**
     * Like the status list, its adapter is replaced on every updateActionInfo call that has
     * questions.
     */
    private RecyclerView keyLineQuestionRecyclerView;
    /**
     * Hidden until showFlowLayout gets a list whose first entry has a non-null data list.
     */
    private LinearLayout flowContainer;
    private TextView trafficAnalysisButton;
    private LinearLayout flowTabContainer;
    /**
     * Horizontal tabs, one per flow entry; they are set up only on the first usable flow response.
     */
    private RecyclerView flowTabRecyclerView;
    /**
     * Two-column grid bound to flowAdapter, which shows the data list of the selected flow tab.
     */
    private RecyclerView flowRecyclerView;
    /**
     * Holds the vacant room and tenant lists; both get fresh adapters in showRoommateStatus.
     */
    private LinearLayout roommateContainer;
    private RecyclerView emptyRoomRecyclerView;
    private RecyclerView lesseeRecyclerView;
    /**
     * Shown only when the record list is non-empty.
     */
    private LinearLayout recordContainer;
    private RecyclerView recordRecyclerView;

    /**
     * Row for the look part of a flow tab's watch record, toggled by showFlowWatchRecord.
     */
    private View lookRecordView;
    private TextView lookRecordText;
    private TextView lookDetailText;

    /**
     * Row for the appoint part of the watch record; it follows the same rules as the look row.
     */
    private View appointRecordView;
    private TextView appointRecordText;
    private TextView appointDetailText;

    /**
     * Visible only when the house info reports buttonShow == 1.
     */
    private View bottomButton;
    /**
     * Dials the phone number stored from the latest house info.
     */
    private FrameLayout callLayout;

    /**
     * Created once in initViews, so clicks and setList calls on it stay valid across refreshes.
     */
    private CheckHouseActionsAdapter actionsAdapter;
    /**
     * Holds the record list; onRecordItemChildClick reads each row's order number from it by
     * position.
     */
    private CheckHouseRecordAdapter recordAdapter;
    /**
     * Created in initViews before any flow data arrives, so showFlowLayout can always call setList
     * on it.
     */
    private HouseFlowAdapter flowAdapter;
    /**
     * Stays null until the first usable flow response, and that null check limits tab setup to a
     * single run.
     */
    private CommonTabAdapter flowTabAdapter;

    /**
     * Comes from the "orderNo" intent extra and keys the house info, action, verify and several
     * navigation requests.
     */
    private String orderNo;
    /**
     * Comes from the "invNo" intent extra and keys the roommate and record requests, the detail
     * link and the echo arguments.
     */
    private int houseInvNo;
    /**
     * Set from the house info's invId rather than the intent; it is 0 until house info arrives and
     * is sent as roomId for flow data and traffic analysis.
     */
    private int houseId;
    //电话
    private String phone;
    //房源编码
    private String houseSourceCode;
    //地址
    private String address;
    //查房类型
    private int checkType;
    /**
     * Null until the first non-null house info; the smart lock dialog and type-1 actions do
     * nothing while it is null.
     */
    private HouseItemInfoBean houseInfo;
    /**
     * Built once from the first house info and reused as the properties of every later tracking
     * event; events fired before then pass null.
     */
    private JSONObject trackJson;

    @Override
    public HouseInfoContract.HouseInfoPresenter getPresenter() {
        // Returns mPresenter when it is set; otherwise it builds a new HouseInfoPresenterImpl
        // bound to this view on each call, without storing it here.
        return mPresenter == null ? new HouseInfoPresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity; every findViewById in initViews looks up ids from
        // it.
        return R.layout.activity_check_house_info;
    }

    @Override
    public void initViews() {
        headerLayout = findViewById(R.id.rl_hk_top_view);
        backButton = findViewById(R.id.iv_hk_back);
        titleView = findViewById(R.id.tv_hk_title);
        // Back closes this screen, then reports the click to tracking.
        backButton.setOnClickListener(this::onBackClick);

        vacancyTipLayout = findViewById(R.id.fl_hk_menting_layout);
        vacancyTipText = findViewById(R.id.tv_hk_menting_text);

        checkedTipLayout = findViewById(R.id.fl_hk_housesource_cancel);

        // Opens the house detail page for the inventory number taken from the intent.
        findViewById(R.id.tv_hk_detail_view).setOnClickListener(this::onHouseDetailClick);

        houseItemInfoView = findViewById(R.id.housItemInfoView);

        actionsContainer = findViewById(R.id.ll_hk_actions_layout);
        actionsRecyclerView = findViewById(R.id.rv_hk_actions_view);
        // Vertical action cards with 12 dp between items; the two key line lists below use 16 dp.
        actionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        actionsRecyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(12.0F)));
        actionsAdapter = new CheckHouseActionsAdapter();
        actionsRecyclerView.setAdapter(actionsAdapter);

        keyLineStatusRecyclerView = findViewById(R.id.rv_hk_keyline_status_view);
        keyLineStatusRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        keyLineStatusRecyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(16.0F)));
        keyLineQuestionRecyclerView = findViewById(R.id.rv_hk_keyline_question_view);
        keyLineQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        keyLineQuestionRecyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(16.0F)));

        // The record button id must be registered as a child-click id, or taps on it never reach
        // onActionItemChildClick.
        actionsAdapter.addChildClickViewIds(R.id.tv_hk_actionRecord);
        actionsAdapter.setOnItemChildClickListener(this::onActionItemChildClick);

        flowContainer = findViewById(R.id.ll_hk_flow_layout);
        trafficAnalysisButton = findViewById(R.id.tv_hk_traffic_analysis);
        trafficAnalysisButton.setOnClickListener(this::onTrafficAnalysisClick);

        flowTabContainer = findViewById(R.id.ll_hk_flow_tab_layout);
        flowTabRecyclerView = findViewById(R.id.rv_hk_flow_tab_view);
        flowRecyclerView = findViewById(R.id.rv_hk_flow_view);
        flowAdapter = new HouseFlowAdapter(this);
        // Two columns, so flow items are laid out in pairs.
        flowRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        flowRecyclerView.setAdapter(flowAdapter);

        roommateContainer = findViewById(R.id.ll_hk_roommate_layout);
        emptyRoomRecyclerView = findViewById(R.id.rv_hk_emptyRoom_view);
        lesseeRecyclerView = findViewById(R.id.rv_hk_lessee_view);
        // Both roommate lists are vertical; their adapters are created per response in
        // showRoommateStatus.
        emptyRoomRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lesseeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recordContainer = findViewById(R.id.ll_hk_record_layout);
        recordRecyclerView = findViewById(R.id.rv_hk_record_view);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recordAdapter = new CheckHouseRecordAdapter();
        recordRecyclerView.setAdapter(recordAdapter);

        // Only the go-to-detail view in each record row triggers onRecordItemChildClick.
        recordAdapter.addChildClickViewIds(R.id.tv_hk_gotoDetail);
        recordAdapter.setOnItemChildClickListener(this::onRecordItemChildClick);

        lookRecordView = findViewById(R.id.ll_hk_lookRecord);
        lookRecordText = findViewById(R.id.tv_hk_lookRecord);
        lookDetailText = findViewById(R.id.tv_hk_lookDetail);
        appointRecordView = findViewById(R.id.ll_hk_appointRecord);
        appointRecordText = findViewById(R.id.tv_hk_appointRecord);
        appointDetailText = findViewById(R.id.tv_hk_appointDetail);

        bottomButton = findViewById(R.id.rl_hk_bottom_layout);
        callLayout = findViewById(R.id.fl_hk_call_button);
        callLayout.setOnClickListener(this::onCallButtonClick);
        // Opens the smart lock password dialog; it needs house info to have loaded first.
        findViewById(R.id.tv_hk_smart_button).setOnClickListener(this::onHouseInfoClick);
        // What this button does depends on checkType; see onBottomButtonClick.
        findViewById(R.id.tv_hk_bottom_button).setOnClickListener(this::onBottomButtonClick);
    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onHouseDetailClick(View view) {
        // When isFastDoubleClick reports a repeated tap, the click is still reported to tracking,
        // but nothing else happens. The other guarded handlers follow the same pattern.
        if (ClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TrackManager.trackEvent("cf_infoPagehousedetail_ck", trackJson);
        Bundle bundle = new Bundle();
        // Uses houseInvNo from the intent, not the house info, so the link works before house info
        // loads.
        bundle.putInt("invNo", houseInvNo);
        ActivityRouter.open(CheckHouseInfoActivity.this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onActionItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_hk_actionRecord) {
            // Skips rows that have no item or no router URL, so an action without a target does
            // nothing.
            if (actionsAdapter.getItem(position) == null || TextUtils.isEmpty(actionsAdapter.getRouterUrl(position))) {
                return;
            }
            // Type 1 actions need the order and house ids plus the action's name and id, so they
            // wait for houseInfo. Any other type opens its URL without extras.
            if (actionsAdapter.getItem(position).getActionType() == 1) {
                if (houseInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                // The "houseId" key carries houseInfo.getInvNo() as a string, not the houseId
                // field, which holds invId.
                bundle.putString("houseId", String.valueOf(houseInfo.getInvNo()));
                bundle.putString("title", actionsAdapter.getItem(position).getActionName());
                bundle.putInt("actionId", actionsAdapter.getItem(position).getId());
                // Request code 8193 must match the check in onActivityResult, so that a successful
                // return reloads the actions.
                ActivityRouter.openForResult(CheckHouseInfoActivity.this, actionsAdapter.getRouterUrl(position), bundle, 8193);
            } else {
                ActivityRouter.openForResult(CheckHouseInfoActivity.this, actionsAdapter.getRouterUrl(position), 8193);
            }
        }
    }

    private void onTrafficAnalysisClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TrackManager.trackEvent("cf_infoPagehouseflow_ck", trackJson);
        Bundle bundle = new Bundle();
        // roomId is the invId-based houseId, so a tap before house info loads sends "0".
        bundle.putString("roomId", "" + houseId);
        ActivityRouter.open(CheckHouseInfoActivity.this, "zaldevexCustomer://housekeepermanagement/TrafficHouseAnalysisActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRecordItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_hk_gotoDetail) {
            TrackManager.trackEvent("cf_infoPagerecord_ck", trackJson);
            Bundle bundle = new Bundle();
            // The record's own order number is passed, not this screen's orderNo, so the detail
            // shows that earlier check.
            bundle.putString("orderNo", recordAdapter.getItem(position).getOrderNo());
            ActivityRouter.open(CheckHouseInfoActivity.this, "zaldevexCustomer://keeperStockModule/CheckHouseRecordDetailActivity", bundle);
        }
    }

    private void onCallButtonClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Uses the phone number from the latest house info; it is null if no house info has
        // arrived yet.
        ViewHelper.callContactsPhone(CheckHouseInfoActivity.this, phone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onHouseInfoClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (houseInfo != null) {
            // The dialog gets the current order number and the whole house info bean.
            SmartLockPwdDialog dialog = new SmartLockPwdDialog(CheckHouseInfoActivity.this, orderNo, houseInfo);
            dialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBottomButtonClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // checkType 1 opens the check list for this order. checkType 2 asks the presenter to
        // verify a key line upgrade, and the answer comes back in verifyResult. Any other value,
        // including the default 0, only reports the click.
        if (checkType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            ActivityRouter.open(CheckHouseInfoActivity.this, "zaldevexCustomer://keeperStockModule/CheckHouseListActivity", bundle);
        } else if (checkType == 2) {
            getPresenter().requestVerifyUpgradeKeyLine(orderNo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe
    public void onRefresh(RefreshCheckHouseInfoEventBean bean) {
        getPresenter().requestHouseInfo(orderNo);
        getPresenter().requestActionInfo(orderNo);
        getPresenter().requestRoommateInfo(houseInvNo);
        getPresenter().requestRecordList(houseInvNo);
    }

    @Override
    public void initDatas() {
        houseInvNo = getIntent().getIntExtra("invNo", 0);
        // getIntExtra returns the default 0 when "invNo" was stored as a long, so a long extra is
        // read and cast as a fallback. For example, a long of 12345 gives houseInvNo 12345.
        if (houseInvNo == 0 && getIntent().getLongExtra("invNo", 0) != 0) {
            houseInvNo = (int) getIntent().getLongExtra("invNo", 0);
        }
        orderNo = getIntent().getStringExtra("orderNo");
        // The four requests are independent, so their view callbacks may arrive in any order.
        getPresenter().requestHouseInfo(orderNo);
        getPresenter().requestActionInfo(orderNo);
        getPresenter().requestRoommateInfo(houseInvNo);
        getPresenter().requestRecordList(houseInvNo);
        // Attaches the account, order number and inventory number as labelled echo arguments for
        // the floating window.
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("查房单号", orderNo);
        getEchoManageUtils().putEchoArgument("房源编号", String.valueOf(houseInvNo));
    }

    @Override
    public void updateHouseInfo(HouseItemInfoBean bean) {
        if (bean != null) {
            houseInfo = bean;
            // houseId must be set before requestFlowInfo, which sends it as the room id.
            houseId = bean.getInvId();
            getPresenter().requestFlowInfo("" + houseId);

            // trackJson is built only for the first non-null house info, so the page-view event
            // fires once even though refreshes call this again.
            if (trackJson == null) {
                try {
                    trackJson = new JSONObject();
                    trackJson.put("cfstatus", bean.getCheckStatusStr());
                    TrackManager.trackEvent("cf_infoPage", trackJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Status "1" shows the checked banner and switches the status bar, header, title and
            // back icon to the brand colour with white content.
            if ("1".equals(bean.getCheckStatus())) {
                vacancyTipLayout.setVisibility(View.GONE);
                checkedTipLayout.setVisibility(View.VISIBLE);
                setStatusLightColor(ContextCompat.getColor(CheckHouseInfoActivity.this, R.color.zm_bg_brand_10), 0);
                headerLayout.setBackgroundColor(ContextCompat.getColor(CheckHouseInfoActivity.this, R.color.zm_bg_brand_10));
                titleView.setTextColor(ContextCompat.getColor(CheckHouseInfoActivity.this, R.color.zm_bg_white));
                backButton.setImageResource(R.drawable.ic_dz_back_white);
            } else {
                vacancyTipLayout.setVisibility(View.VISIBLE);
                checkedTipLayout.setVisibility(View.GONE);
                // The vacancy tip appears only when both the title and the day count are
                // non-empty. The placeholder is replaced with an orange HTML font tag. For
                // example, topTitle "A{待租空置天数}B" with day "15" becomes "A<font
                // color='#FF961E'>15天</font>B" before Html.fromHtml styles it.
                if (!TextUtils.isEmpty(bean.getTopTitle()) && !TextUtils.isEmpty(bean.getDzVacancyDay())) {
                    vacancyTipLayout.setVisibility(View.VISIBLE);
                    String text = "<font color='#FF961E'>" + bean.getDzVacancyDay() + "天</font>";
                    vacancyTipText.setText(Html.fromHtml(bean.getTopTitle().replace("{待租空置天数}", text)));
                } else {
                    vacancyTipLayout.setVisibility(View.GONE);
                }
            }


            houseItemInfoView.setVisibility(View.VISIBLE);
            houseItemInfoView.setData(bean);

            phone = bean.getPhone();
            houseSourceCode = bean.getHouseSourceCode();
            // Builds the address passed to the upgrade and feedback screens. For example,
            // ratingAddress "X" and roomCode "3" give "X-3卧".
            address = bean.getRatingAddress() + "-" + bean.getRoomCode() + "卧";
            // checkType is updated only when the button is shown; otherwise it keeps its previous
            // value, which starts at 0.
            if (1 == bean.getButtonShow()) {
                bottomButton.setVisibility(View.VISIBLE);
                checkType = bean.getCheckType();
            } else {
                bottomButton.setVisibility(View.GONE);
            }
        } else {
            // A null bean hides the tips and the house card, but the stored phone, ids and
            // houseInfo from an earlier response are kept.
            vacancyTipLayout.setVisibility(View.GONE);
            checkedTipLayout.setVisibility(View.GONE);
            houseItemInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateActionInfo(CheckHouseActionsBean bean) {
        // The whole actions area hides when the bean is null or all three of its lists are null or
        // empty.
        if (bean == null || ((bean.getHouseCheckActionsList() == null ||
                bean.getHouseCheckActionsList().size() == 0) && (bean.getKeyLineStatusList() == null ||
                bean.getKeyLineStatusList().size() == 0) && (bean.getKeyLineQuestionList() == null ||
                bean.getKeyLineQuestionList().size() == 0))) {
            actionsContainer.setVisibility(View.GONE);
        } else {
            actionsContainer.setVisibility(View.VISIBLE);
            if (bean.getHouseCheckActionsList() != null && bean.getHouseCheckActionsList().size() > 0) {//行动列表
                findViewById(R.id.tv_hk_actions_title).setVisibility(View.VISIBLE);
                actionsRecyclerView.setVisibility(View.VISIBLE);
                // Reuses the existing adapter, so the child-click listener set in initViews stays
                // attached.
                actionsAdapter.setList(bean.getHouseCheckActionsList());
            } else {
                actionsRecyclerView.setVisibility(View.GONE);
                findViewById(R.id.tv_hk_actions_title).setVisibility(View.GONE);
            }

            // The key line title shows if either key line list has items; each list is then hidden
            // on its own if it is empty.
            if ((bean.getKeyLineStatusList() != null && 0 != bean.getKeyLineStatusList().size()) || bean.getKeyLineQuestionList() != null && bean.getKeyLineQuestionList().size() != 0) {
                findViewById(R.id.tv_hk_keyline_title).setVisibility(View.VISIBLE);
                keyLineStatusRecyclerView.setVisibility(View.VISIBLE);
                keyLineQuestionRecyclerView.setVisibility(View.VISIBLE);

                if (bean.getKeyLineStatusList() != null && bean.getKeyLineStatusList().size() > 0) {//钥匙线处理状态
                    // A new anonymous adapter is built for each response, bound directly to the
                    // bean's status list.
                    keyLineStatusRecyclerView.setAdapter(new BaseQuickAdapter<KeyLineStatusBean, BaseViewHolder>(R.layout.item_keyline_status, bean.getKeyLineStatusList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, KeyLineStatusBean item) {
                            bindStatus(helper, item);
                        }

                        protected void bindStatus(BaseViewHolder helper, KeyLineStatusBean item) {
                            // The detail link appears only for handled items. The description is
                            // grey when handled and brand-coloured while still pending.
                            helper.setText(R.id.tv_hk_status_name, item.getKeyLine())
                                    .setGone(R.id.tv_hk_status_detail, !item.isHandled())
                                    .setText(R.id.tv_hk_status_desc, item.getProcess())
                                    .setTextColor(R.id.tv_hk_status_desc, ContextCompat.getColor(getContext(), item.isHandled() ?
                                            R.color.zm_gray_65a1a5b3 : R.color.zm_bg_brand_10));
                            // Passes the clicked view along so it can be reported to both tracking
                            // helpers.
                            helper.getView(R.id.tv_hk_status_detail).setOnClickListener(view -> showStatusDetail(item,view));
                        }

                        private void showStatusDetail(KeyLineStatusBean item,View view) {
                            VdsAgent.lambdaOnClick(view);
                            // Shows the handling result, content and photos of this status item in
                            // a grid dialog.
                            new PhotoGridDialog(getContext(), item.getProcessResult(), item.getContent(), item.getPics()).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    keyLineStatusRecyclerView.setVisibility(View.GONE);
                }

                if (bean.getKeyLineQuestionList() != null && bean.getKeyLineQuestionList().size() > 0) {//钥匙线问题
                    keyLineQuestionRecyclerView.setAdapter(new BaseQuickAdapter<KeyLineQuestionBean, BaseViewHolder>(R.layout.item_keyline_question, bean.getKeyLineQuestionList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, KeyLineQuestionBean item) {
                            bindQuestion(helper, item);
                        }

                        protected void bindQuestion(BaseViewHolder helper, KeyLineQuestionBean item) {
                            SpannableString spannableString;
                            // When a key line label exists, two spaces are appended and the last
                            // one is replaced by an image of the label. The question then reads as
                            // its text, one space, and the label badge.
                            if (!TextUtils.isEmpty(item.getKeyLine())) {
                                spannableString = new SpannableString(item.getQuestion() + "  ");
                                // The label text is drawn into a bitmap by
                                // ViewUtils.getBitmapByString and wrapped as a drawable.
                                Drawable drawable = new BitmapDrawable(CheckHouseInfoActivity.this.getResources(), ViewUtils.getBitmapByString(getContext(),
                                        item.getKeyLine()));
                                // ImageSpan draws using the drawable's bounds, so without this the
                                // badge would have zero size.
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                                // The span covers only the final character, the second appended
                                // space, so the question text itself is never replaced.
                                spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                spannableString = new SpannableString(item.getQuestion());
                            }

                            helper.setText(R.id.tv_hk_question_desc, spannableString);
                        }
                    });
                } else {
                    keyLineQuestionRecyclerView.setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.tv_hk_keyline_title).setVisibility(View.GONE);
                keyLineStatusRecyclerView.setVisibility(View.GONE);
                keyLineQuestionRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showFlowLayout(List<Houseflowbean> list) {
        // The flow area hides unless the first entry exists and has a data list; the other entries
        // are not checked here.
        if (list == null || list.size() == 0 || list.get(0) == null || list.get(0).getDataList() == null) {
            flowContainer.setVisibility(View.GONE);
        } else {
            flowContainer.setVisibility(View.VISIBLE);
            // Tab setup runs only on the first usable response: the first tab is marked selected
            // and its watch record is shown.
            if (flowTabAdapter == null) {
                list.get(0).setSelect(true);
                showFlowWatchRecord(list.get(0).getWatchRecord());
                flowTabAdapter = new CommonTabAdapter(list);
                flowTabRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                flowTabRecyclerView.setAdapter(flowTabAdapter);
                // The tab listener uses the list from that first response, so each tap loads the
                // matching entry's grid data and watch record.
                flowTabAdapter.setOnItemClickListener(pos -> {
                    flowAdapter.setList(list.get(pos).getDataList());
                    showFlowWatchRecord(list.get(pos).getWatchRecord());
                });
            }
            if (flowAdapter != null) {
                // Every call resets the grid to the first entry's data.
                flowAdapter.setList(list.get(0).getDataList());
            }
        }
    }

    public void showFlowWatchRecord(Houseflowbean.WatchRecordBean watchRecordItem) {
        // With no watch record, both rows are hidden.
        if (watchRecordItem == null) {
            lookRecordView.setVisibility(View.GONE);
            appointRecordView.setVisibility(View.GONE);
            return;
        }
        // A row is shown and filled only when its part has non-empty text; otherwise it keeps
        // whatever visibility it already had. The detail link follows isShowDetail.
        if (watchRecordItem.getLook() != null && !TextUtils.isEmpty(watchRecordItem.getLook().getText())) {
            lookRecordView.setVisibility(View.VISIBLE);
            lookRecordText.setText(watchRecordItem.getLook().getText());
            lookDetailText.setVisibility(watchRecordItem.getLook().isShowDetail() ? View.VISIBLE : View.GONE);
        }
        if (watchRecordItem.getAppoint() != null && !TextUtils.isEmpty(watchRecordItem.getAppoint().getText())) {
            appointRecordView.setVisibility(View.VISIBLE);
            appointRecordText.setText(watchRecordItem.getAppoint().getText());
            appointDetailText.setVisibility(watchRecordItem.getAppoint().isShowDetail() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showRoommateStatus(RoommateBean bean) {
        if (bean == null) {
            roommateContainer.setVisibility(View.GONE);
            return;
        }
        // Counts vacant rooms plus tenants, treating a null list as empty, to decide whether the
        // section appears at all.
        int count = 0;
        if (bean.getEmptyRoomList() != null) {
            count += bean.getEmptyRoomList().size();
        }
        if (bean.getLesseeList() != null) {
            count += bean.getLesseeList().size();
        }
        if (count == 0) {
            roommateContainer.setVisibility(View.GONE);
        } else {
            roommateContainer.setVisibility(View.VISIBLE);
            if (bean.getEmptyRoomList() != null && bean.getEmptyRoomList().size() > 0) {//空置卧室列表
                emptyRoomRecyclerView.setVisibility(View.VISIBLE);
                emptyRoomRecyclerView.setAdapter(new BaseQuickAdapter<RoommateBean.EmptyRoom, BaseViewHolder>(R.layout.item_empty_room, bean.getEmptyRoomList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RoommateBean.EmptyRoom item) {
                        bindRoom(helper, item);
                    }

                    protected void bindRoom(BaseViewHolder helper, RoommateBean.EmptyRoom item) {
                        // Each row's root layout is the click target for opening that room.
                        ConstraintLayout cl_hk_item_layout = (ConstraintLayout) helper.getView(R.id.cl_hk_item_layout);
                        PictureView iv_hk_first_view = helper.getView(R.id.iv_hk_first_view);

                        // Loads the room's first picture into the PictureView.
                        iv_hk_first_view.setImageUri(item.getFirstPic()).display();
                        helper.setText(R.id.tv_hk_room_title, "卧室" + item.getRoomCode());
                        helper.setText(R.id.tv_hk_room_status, item.getDisplayStatusName());
                        helper.setText(R.id.tv_hk_room_price, "¥" + item.getPrice());
                        helper.setText(R.id.tv_hk_room_unit, "/" + item.getPriceUnit());
                        // Room features build an optional suffix. For example, size 12, face "S",
                        // a toilet and no balcony give "12m² | S | 独立卫生间".
                        String louseAttr = "";
                        if (item.getHasToilet() == 1) {
                            louseAttr += " | 独立卫生间";
                        }
                        if (item.getHasBalcony() == 1) {
                            louseAttr += " | 有阳台";
                        }
                        helper.setText(R.id.tv_hk_room_house_attr, item.getSize() + "m² | " + item.getFace() + louseAttr);

                        // Passes this row's item to the click handler, so each row opens its own
                        // room.
                        cl_hk_item_layout.setOnClickListener(view -> onRoomClick(item,view));
                    }

                    private void onRoomClick(RoommateBean.EmptyRoom item,View view) {
                        VdsAgent.lambdaOnClick(view);
                        if (ClickUtils.isFastDoubleClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Opens the house detail for the vacant room's own inventory number, not
                        // this screen's.
                        bundle.putInt("invNo", item.getInvNo());
                        ActivityRouter.open(CheckHouseInfoActivity.this.mContext, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                emptyRoomRecyclerView.setVisibility(View.GONE);
            }
            if (bean.getLesseeList() != null && bean.getLesseeList().size() > 0) {//租户列表
                lesseeRecyclerView.setVisibility(View.VISIBLE);
                lesseeRecyclerView.setAdapter(new BaseQuickAdapter<RoommateBean.LesseeRoom, BaseViewHolder>(R.layout.item_lessee_room, bean.getLesseeList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RoommateBean.LesseeRoom item) {
                        bindLessee(helper, item);
                    }

                    protected void bindLessee(BaseViewHolder helper, RoommateBean.LesseeRoom item) {
                        PictureView iv_hk_avatar = helper.getView(R.id.iv_hk_avatar);
                        // Every tenant row shows the default avatar drawable instead of a
                        // per-tenant image.
                        iv_hk_avatar.setImageUri(R.drawable.ic_hk_default_avatar).display();
                        helper.setText(R.id.tv_hk_room_title, "卧室" + item.getRoomCode());
                        // Counts of zero are left out. For example, 1 male, 0 female and 2
                        // unknown, ending "D", give "1男2未知 | D到期". With all counts at zero the
                        // text starts with " | ".
                        helper.setText(R.id.tv_hk_lessee_info, (item.getMaleCount() > 0 ? (item.getMaleCount() + "男") : "") +
                                "" + (item.getFemaleCount() > 0 ? (item.getFemaleCount() + "女") : "") +
                                "" + (item.getUnknownCount() > 0 ? (item.getUnknownCount() + "未知") : "") +
                                " | " + item.getRentEndDate() + "到期");
                        ConstraintLayout cl_hk_item_layout = (ConstraintLayout) helper.getView(R.id.cl_hk_item_layout);
                        cl_hk_item_layout.setOnClickListener(view -> onLesseeClick(item,view));
                    }

                    private void onLesseeClick(RoommateBean.LesseeRoom item,View view) {
                        VdsAgent.lambdaOnClick(view);
                        if (ClickUtils.isFastDoubleClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // Only a hasAuthority value of 1 opens the tenant's user page by cuid;
                        // anything else shows a toast refusing access.
                        if (item.getHasAuthority() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", item.getCuid());
                            ActivityRouter.open(CheckHouseInfoActivity.this.mContext, "zaldevexCustomer://zrUserModule/detailPage", bundle);
                        } else {
                            ToastUtils2.showToast("非房源所属管家，不能查看租户详情", 2);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                lesseeRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateRecordInfo(List<CheckHouseRecordsItemBean> list) {
        // An empty or null record list hides the section, and the old adapter data is left in
        // place.
        if (list == null || list.size() == 0) {
            recordContainer.setVisibility(View.GONE);
        } else {
            recordContainer.setVisibility(View.VISIBLE);
            recordAdapter.setList(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from an action page opened with request code 8193 reloads the
        // actions; other sections are not refreshed.
        if (requestCode == 8193 && resultCode == RESULT_OK) {
            getPresenter().requestActionInfo(orderNo);
        }
    }

    @Override
    public void verifyResult(CheckHouseVerifyUpgradeKeyLineBean bean) {
        // The presenter's answer picks the next screen. Upgradable orders go to the upgrade
        // problem page with the management order and employee code; all others go to the feedback
        // page. Both get orderNo, address and houseInvNo.
        if (bean.isCanUpgrade()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            bundle.putString("manageOrderNo", bean.getOrderNo());
            bundle.putString("manageEmpCode", bean.getEmpCode());
            bundle.putString("address", address);
            bundle.putInt("invNo", houseInvNo);
            ActivityRouter.open(CheckHouseInfoActivity.this, "zaldevexCustomer://keeperStockModule/CheckHouseUpgradeProblemActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            bundle.putString("address", address);
            bundle.putInt("invNo", houseInvNo);
            ActivityRouter.open(CheckHouseInfoActivity.this, "zaldevexCustomer://keeperStockModule/CheckHouseFeedbackActivity", bundle);
        }
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Supplies the item shown by the draggable floating window, titled "查房信息".
        return new EchoItem(22, "", "查房信息");
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public boolean isCustomerShowDragView() {
        // Returning true asks for the draggable floating view on this screen.
        return true;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

}

/*
 * Shows a sales agent one customer lead: profile fields, the viewing appointment, follow-up
 * records, and action buttons for calling, sign invitations, follow-up entry and contacting the
 * customer. Each onResume asks the presenter whether an enterprise WeChat contact is bound. Both
 * the success and failure callbacks then request the detail data and rerun initData. The
 * view-contract setters fill the screen and store businessFid, the phone, customerUid, statusCode
 * and needReview, which the click handlers read later. EventBus refresh events also request the
 * data again. Registration happens in initViews and is undone in onDestroy.
 */
package com.gallera.zra.activity.agent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bus.event.BusinessHandleEvent;
import com.common.bus.event.SignInvitationEvent;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.util.ChatNavigator;
import com.gallera.zra.adapter.ZraBtnsAdapter;
import com.gallera.zra.adapter.agent.ZraFollowListAdapter;
import com.gallera.zra.model.ZraBindEspWeChatMarkBean;
import com.gallera.zra.model.ZraCustomersDetailBean;
import com.gallera.zra.model.ZraSendRefreshCustomersDetailEvent;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.HorizontalItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客源详情
 */
public class ZraCustomerDetailActivity extends BaseActivity implements View.OnClickListener, BusinessDetailContract.BusinessDetailView {

    /**
     * 客户基础信息
     */
    private TextView tvCustomerName;
    private TextView tvBusinessLevel;//业务分级
    private TextView tvCustomerGender;
    private TextView tvCustomerPhone;
    private TextView tvIntentionInTime;
    private TextView tvBudgetRange;
    private TextView tvCommutingMode;
    private TextView tvHouseType;
    private TextView tvCheckinNum;
    private TextView tvIntentionArea;
    private TextView tvRentPeriod;
    private TextView tvRentNumber;
    private TextView tvClientType;
    private TextView tvWorkAddress;

    /**
     * 带看单
     */
    private LinearLayout llLookOrder;//有带看单
    private LinearLayout llNoLookOrder;//无带看单
    private TextView tvVisitTime;//预约看房时间
    private TextView tvLookHouseType;
    private TextView tvLookExpert;
    private TextView tvLookStatus;
    private RecyclerView rvLookButtons;//标签列表
    private View viewLookButtons;

    /**
     * 跟进信息
     */
    private LinearLayout llFollowInfo;//有跟进信息
    private LinearLayout llNoFollowInfo;//无跟进信息
    private RecyclerView rvFollowRecord;//跟进记录列表

    private ImageView ivIcon;
    private TextView tvLayoutLabel;
    private TextView tvItemLabel;
    private TextView tvItemValue;
    private ImageView ivItemArrow;
    private EditText etInput;
    private ImageView ivInputIcon;
    private LinearLayout llLabel;

    private ReformCommonTitles commonTitle;
    private TextView tvEdit;//编辑
    private TextView tvCallCustomer;//拨打客户电话
    private TextView tvSignInvitation;//签约邀约
    private TextView tvFollowEntry;//录入跟进
    private ImageView ivBusinessLevel;
    private RelativeLayout rl_tab_im;//联系客户
    private View aw_im_num;
    private TextView tvUnreadCount;//未读消息数量
    private View viewWxBind;
    private TextView tvWxBind;
    private TextView tvEntWx;

    private ZraFollowListAdapter followListAdapter;//跟进信息适配器
    private ZraBtnsAdapter btnsAdapter;//标签适配器
    /**
     * Stays -1 until setBusinessStatus receives 0, 1 or 3. It is passed unchanged to the follow-up
     * or review screen, so a click before the status arrives sends -1.
     */
    private long statusCode = -1;
    private String businessFid; //业务fid
    private String hasPhoneNumber;//客户电话
    private String customerName;//客户姓名
    private PhoneConfirmDialog phoneDialog;//拨打电话窗
    /**
     * Set only by setBusinessStatus. When true, the follow-up button opens the review-result
     * screen instead of the follow-information screen.
     */
    private boolean needReview = false;//是否进入评价结果页
    /**
     * Filled from the launch intent in initData and overwritten by setcustomerInfo. It forms the
     * IM conversation id "app_" + uid used for unread counts and chat navigation.
     */
    private String customerUid;
    /**
     * Read only from the launch extra "haveImConversation". It defaults to false, so the IM route
     * is never offered unless the caller sets it.
     */
    private boolean has_im_conversation;
    /**
     * Comes from the "projectFid" extra or falls back to the current project id. It is forwarded
     * to the sign-invitation, review and follow-up screens.
     */
    private String mProjectFid;

    private CommonEditDialog.Builder mTipDialogBuilder;
    private CommonEditDialog mTipDialog;
    /**
     * Collects level tips from setBusinessLevelTips for the dialog in showBusinessTips. While it
     * is empty, tapping the level icon does nothing.
     */
    private List<ZraTextValueBean> mBusinessTips = new ArrayList<>();
    /**
     * Nickname of the bound enterprise WeChat contact. It is copied to the clipboard and shown in
     * the contact dialogs.
     */
    private String oldCompaWeChatName;
    /**
     * Chooses the WeChat bind banner text and helps decide whether the contact-customer tab is
     * shown. It starts false and changes only through the success callback.
     */
    private boolean isHaveBindEpsWeChat = false;


    @Override
    protected BasePresenter2 providePresenter() {
        return createPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected BusinessDetailContract.BusinessDetailPresenter createPresenter() {
        return new BusinessDetailPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroy. It lets the three @Subscribe methods below
        // refresh the screen while the activity lives.
        EventBus.getDefault().register(this);

        tvCustomerName = findViewById(R.id.tv_customer_name_3);
        llFollowInfo = findViewById(R.id.ll_follow_info);
        llNoFollowInfo = findViewById(R.id.ll_no_follow_info);
        llLookOrder = findViewById(R.id.ll_look_order);
        llNoLookOrder = findViewById(R.id.ll_no_look_order);
        ivIcon = findViewById(R.id.iv_back_2);
        tvLayoutLabel = findViewById(R.id.middle_title);
        tvItemLabel = findViewById(R.id.tv_top_first);
        tvItemValue = findViewById(R.id.tv_top_second);
        ivItemArrow = findViewById(R.id.right_img);
        etInput = findViewById(R.id.et_top);
        ivInputIcon = findViewById(R.id.iv_page_title);
        llLabel = findViewById(R.id.ll_page_title);
        commonTitle = findViewById(R.id.common_titles);
        tvEdit = findViewById(R.id.tv_edit);
        tvBusinessLevel = findViewById(R.id.tv_business_level);
        tvCustomerGender = findViewById(R.id.tv_customer_gender);
        tvCustomerPhone = findViewById(R.id.tv_customer_phone_2);
        tvIntentionInTime = findViewById(R.id.tv_intention_in_time);
        tvBudgetRange = findViewById(R.id.tv_budget_range);
        tvCommutingMode = findViewById(R.id.commute_text);
        tvHouseType = findViewById(R.id.tv_house_type);
        tvCheckinNum = findViewById(R.id.tv_checkin_num);
        tvIntentionArea = findViewById(R.id.tv_intention_area);
        tvRentPeriod = findViewById(R.id.tv_rent_period);
        tvRentNumber = findViewById(R.id.expect_time_text);
        tvClientType = findViewById(R.id.tv_client_type);
        tvWorkAddress = findViewById(R.id.tv_work_address);
        tvVisitTime = findViewById(R.id.expect_visit_text);
        tvLookHouseType = findViewById(R.id.tv_look_house_type);
        tvLookExpert = findViewById(R.id.tv_look_expert);
        tvLookStatus = findViewById(R.id.tv_look_status);
        viewLookButtons = findViewById(R.id.view_divider);
        rvLookButtons = findViewById(R.id.rv_look_buttons);
        rvFollowRecord = findViewById(R.id.rv_follow_record);
        tvCallCustomer = findViewById(R.id.text_view1_2);
        tvSignInvitation = findViewById(R.id.tv_sign_invitation);
        tvFollowEntry = findViewById(R.id.tv_follow_entry);
        rl_tab_im = findViewById(R.id.rl_tab_im);
        tvUnreadCount = findViewById(R.id.tv_unread_count);
        aw_im_num = findViewById(R.id.aw_im_num);
        ivBusinessLevel = findViewById(R.id.iv_business_level);
        viewWxBind = findViewById(R.id.view_wx_bind);
        tvWxBind = findViewById(R.id.tv_wx_bind);
        tvEntWx = findViewById(R.id.tv_ent_wx);

        // All seven clickable views share this activity as listener, and onClick dispatches on the
        // view id.
        ivBusinessLevel.setOnClickListener(this);
        tvCallCustomer.setOnClickListener(this);
        tvSignInvitation.setOnClickListener(this);
        tvFollowEntry.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        rl_tab_im.setOnClickListener(this);
        tvEntWx.setOnClickListener(this);
    }

    /**
     * Stores the nickname and flag before initData runs, because initData reads
     * isHaveBindEpsWeChat to pick the banner and the contact-tab visibility. It then requests the
     * detail data.
     */
    @Override
    public void notifybindEspWeChatMarkSuccessView(ZraBindEspWeChatMarkBean bean) {
        oldCompaWeChatName = bean.getEpsWeChatNickName();
        isHaveBindEpsWeChat = bean.isHaveBindEpsWeChat();

        ((BusinessDetailContract.BusinessDetailPresenter) presenter).getData(); // 网络数据请求

        initData();
    }

    /**
     * The bind flag and nickname keep their earlier values here, false and null on first load. The
     * data request and initData still run, so the screen loads even when the bind query fails.
     */
    @Override
    public void notifybindEspWeChatMarkFailedView() {
        ((BusinessDetailContract.BusinessDetailPresenter) presenter).getData(); // 网络数据请求

        initData();
    }

    /**
     * Returns the intent that launched this screen, exposing its extras through the view contract.
     */
    @Override
    public Intent getExtraData() {
        return this.getIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zra_customer_detail_activity;
    }


    @Override
    protected void initListeners() {

    }

    /**
     * Runs after every bind query callback, and that query is made on each onResume. The title,
     * extras and visibility are therefore reapplied on every return to the screen, not just once.
     */
    @Override
    protected void initData() {

        commonTitle.setMiddleTitle("客源详情");
        commonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Intent intent = getIntent();
        if (intent.hasExtra("projectFid")) {
            mProjectFid = intent.getStringExtra("projectFid");
        }
        LogUtil2.e(ZraCustomerDetailActivity.class.getSimpleName(), "mProjectFid 1 ------  " + mProjectFid);
        // Example: with no "projectFid" extra, or an empty one, mProjectFid becomes
        // UserPreferences.getProjectId().
        mProjectFid = HousekeeperUtils.isEmpty(mProjectFid) ? UserPreferences.getProjectId() : mProjectFid; // 未传入时使用当前项目id
        LogUtil2.e(ZraCustomerDetailActivity.class.getSimpleName(), "mProjectFid 2 ------  " + mProjectFid);
        if (intent.hasExtra("customerUid")) {
            customerUid = intent.getStringExtra("customerUid");
        }
        if (intent.hasExtra("haveImConversation")) {
            has_im_conversation = intent.getBooleanExtra("haveImConversation", false);
        }

        // 微信绑定部分显示
        if (isHaveBindEpsWeChat) {
            viewWxBind.setVisibility(View.VISIBLE);
            viewWxBind.setBackgroundResource(R.drawable.zra_customer_detail_activity_drawable);
            tvWxBind.setText("已绑定企业微信");
            tvEntWx.setVisibility(View.GONE);
        } else {
            viewWxBind.setVisibility(View.VISIBLE);
            viewWxBind.setBackgroundResource(R.drawable.user_info_activity_drawable_3);
            tvWxBind.setText("未绑定企业微信");
            tvEntWx.setVisibility(View.VISIBLE);
        }

        // 有IM会话或已绑定企业微信时显示联系客户
        if (!HousekeeperUtils.isEmpty(customerUid) && has_im_conversation || isHaveBindEpsWeChat) {
            rl_tab_im.setVisibility(View.VISIBLE);
            aw_im_num.setVisibility(View.VISIBLE);
        } else {
            rl_tab_im.setVisibility(View.GONE);
            aw_im_num.setVisibility(View.GONE);
        }

        // Does nothing while customerUid is still empty, which is the case when no uid extra was
        // passed and no customer info has arrived yet.
        loadUnreadCount(customerUid);

    }

    /**
     * Each of these three event handlers only re-requests the detail data. The setters below then
     * redraw the sections. ThreadMode.MAIN keeps those view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendRefreshCustomersDetailEvent(ZraSendRefreshCustomersDetailEvent event) {
        ((BusinessDetailContract.BusinessDetailPresenter) presenter).getData(); // 网络数据请求
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSignInvitationMessageEvent(SignInvitationEvent event) {
        ((BusinessDetailContract.BusinessDetailPresenter) presenter).getData(); // 网络数据请求
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZraSaveBussinessHandleMessageEvent(BusinessHandleEvent event) {
        ((BusinessDetailContract.BusinessDetailPresenter) presenter).getData(); // 网络数据请求
    }


    /**
     * Besides filling the profile labels, this stores businessFid, the phone, the name and
     * customerUid. The click handlers need businessFid and the phone, and gotoEnterpriseVx needs
     * the name, so those actions only work after this has run.
     */
    @Override
    public void setcustomerInfo(ZraCustomersDetailBean.CustomerInfoVoBean data) {

        businessFid = data.getBusinessFid();
        hasPhoneNumber = data.getCustomerPhone();
        customerName = data.getCustomerName();
        tvCustomerName.setText(data.getCustomerName());
        tvBusinessLevel.setText(emptyIfNull(data.getGrade()));

        tvCustomerGender.setText(emptyIfNull(data.getCustomerGenderText()));

        tvCustomerPhone.setText(emptyIfNull(data.getCustomerPhone()));

        if (!HousekeeperUtils.isEmpty(data.getIntentionInTime())) {
            tvIntentionInTime.setText(data.getIntentionInTime());
        } else {
            tvIntentionInTime.setText("");
        }

        tvBudgetRange.setText(emptyIfNull(data.getBudgetRangeText()));
        tvCommutingMode.setText(emptyIfNull(data.getCommutingModeText()));
        tvHouseType.setText(emptyIfNull(data.getHouseTypeText()));
        tvCheckinNum.setText(emptyIfNull(data.getCheckinNum()));
        tvIntentionArea.setText(emptyIfNull(data.getIntentionAreaText()));
        tvRentPeriod.setText(emptyIfNull(data.getRentPeriodText()));
        // The unit comes from the rent period code: "1" gives 年 and any other value gives 月.
        // Example: rentNumber "6" with period "2" shows "6月", with period "1" shows "6年", and
        // rentNumber "-1" shows a blank label.
        String rentTimeUnit = "1".equals(data.getRentPeriod()) ? "年" : "月";
        if ("-1".equals(data.getRentNumber())) {
            tvRentNumber.setText("");
        } else {
            tvRentNumber.setText(emptyIfNull(data.getRentNumber()) + rentTimeUnit);
        }

        tvClientType.setText(emptyIfNull(data.getClientTypeText()));

        // The area text goes before the address text, and either part may be empty. Example: area
        // "A" with address "B" shows "AB", and area only shows "A".
        String strWorkAddressText = "";
        if (!HousekeeperUtils.isEmpty(data.getWorkAddressText())) {
            strWorkAddressText = data.getWorkAddressText();
        }
        String strWorkAddressAreaText = "";
        if (!HousekeeperUtils.isEmpty(data.getWorkAddressAreaText())) {
            strWorkAddressAreaText = data.getWorkAddressAreaText();
        }
        tvWorkAddress.setText(emptyIfNull(strWorkAddressAreaText + strWorkAddressText));
        // Overrides any uid taken from the intent, so later unread counts and chat navigation use
        // the server's value.
        customerUid = data.getCustomerUid();
    }

    /**
     * 刷新IM未读消息数
     */
    private void loadUnreadCount(String strAppConversationId) {
        if (HousekeeperUtils.isEmpty(strAppConversationId)) {
            return;
        }

        // The count is looked up for a conversation built by buildImMessage. Example: 5 shows "5",
        // 150 shows "99+", and 0 or a negative value hides the badge.
        int unReadCount = IMConversationServer.getUnReadCount(buildImMessage(strAppConversationId));
        Log.e("@@@", "unReadCount ---- " + unReadCount);
        if (unReadCount > 0 && unReadCount <= 99) {
            tvUnreadCount.setText(String.valueOf(unReadCount));
            tvUnreadCount.setVisibility(View.VISIBLE);
        } else if (unReadCount > 99) {
            tvUnreadCount.setText("99+");
            tvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
        }
    }


    /**
     * Builds only a lookup key for the IM layer, using fixed role and scene constants. The id
     * prefix "app_" matches the one used when opening the chat.
     */
    private Conversation2 buildImMessage(String strAppConversationId) {
        Conversation2 conversation = new Conversation2();
        conversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_ZRYU_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");
        conversation.setConversationId("app_" + strAppConversationId);
        return conversation;
    }

    /**
     * Turns whatever HousekeeperUtils.isEmpty treats as empty into "", so TextViews never receive
     * null.
     */
    private String emptyIfNull(String data) {
        if (HousekeeperUtils.isEmpty(data)) {
            return "";
        } else {
            return data;
        }
    }

    /**
     * A null appointment shows the "no viewing order" layout. Otherwise the appointment details
     * and its button tags are filled in.
     */
    @Override
    public void setlookOrder(ZraCustomersDetailBean.LookOrderVoBean lookOrderVo) {
        if (lookOrderVo == null) { // 没有带看单
            llLookOrder.setVisibility(View.GONE);
            llNoLookOrder.setVisibility(View.VISIBLE);
        } else { // 如果有带看单
            llLookOrder.setVisibility(View.VISIBLE);
            llNoLookOrder.setVisibility(View.GONE);
            if (!HousekeeperUtils.isEmpty(lookOrderVo.getExpectVisitTime())) {
                // The visit time is parsed with Long.parseLong and formatted as "yyyy-MM-dd
                // HH:mm". A non-numeric value throws NumberFormatException.
                tvVisitTime.setText(DateUtils.convertTime("yyyy-MM-dd HH:mm", Long.parseLong(lookOrderVo.getExpectVisitTime())));
            } else {
                tvVisitTime.setText("");
            }
            tvLookHouseType.setText(emptyIfNull(lookOrderVo.getHouseTypeFidName()));
            tvLookExpert.setText(lookOrderVo.getZoName());
            tvLookStatus.setText(lookOrderVo.getTakeLookStatusText());
            // Only the divider view is toggled here. The tag list is still bound below, even when
            // the tag list is null or empty.
            viewLookButtons.setVisibility(lookOrderVo.getButtons() != null && lookOrderVo.getButtons().size() != 0 ? View.VISIBLE : View.GONE); // 标签
            // The adapter, layout manager and 10-unit item decoration are set up only on the first
            // appointment. Later refreshes call updateTab, so decorations do not pile up on each
            // reload.
            if (btnsAdapter == null) { // 标签
                btnsAdapter = new ZraBtnsAdapter(getViewContext(), lookOrderVo.getButtons());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvLookButtons.setLayoutManager(linearLayoutManager);
                rvLookButtons.addItemDecoration(new HorizontalItemDecoration(10, this));
                rvLookButtons.setAdapter(btnsAdapter);
            } else {
                btnsAdapter.updateTab(lookOrderVo.getButtons());
            }
        }

    }

    /**
     * Follow records arrive as a list of groups. A null or empty outer list shows the empty
     * layout.
     */
    @Override
    public void setfollowOrder(List<List<ZraCustomersDetailBean.FollowOrderVosBean>> followOrderVos) {
        if (followOrderVos == null || followOrderVos.size() == 0) {
            llFollowInfo.setVisibility(View.GONE);
            llNoFollowInfo.setVisibility(View.VISIBLE);
        } else {
            llFollowInfo.setVisibility(View.VISIBLE);
            llNoFollowInfo.setVisibility(View.GONE);
            // Like the tag list, the adapter is created once and later refreshes replace its data
            // through setData.
            if (followListAdapter == null) {
                followListAdapter = new ZraFollowListAdapter(this, followOrderVos);
                LinearLayoutManager cashBondFollowLayoutManager = new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false);
                rvFollowRecord.setLayoutManager(cashBondFollowLayoutManager);
                rvFollowRecord.setAdapter(followListAdapter);
            } else {
                followListAdapter.setData(followOrderVos);
            }
        }
    }

    @Override
    public void setBusinessStatus(int status) {
        // Both buttons are made visible first, so a button hidden for an earlier status reappears
        // when a refresh brings a different status.
        tvSignInvitation.setVisibility(View.VISIBLE);
        tvFollowEntry.setVisibility(View.VISIBLE);
        // Example: 0 shows "首次跟进" with statusCode 0, and 1 shows "录入跟进" with statusCode 1. Status
        // 3 also sends statusCode 1 but sets needReview. Status 7 hides both buttons, and any
        // other value hides only the follow-up button.
        if (status == 0 || status == 1) { //首次跟进 和 再次跟进
            statusCode = status;
            needReview = false;
            if (status == 0) {
                tvFollowEntry.setText("首次跟进");
            } else {
                tvFollowEntry.setText("录入跟进");
            }
        } else if (status == 3) {
            statusCode = 1;
            needReview = true;
            tvFollowEntry.setText("录入跟进");
        } else if (status == 7) {
            // 隐藏签约邀约和跟进按钮
            tvSignInvitation.setVisibility(View.GONE);
            tvFollowEntry.setVisibility(View.GONE);
        } else {
            tvFollowEntry.setVisibility(View.GONE);
        }
    }

    /**
     * Tips are appended to the existing list, and a null or empty list leaves it unchanged.
     */
    @Override
    public void setBusinessLevelTips(List<ZraTextValueBean> dataList) {
        if (dataList != null && dataList.size() != 0) {
            mBusinessTips.addAll(dataList);
        }
    }

    public void setPresenter(BusinessDetailContract.BusinessDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reports the view as usable until finish() has been called.
     */
    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

    @Override
    public void setRefresh(boolean active) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the unread badge with the uid already known before the bind query starts. The
        // query's callbacks then reload the data.
        loadUnreadCount(customerUid);
        /** 查询是否已绑定企业微信 */

        ((BusinessDetailContract.BusinessDetailPresenter) presenter).bindEspWeChatMark();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering refresh events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * 联系客户方式选择弹窗
     */
    public void showCommunicatePop(final View anchor, final String strAgentWorkWechatName) {
        final List<String> mActions = new ArrayList<>();
        mActions.add("企业微信");
        mActions.add("IM聊天");

        if (mActions.size() == 0) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View pictureSelectPopupView = inflater.inflate(R.layout.zra_customer_detail_activity_2, null);
        ListView gv_modules = pictureSelectPopupView.findViewById(R.id.gv_modules);
        RelativeLayout rl_placeholder = pictureSelectPopupView.findViewById(R.id.rl_placeholder);
        // 用数组持有弹窗，便于在回调中置空
        final SmartPopupWindow[] popupWindow = {SmartPopupWindow.PopupBuilder.build(this, pictureSelectPopupView).createPopupWindow()};
        // Shows the popup immediately, before its listeners are attached. They still apply,
        // because they are bound to the inflated content view.
        popupWindow[0].showAtAnchorView(anchor, 1, 3);
        rl_placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                    popupWindow[0].dismiss();
                    popupWindow[0] = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        CommonAdapter2<String> listAdapter = new CommonAdapter2<String>(this, mActions, R.layout.zra_customer_detail_activity_layout) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.pop_bottom_adapter_id, item);
            }

        };
        gv_modules.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        gv_modules.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, the enterprise WeChat entry, falls to default. It copies the
                // nickname to the clipboard and shows a dialog whose confirm button only shows a
                // hint toast. Position 1 opens the IM chat for "app_" + customerUid.
                switch (position) {
                    default://企业微信
                        ((ClipboardManager) getViewContext().getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText("data.getQuoteOrder()", oldCompaWeChatName));
                        CommonEditDialog.newBuilder(getViewContext())
                                .setContentTextGravity(Gravity.LEFT)
                                .setTitle("昵称已复制")
                                .setContent("企业微信好友：" + oldCompaWeChatName)
                                .hiddenCancelButton(true)
                                .setConfirmTextColor(ContextCompat.getColor(getViewContext(), R.color.entry_adapter_color_3))
                                .setConfirmText("去企微搜索好友")
                                .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick(View v, boolean isConfirm) {
                                        if (isConfirm) {
                                            ToastUtils2.showToast("请打开企微，在搜索框粘贴昵称并搜索好友");
                                        }
                                    }
                                }).show();
                        break;
                    case 1://IM聊天

                        ChatNavigator.moveIntoImZryuChat(getViewContext(), "app_" + customerUid, true, "chatList", businessFid);
                        break;
                }
                if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                    popupWindow[0].dismiss();
                    popupWindow[0] = null;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The content view must be focusable in touch mode to receive key events, so the back-key
        // listener below can close the popup.
        pictureSelectPopupView.setFocusableInTouchMode(true);
        pictureSelectPopupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (popupWindow[0] != null && popupWindow[0].isShowing()) {
                    // The back key is consumed only while the popup is showing. Any other case
                    // returns false so the activity handles the key normally.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow[0].dismiss();
                        popupWindow[0] = null;
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit) { // 编辑
            ((BusinessDetailContract.BusinessDetailPresenter) presenter).gotoEdit();
        } else if (v.getId() == R.id.text_view1_2) { // 拨打客户电话
            // An empty phone number stops here with a toast and is still tracked as a click. Only
            // a present number reaches contractCustomer.
            if (HousekeeperUtils.isEmpty(hasPhoneNumber)) {
                ToastHelper.showToast("没有获取到手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            contractCustomer(); // 电话联系客户

        } else if (v.getId() == R.id.tv_sign_invitation) {//签约邀约
            // Without a businessFid from setcustomerInfo, tapping the sign invitation button does
            // nothing.
            if (HousekeeperUtils.isEmpty(businessFid)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("businessFid", businessFid);
            bundle.putString("projectFid", mProjectFid);
            ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraSendSignInvitationActivity", bundle);
        } else if (v.getId() == R.id.tv_follow_entry) {//录入跟进
            // The two routes send the same extras and differ only in target screen, chosen by
            // needReview from setBusinessStatus (status 3 leads to review).
            if (needReview) {
                Bundle bundle = new Bundle();
                bundle.putString("businessFid", businessFid);
                bundle.putString("projectFid", mProjectFid);
                bundle.putLong("statusCode", statusCode);
                ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraReviewResultActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("businessFid", businessFid);
                bundle.putString("projectFid", mProjectFid);
                bundle.putLong("statusCode", statusCode);
                ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraFollowInformationActivity", bundle);
            }
        } else if (v.getId() == R.id.rl_tab_im) {// 联系客户

            // Both routes available opens the chooser popup. IM only goes straight to chat, and
            // WeChat only copies the nickname and shows the dialog. With neither, nothing happens,
            // matching the hidden tab from initData.
            if (!HousekeeperUtils.isEmpty(customerUid) && has_im_conversation && isHaveBindEpsWeChat) {

                showCommunicatePop(findViewById(R.id.rl_tab_im), oldCompaWeChatName);

            } else if (!HousekeeperUtils.isEmpty(customerUid) && has_im_conversation) {

                ChatNavigator.moveIntoImZryuChat(getViewContext(), "app_" + customerUid, true, "chatList", businessFid);

            } else if (isHaveBindEpsWeChat) {

                /** 复制企业微信昵称到剪贴板 */
                ((ClipboardManager) getViewContext().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("data.getQuoteOrder()", oldCompaWeChatName));
                CommonEditDialog.newBuilder(getViewContext())
                        .setContentTextGravity(Gravity.LEFT)
                        .setTitle("昵称已复制")
                        .setContent("企业微信好友：" + oldCompaWeChatName)
                        .hiddenCancelButton(true)
                        .setConfirmTextColor(ContextCompat.getColor(getViewContext(), R.color.entry_adapter_color_3))
                        .setConfirmText("去企微搜索好友")
                        .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick(View v, boolean isConfirm) {
                                if (isConfirm) {
                                    ToastUtils2.showToast("请打开企微，在搜索框粘贴昵称并搜索好友");
                                }
                            }
                        }).show();

            }
        } else if (v.getId() == R.id.iv_business_level) {
            showBusinessTips();
        } else if (v.getId() == R.id.tv_ent_wx) { // 跳转到绑定微信列表页面
            gotoEnterpriseVx();

        }


    }


    /**
     * Opens the enterprise WeChat binding list for this customer. The name and fid come from
     * setcustomerInfo, so both are null before it runs.
     */
    private void gotoEnterpriseVx() {
        Bundle bundle = new Bundle();
        bundle.putString("businessName", customerName);
        bundle.putString("businessFid", businessFid);
        ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraEnterpriseVxListActivity", bundle);
    }

    /**
     * 拨打电话
     */
    public void contractCustomer() {
        // 客户电话为空时提示
        if (HousekeeperUtils.isEmpty(hasPhoneNumber)) {
            Toast.makeText(this, "没有获取到手机号", Toast.LENGTH_LONG).show();
            return;
        }
        phoneDialog = new PhoneConfirmDialog(ZraCustomerDetailActivity.this, "联系客户", hasPhoneNumber, true, (v) -> {
            int id = v.getId();
            if (id == R.id.text_view1_2) {
                phoneDialog.dismiss();
                //拨打电话
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + hasPhoneNumber));
                // FLAG_ACTIVITY_NEW_TASK launches the dialer as its own task instead of inside
                // this activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (id == R.id.clue_pool_detail_activity_id) {
                phoneDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!phoneDialog.isShowing()) {
            phoneDialog.show();
        }
    }


    /**
     * 显示业务分级提示
     */
    private void showBusinessTips() {
        // Builds one line per tip as "text: value;" and removes the final newline. Example: two
        // tips give "A: x;\nB: y;". The dialog shows only when there is at least one tip.
        if (mBusinessTips == null) {
            return;
        }
        if (mBusinessTips.size() == 0) {
            return;
        }
        StringBuilder strBuilder = new StringBuilder();
        for (ZraTextValueBean data : mBusinessTips) {
            strBuilder.append(data.getText() + ": " + data.getValue() + ";\n");
        }

        int index = strBuilder.lastIndexOf("\n");
        strBuilder.delete(index, strBuilder.length());

        // The builder is created once and reused. Each call sets the content again and builds a
        // fresh dialog that only the confirm button can close.
        if (mTipDialogBuilder == null) {
            mTipDialogBuilder = CommonEditDialog.newBuilder(this);
        }

        mTipDialog = mTipDialogBuilder.hiddenCancelButton(true)
                .hiddenTitle(true)
                .setContent(strBuilder.toString())
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setConfirmText("知道啦")
                .setContentTextGravity(Gravity.LEFT)
                .setIsCancelable(false) // 设置点击返回键不能取消
                .setCanceledOnTouchOutside(false) // 设置点击屏幕以外不消失
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isConfirm) {

                    }
                }).build();
        mTipDialog.show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}

/*
 * Shows one rental customer's detail screen for a housekeeper: it reads the customer and keeper
 * ids from the launching intent, loads the customer record through the presenter, and hands its
 * parts to child fragments for logs, follow-ups, portrait, viewings, requirements, coupons and VR
 * records. Presenter callbacks arrive as a chain: the WeChat bind status sets hasWechatBind and
 * asks for protection details, and that reply may ask for bind permission, which decides whether
 * the bind banner shows. The customer record sets the shared fields existingAppoint, orderStatus
 * and isFirstFollowUp, and these then pick which bottom buttons show and what the follow-up and
 * call flows do. The screen also builds the "more" menu from the record, runs a countdown that
 * ends in a blocking dialog, and handles calling the customer, including the runtime phone
 * permission.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CopyPhoneDialog;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.BindWechatStatusBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.ProtectionDetail;
import com.gallera.housekeeperrent.bean.WechatBindPermission;
import com.gallera.housekeeperrent.dialog.PhoneInfoDialog;
import com.gallera.housekeeperrent.findhouse.vrrecord.VrRecordFragment;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class FindHouseDetailActivity_2 extends GodActivity<CustomerDetailPresenter> implements View.OnClickListener, CustomerDetailContract.View2 {
    private CopyPhoneDialog copyPhoneDialog;
    /**
     * True for every bind status except 0 and 3. It is set in refreshWechatBindStauts and read by
     * the contact entry and its popup.
     */
    private boolean hasWechatBind;
    /**
     * Copied from the user info in setUserInfo. Together with orderStatus it chooses the appoint,
     * itinerary and review buttons in setBottomLin.
     */
    public int existingAppoint;
    /**
     * Equals 1 when the customer has no first follow-up yet. In that case the follow-up button,
     * the call flow and checkCanFollowUpSuccess all lead to the first follow-up screen.
     */
    public int isFirstFollowUp;
    /**
     * Set from the viewing order in setDaikanData. It keeps its last value, or 0, when a record
     * has no viewing order.
     */
    public int orderStatus;
    AppointmentFragment appointmentFragment;
    DetailFollowUpFragment followUpFragment;
    UserRequirementFragment requirementFragment;
    CouponFragment couponFragment;
    DetailOprLogFragment oprLogFragment;
    DetailEpidemicFragment epidemicFragment;
    /**
     * One timer per screen. It is replaced on each user-info load and cancelled in resetTimer and
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Comes from the launching intent and is used only once. setUserInfo clears it before asking
     * the presenter, so later refreshes from onResume do not repeat the request.
     */
    private boolean popAddRemindWx;
    DetailPortraitFragment portraitFragment;
    DetailClient400Fragment client400Fragment;
    DaikanFragment daikanFragment;

    Context context;
    /**
     * Labels for the "more" popup, rebuilt on every user-info load. Menu clicks are dispatched by
     * comparing the label text, not by position.
     */
    private List<String> moreMenuItems = new ArrayList<>();
    private ConfirmDialog reAllotDialog;
    private ConfirmDialog topConfirmDialog;
    private com.gallera.commonlib.ui.dialog.TwoButtonDialog delMsgDialog;
    private PhoneInfoDialog phoneInfoDialog;
    private TextView editButton;
    private TextView contactButton;
    private Button followUpButton;
    private Button reviewButton;
    private Button itineraryButton;
    private Button appointButton;
    private LinearLayout refreshLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String userId;
    private String keeperId;
    private ReformCommonTitles commonTitles;
    private TextView contactTv;
    private TextView customerName;
    private FlowLayoutLimitLine customerUserTagFlowLayout;
    private TextView ivRecommendTip;

    private boolean isTop;
    private boolean allowTransform;

    private View mWechatStatusV;
    private String userPhone;
    private String followUpTypeCode;
    private String orderNum;
    private String userName;
    private int bindStatus;
    private String remarkName;
    private String bindUserName;
    private TextView mRemarkMessageTv;
    private RelativeLayout mBindWechatLayout;
    private TextView mBindEnterpriseBtn;
    private ConstraintLayout clAuthorityLayout;
    private TextView tvAuthorityTitle;
    private TextView tvAuthorityTip;
    private TextView tvAuthorityButton;
    private TextView tvDkqButton;
    private ImageView authorityDescIv;
    /**
     * Starts empty and is filled from the protection details. The rule page opens only when this
     * is non-empty.
     */
    private String ruleUrl = "";
    private String protectionStatus;
    private boolean hasBindAuthority;
    /**
     * Starts true, so the bind button can show before user info arrives. setUserInfo then
     * overwrites it from the customer record.
     */
    private boolean canViewPhoneFlag = true;
    /**
     * Static, so the value outlives the instance. onDestroy reports (endTime - startTime) / 1000
     * as whole seconds of viewing time.
     */
    private static long startTime;
    private static long endTime;
    private EhrUserDetailBean.EhrUserDetailData ajData;
    /**
     * Request code for the follow-up screens. onActivityResult reacts to it only when the result
     * code is 1315.
     */
    private final int followUpRequestCode = 1314;
    private String phoneRemindText;


    /**
     * Order matters here: views must be found before the titles and listeners use them, and the
     * ids must be read before setFragment passes them to the fragments. When the intent has no
     * keeperId, the logged-in account is used, so keeperId is not empty afterwards unless that
     * account is empty too.
     */
    @Override
    public void initViews() {
        context = this;
        RentTrackManger.trackEventDetail("JY_kehuxiangqing_view", "all");
        startTime = System.currentTimeMillis();
        findView();
        userId = getIntent().getStringExtra("userId");
        keeperId = getIntent().getStringExtra("keeperId");
        popAddRemindWx = getIntent().getBooleanExtra("popAddRemindWx", false);
        if (HousekeeperUtils.isEmpty(keeperId)) {
            keeperId = UserPreferences.getUser_account();
        }
        initTitles();
        initListeners();
        setFragment();
    }

    /**
     * Reloads everything each time the screen comes to the front, including the first start, so a
     * return from edit, call or follow-up screens shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Builds the presenter with this activity as its view, so the presenter's replies come back
     * through the CustomerDetailContract.View2 callbacks below.
     */
    @Override
    public CustomerDetailPresenter getPresenter() {
        return new CustomerDetailPresenter(this);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The bind-status request is skipped when userId is null, and so is the chain that starts
        // from its reply. The customer record is still requested.
        if (userId != null) {
            mPresenter.getWechatBindStauts(userId);
        }
        mPresenter.getEhrUser(keeperId, userId);
        // Hidden on every refresh. Only refreshBindWechatPermission shows it again, and only when
        // the reply allows it.
        mBindWechatLayout.setVisibility(View.GONE);
        if (appointmentFragment != null) {
            appointmentFragment.reFresh();
        }
        if (epidemicFragment !=null){
            epidemicFragment.reFresh();
        }
        if (client400Fragment !=null){
            client400Fragment.reFresh();
        }
        if (daikanFragment !=null){
            daikanFragment.reFresh();
        }
    }

    public void findView() {
        refreshLayout = (LinearLayout)findViewById(R.id.refresh_layout);
        refreshLayout.setOnClickListener(this);
        commonTitles = (ReformCommonTitles)findViewById(R.id.tt_bar);
        customerName = (TextView)findViewById(R.id.customer_name);
        editButton = (TextView)findViewById(R.id.fh_detail_edit);
        editButton.setOnClickListener(this);
        ivRecommendTip = (TextView)findViewById(R.id.iv_recommend_tip);
        ivRecommendTip.setOnClickListener(this);

        customerUserTagFlowLayout = (FlowLayoutLimitLine)findViewById(R.id.flow_layout_customer_tag);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_ly);
        contactButton = (TextView)findViewById(R.id.find_house_contact_button);
        contactButton.setOnClickListener(this);
        appointButton = (Button)findViewById(R.id.appoint_button);
        appointButton.setOnClickListener(this);
        followUpButton = (Button)findViewById(R.id.follow_button);
        followUpButton.setOnClickListener(this);
        reviewButton = (Button)findViewById(R.id.review_button);
        reviewButton.setOnClickListener(this);
        itineraryButton = (Button)findViewById(R.id.itinerary_button);
        itineraryButton.setOnClickListener(this);
        contactTv = (TextView)findViewById(R.id.find_house_contact_text);
        mBindWechatLayout = (RelativeLayout)findViewById(R.id.rl_bind_wechat);
        mRemarkMessageTv = (TextView)findViewById(R.id.tv_remark_msg);
        mBindEnterpriseBtn = (TextView)findViewById(R.id.btn_bind_enterprise);
        mWechatStatusV = findViewById(R.id.wechat_status_view);
        // The bind button opens the binding page only after userPhone has come in with the user
        // info, because openBindWechatActivity returns early while it is null.
        mBindEnterpriseBtn.setOnClickListener(vv -> {
            openBindWechatActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
        });
        clAuthorityLayout = findViewById(R.id.cl_authority_layout);
        tvAuthorityTitle = findViewById(R.id.tv_authority_title);
        tvAuthorityTip = findViewById(R.id.tv_authority_tip);
        tvAuthorityButton = findViewById(R.id.tv_authority_button);
        authorityDescIv = findViewById(R.id.authority_desc_tv);
        tvDkqButton = findViewById(R.id.tv_dkq_button);
        authorityDescIv.setOnClickListener(this);
        tvDkqButton.setOnClickListener(this);
    }

    /**
     * 打开企微绑定页面
     */
    private void openBindWechatActivity() {
        Bundle bundle = new Bundle();
        // userPhone is null until the first setUserInfo, so a tap before the record loads does
        // nothing.
        if (userId == null || userPhone == null) {
            return;
        }
        bundle.putString("userId", userId);
        bundle.putString("userPhone", userPhone);
        bundle.putString("remarkName", remarkName);
        bundle.putString("userName", userName);
        ActivityRouter.open(this, "zaldevexCustomer://housekeeper/BindEnterpriseWechatActivity", bundle);
    }


    /**
     * Puts each child fragment into its own container. Fragments built only from keeperId or
     * userId capture those ids here, so they must already be set. commitAllowingStateLoss lets the
     * transaction go through even after the state has been saved.
     */
    public void setFragment() {
        //租房操作日志
        oprLogFragment = DetailOprLogFragment.newInstance(keeperId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.opr_log_fragment,
                        oprLogFragment).commitAllowingStateLoss();
        followUpFragment = DetailFollowUpFragment.newInstance(keeperId, userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.follow_up_fragment, followUpFragment)
                .commitAllowingStateLoss();

        //新冠Fragment
        epidemicFragment = DetailEpidemicFragment.newInstance(keeperId, userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.epidemic_fragment, epidemicFragment)
                .commitAllowingStateLoss();

        //客户画像
        portraitFragment = DetailPortraitFragment.newInstance(userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.portrait_fragment, portraitFragment)
                .commitAllowingStateLoss();

        //带看Fragment
        daikanFragment = DaikanFragment.newInstance(keeperId, userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.daikan_fragment, daikanFragment)
                .commitAllowingStateLoss();

        //用户需求
        requirementFragment = UserRequirementFragment.newInstance(keeperId, userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.user_require_fragment, requirementFragment)
                .commitAllowingStateLoss();

        couponFragment = CouponFragment.newInstance(userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.coupon_fragment, couponFragment)
                .commitAllowingStateLoss();

    }

    private void initTitles() {
        commonTitles.setMiddleTitle("客户详情");
        commonTitles.showLeftButton(true, 4);
        commonTitles.setRightTitle("更多操作");
        commonTitles.setOnRightTextClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this,v);
                        // Managers are those whose steward type lacks the housekeeper marker (see
                        // isManager). They get a toast instead of the "more" menu.
                        if (isManager()) {
                            com.jaltero.baselibrary.utils.ToastUtils2.showToast(FindHouseDetailActivity_2.this, "管理者暂不支持");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v); // 监测点击事件
                        } else {
                            showMorePop();
                        }
                    }
                });
        commonTitles.setOnLeftClickListener(v-> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v); // 监测点击事件
        });

    }


    /**
     * Pull-to-refresh stops the spinner right away and reloads the data in the background. The
     * edit button label depends on the role: managers get a view label, everyone else an edit
     * label.
     */
    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.stopNestedScroll();
                swipeRefreshLayout.setRefreshing(false);
                refreshData();
            }
        });

        if (isManager()) {
            editButton.setText("查看");
        } else {
            editButton.setText("修改");
        }

    }

    /**
     * Presenter reply for the customer record. The error/retry layout is hidden whether the data
     * is null or not, but only non-null data updates the screen.
     */
    @Override
    public void notifyEhrUserData(EhrUserDetailBean.EhrUserDetailData aj) {
        refreshLayout.setVisibility(View.GONE);
        if (aj != null) {
            setData(aj);
        }
    }


    /**
     * Shows the retry layout. A tap on it goes to the refresh_layout branch of onClick.
     */
    @Override
    public void onError() {
        refreshLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Called after checkCanFollowUp succeeds. For a first follow-up it records the contact and
     * then opens the first follow-up screen; otherwise it opens the normal follow-up screen. Both
     * screens are started with followUpRequestCode, so their results come back to
     * onActivityResult.
     */
    @Override
    public void checkCanFollowUpSuccess() {
        if (isFirstFollowUp == 1) {
            mPresenter.submitContract(userId, keeperId);
            ActivityNavigator.startFirstFollowUpActivity(this, userId, followUpRequestCode);
        } else {
            ActivityNavigator.startFollowUpActivity(this, userId, followUpRequestCode);
        }
    }

    @Override
    public void refreshWechatBindStauts(BindWechatStatusBean bean) {
        // These fields are reused later: remarkName goes to the WeChat copy dialog and the binding
        // page, and phoneRemindText goes to the call dialog.
        bindStatus = bean.getBindStatus();
        remarkName = bean.getRemarkName();
        bindUserName = bean.getUserName();
        phoneRemindText = bean.getPhoneRemindText();
        String remarkMessage = bean.getRemarkMessage();
        if (remarkMessage != null) {
            mRemarkMessageTv.setText(remarkMessage);
        }
        // Only statuses 1 and 3 show the dot, each with its own drawable. Statuses 0 and 2 hide
        // it, and any other value leaves its visibility unchanged.
        if (bindStatus == 0 || bindStatus == 2) {
            mWechatStatusV.setVisibility(View.GONE);
        } else if (bindStatus == 1) {
            mWechatStatusV.setVisibility(View.VISIBLE);
            mWechatStatusV.setBackgroundResource(R.drawable.relation_service_dot);
        } else if (bindStatus == 3) {
            mWechatStatusV.setVisibility(View.VISIBLE);
            mWechatStatusV.setBackgroundResource(R.drawable.green_dot);
        }
        // Worked example: status 2 hides the dot but still sets hasWechatBind to true, while
        // status 3 shows the dot but sets it to false.
        if (bindStatus != 0 && bindStatus != 3) {
            hasWechatBind = true;
        } else {
            hasWechatBind = false;
        }
        // The next step of the chain; its reply arrives in getWeChatProtectOk.
        mPresenter.getWeChatProtect(userId, keeperId);

    }

    @Override
    public void refreshBindWechatPermission(WechatBindPermission bean) {
        hasBindAuthority = bean.isHasBindAuthority();
        // The banner shows only when binding is allowed and bindStatus is 0. bindStatus comes from
        // the earlier bind-status reply in this chain.
        if (hasBindAuthority && bindStatus == 0) {
            mBindWechatLayout.setVisibility(View.VISIBLE);
        } else {
            mBindWechatLayout.setVisibility(View.GONE);
        }
        // The bind button's visibility also follows canViewPhoneFlag, which setUserInfo may have
        // set to false before this reply arrives.
        if (canViewPhoneFlag) {
            mBindEnterpriseBtn.setVisibility(View.VISIBLE);
        } else {
            mBindEnterpriseBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 显示添加微信的弹框
     */
    @Override
    public void showAddWeiPop(boolean needShowPop) {
        if (needShowPop) {
            // The dialog is built on first use with the phone known at that moment and is reused
            // after that.
            if (copyPhoneDialog == null) {
                copyPhoneDialog = new CopyPhoneDialog(context, userPhone);
            }
            copyPhoneDialog.show();
        }
    }

    /**
     * Spreads one customer record over the fragments and the screen. setUserInfo runs before
     * setBottomLin so that existingAppoint is set, and setDaikanData runs before setBottomLin so
     * that orderStatus is set, because the button choice reads both.
     */
    public void setData(EhrUserDetailBean.EhrUserDetailData aj) {
        //客户信息
        if (aj == null) {
            return;
        }
        ajData = aj;
        if (couponFragment != null && aj!=null){
            couponFragment.setTvCouponNum(aj);
        }
        // Stored before the bottom buttons and the appointment fragment are updated, since both
        // read it.
        isFirstFollowUp = aj.isFirstFollowUp;
        if (aj.userInfo != null) {
            setUserInfo(aj.userInfo);
        }
        if (aj.requirement != null && requirementFragment != null) {
            requirementFragment.setUserRequirement(aj.requirement);
        }

        if (!HousekeeperUtils.isEmpty(followUpTypeCode)) {
            followUpTypeCode = aj.followUpRecord.followUpTypeCode;
        }
        if (followUpFragment != null) {
            followUpFragment.setLatestFollowUP(aj.followUpRecord);
        }
        if (oprLogFragment != null) {
            oprLogFragment.setData(aj);
        }
        if (portraitFragment != null) {
            portraitFragment.setCustomerPortrait(aj.customerPortrait);
        }
        // The VR record fragment is added on the first record that has the flag "1", and refreshed
        // on later ones.
        if ("1".equals(aj.showVrFlag)) {
            initVrRecordFragment();
        }

        setDaikanData(aj);
        setBottomLin(aj);
        // Receives the values just derived from this record: existingAppoint, isFirstFollowUp and
        // orderNum.
        if (appointmentFragment != null) {
            appointmentFragment.setAdapterStatus(existingAppoint, isFirstFollowUp, orderNum);
        }
    }

    /**
     * Added lazily so that customers without the VR flag never get this fragment. Later loads only
     * call refresh on the existing one.
     */
    private void initVrRecordFragment() {
        if (vrRecordFragment == null) {
            vrRecordFragment = VrRecordFragment.newInstance(1, keeperId, userId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.vr_record_fragment, vrRecordFragment).commitAllowingStateLoss();
        } else {
            vrRecordFragment.refresh();
        }
    }

    VrRecordFragment vrRecordFragment;

    /**
     * Copies customer fields that other methods use later: userName, userPhone, existingAppoint,
     * isTop and allowTransform. It also rebuilds the tag row and the "more" menu, and restarts the
     * countdown timer.
     */
    public void setUserInfo(EhrUserDetailBean.UserInfo info) {
        userName = info.userName;
        canViewPhoneFlag = info.canViewPhone;
        if (!canViewPhoneFlag) {
            mBindEnterpriseBtn.setVisibility(View.GONE);
        }
        if (oprLogFragment != null) {
            oprLogFragment.setOrderKey(info.orderKey);
        }
        if (daikanFragment != null) {
            daikanFragment.setUserName(userName);
        }
        existingAppoint = info.isExistingAppoint;
        isTop = info.isTop;
        allowTransform = info.allowTransform;
        if (!HousekeeperUtils.isEmpty(info.recommendTip)) {
            ivRecommendTip.setVisibility(View.VISIBLE);
            ivRecommendTip.setText(info.recommendTip);
        } else {
            ivRecommendTip.setVisibility(View.GONE);
        }
        // The tag layout is cleared before tags are added, so a reload replaces the old tags
        // instead of adding more. An empty or null list hides the row.
        if (info.labelInfoList != null && info.labelInfoList.size() > 0) {
            customerUserTagFlowLayout.setVisibility(View.VISIBLE);
            customerUserTagFlowLayout.removeAllViews();
            for (int i = 0; i < info.labelInfoList.size(); i++) {
                String userTag = info.labelInfoList.get(i).label;
                FlowTagViews.addTagDefault(this, this.customerUserTagFlowLayout, userTag);
            }
        } else {
            customerUserTagFlowLayout.setVisibility(View.GONE);
        }
        userPhone = info.userPhone;
        customerName.setText(info.userName);
        if (popAddRemindWx) {
            popAddRemindWx = false;
            mPresenter.popAddRemindWx(userId);
        }
        // Example: isTop true, allowTransform false, isOff false gives two entries, the unpin
        // label and the write-off label. The pin entry is always present, so the list is never
        // empty after this method.
        if (moreMenuItems.size() > 0) moreMenuItems.clear();
        boolean isOff = info.isOff;
        if (isTop) {
            moreMenuItems.add("取消置顶");
        } else {
            moreMenuItems.add("置顶");
        }
        if (allowTransform) {
            moreMenuItems.add("转移");
        }
        if (!isOff) {
            moreMenuItems.add("核销客源");
        }

        // The countdown runs only when isNeedFallSea is 1 and some seconds remain; for example, 90
        // seconds becomes 90000 ms with a tick every second. Any earlier timer is cancelled first,
        // so repeated loads never leave two timers running.
        if (1 == info.isNeedFallSea && info.remainTimelySec > 0) {
            int millisecond = info.remainTimelySec * 1000;
            LogUtil2.e("millisecond----", "----" + millisecond);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(millisecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The null check stops a second dialog from being stacked on one that is
                    // already open.
                    if (delMsgDialog == null) {
                        showDelMsgDialog();
                    }
                }
            }.start();
        }
    }

    /**
     * Chooses the bottom bar. A first follow-up hides only the appoint button. Otherwise
     * existingAppoint 1 with orderStatus 9 shows review, with orderStatus 2 shows itinerary, and
     * any other case shows appoint and hides the viewing edit control. For example,
     * existingAppoint 1 and orderStatus 2 show only the itinerary button among the three.
     */
    public void setBottomLin(EhrUserDetailBean.EhrUserDetailData data) {
        if (data == null) {
            return;
        }
        if (isFirstFollowUp == 1) {
            followUpButton.setText("录入首次跟进");
            appointButton.setVisibility(View.GONE);
        } else {
            if (existingAppoint == 1 && orderStatus == 9) {
                appointButton.setVisibility(View.GONE);
                itineraryButton.setVisibility(View.GONE);
                reviewButton.setVisibility(View.VISIBLE);
            } else if (existingAppoint == 1 && orderStatus == 2) {
                appointButton.setVisibility(View.GONE);
                itineraryButton.setVisibility(View.VISIBLE);
                reviewButton.setVisibility(View.GONE);
            } else {
                if (daikanFragment!=null){
                    daikanFragment.setBtDaikanEdittVisible(View.GONE);
                }
                appointButton.setVisibility(View.VISIBLE);
                itineraryButton.setVisibility(View.GONE);
                reviewButton.setVisibility(View.GONE);
            }
            followUpButton.setText("写跟进");
        }
        // Visibility uses hasWechatBind as it is when this method runs. The click handler below
        // reads hasWechatBind again at the moment of the click.
        if (data.hasIMAbility == 1 || hasWechatBind) {
            contactTv.setVisibility(View.VISIBLE);
        } else {
            contactTv.setVisibility(View.GONE);
        }

        contactTv.setOnClickListener(vv -> {
            RentTrackManger.trackEventDetail("KHXQ_zxgt_click", "all");
            // Both channels open a chooser popup. IM alone records the contact and opens the chat.
            // WeChat alone opens the copy dialog with remarkName. With neither, only the tracking
            // events fire.
            if (data.hasIMAbility == 1 && hasWechatBind) {
                showImPopup(data);
            } else if (data.hasIMAbility == 1 && !hasWechatBind) {
                mPresenter.submitContract(userId, keeperId);
                ActivityNavigator.moveIntoChat(context, "app_" + data.userInfo.userId, data.userInfo.isTop, "customerDetail");
            } else if (data.hasIMAbility != 1 && hasWechatBind) {
                new com.gallera.housekeeperrent.view.WeChatCopyDialog(this, remarkName).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
        });

    }

    /**
     * Without a viewing order nothing changes, so orderNum and orderStatus keep the values from
     * the previous load.
     */
    private void setDaikanData(EhrUserDetailBean.EhrUserDetailData data) {
        if (data == null || data.ddkInfo == null) {
            return;
        }
        orderNum = data.ddkInfo.orderNum;
        if (daikanFragment != null) {
            daikanFragment.setOrderNum(orderNum);
        }
        EhrUserDetailBean.Daikan daikan = data.ddkInfo;
        orderStatus = daikan.orderStatus;
        if (daikanFragment != null) {
            daikanFragment.setDaikan(daikan, orderStatus);
        }
    }

    /**
     * True whenever the stored steward type does not contain the housekeeper marker. Manager users
     * are blocked from the contact, appoint, follow-up and "more" actions.
     */
    @Override
    public boolean isManager() {
        return !(UserPreferences.getStewardType().contains("管家"));
    }

    /**
     * Presenter callback. It cancels the countdown so the dialog cannot appear, reloads the
     * appointment fragment if one exists, and logs a successful contact for userPhone.
     */
    @Override
    public void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (appointmentFragment != null) {
            appointmentFragment.reFresh();
        }
        RentTrackManger.trackEventDetailCall("customerDetailCallSuccess_2", userPhone);
    }

    @Override
    public void onFailureContract() {
        RentTrackManger.trackEventDetailCall("customerDetailCallFailure_2", userPhone);
    }

    /**
     * After a successful transfer the screen closes, since the customer now belongs to another
     * keeper.
     */
    @Override
    public void reAllotKeeperForUserSuccess() {
        com.jaltero.baselibrary.utils.ToastUtils2.showToast("转移成功");
        finish();
    }


    /**
     * Asks the server first. The create-appointment screen opens only when the check succeeds; a
     * failure shows the server's message instead.
     */
    private void startAppointment() {
        RentApi.checkCanAppoint(context, userId, new LocalCallback<Object>() {
            @Override
            public void onResult(Object response) {
                super.onResult(response);
                ActivityNavigator.startCreateAppointmentNewActivity(FindHouseDetailActivity_2.this, userId, null);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                com.jaltero.baselibrary.utils.ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or by an outside tap. Both buttons do the same thing:
     * they dismiss, clear the field, set result 1445 for the caller and finish. Any exception
     * while building or showing it is swallowed.
     */
    public void showDelMsgDialog() {
        if (isFinishing()) {
            return;
        }
        try {
            delMsgDialog = new com.gallera.commonlib.ui.dialog.TwoButtonDialog(this, "客源已掉单了，快去公海抢回！", "返回去客源列表", "", (vv) -> {
                int id = vv.getId();
                if (id == R.id.tv_ok) {
                    delMsgDialog.dismiss();
                    delMsgDialog = null;
                    setResult(1445);
                    finish();
                } else if (id == R.id.tv_cancel) {
                    delMsgDialog.dismiss();
                    delMsgDialog = null;
                    setResult(1445);
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
            });
            delMsgDialog.setCanceledOnTouchOutside(false);
            delMsgDialog.setCancelable(false);
            // setOkTv receives View.GONE only after show() has run.
            if (delMsgDialog != null && !isFinishing()) {
                delMsgDialog.show();
                delMsgDialog.setOkTv(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing without a phone number. Confirming the dialog records the contact before any
     * dialling is tried, so it is recorded even when the permission is then refused.
     */
    public void contractCustomer() {
        if (HousekeeperUtils.isEmpty(userPhone)) {
            return;
        }
        RentTrackManger.trackEventDetailCall("customerDetailCallShowDialog", userPhone);
        phoneInfoDialog = new PhoneInfoDialog((Activity)context, "联系客户", userPhone, true, phoneRemindText, (vv) -> {
            int id = vv.getId();
            if (id == R.id.id_cancel_tv) {
                phoneInfoDialog.dismiss();
            } else if (id == R.id.id_ok_tv) {
                phoneInfoDialog.dismiss();
                RentTrackManger.trackEventDetail("KHXQ_lxdh_click", "all");
                mPresenter.submitContract(userId, keeperId);
                RentTrackManger.trackEventDetailCall("customerDetailCallClick_2", userPhone);
                // From API 23 on, CALL_PHONE needs a runtime grant. If it is missing, the method
                // only requests it and returns, and the user has to confirm again after granting
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
                        return;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + userPhone);
                        intent.setData(data);
                        // A first follow-up starts the call for a result, so that returning from
                        // the dialer triggers the first follow-up screen through request code
                        // 1454.
                        if (isFirstFollowUp == 1) {
                            startActivityForResult(intent, 1454);
                        } else {
                            startActivity(intent);
                        }
                    }
                } else {
                    //系统版本在6.0之前的可以直接调用
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + userPhone);
                    intent.setData(data);
                    if (isFirstFollowUp == 1) {
                        startActivityForResult(intent, 1454);
                    } else {
                        startActivity(intent);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
        });
        if (!isFinishing()) {
            phoneInfoDialog.show();
        }
    }

    /**
     * Request 1454 opens the first follow-up screen whatever the result code is. A follow-up
     * screen that returns 1315 asks the presenter for the add-WeChat reminder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1454) {
            ActivityNavigator.startFirstFollowUpActivity(this, userId, followUpRequestCode);
        } else if (requestCode == followUpRequestCode && resultCode == 1315) {
            mPresenter.popAddRemindWx(userId);
        }
    }


    /**
     * Returns early while the menu is empty, which only happens before the first user info loads.
     * The window is kept in a one-element array so the lambdas can dismiss it and clear it from
     * inside.
     */
    public void showMorePop() {
        if (moreMenuItems == null || moreMenuItems.size() == 0) {
            return;
        }
        View view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rent_custmoter_tips_popwindow, null);
        ListView listView = (ListView)view.findViewById(R.id.lv_save);
        RelativeLayout ll_pop = (RelativeLayout)view.findViewById(R.id.pop_parent_rl);
        final SmartPopupWindow[] mSmartPopupWindow = {SmartPopupWindow.Builder.build(this, view).createPopupWindow()};
        RentTrackManger.trackEventDetail("KHXQ_more_click", "all");
        mSmartPopupWindow[0].showAtAnchorView(commonTitles.rightTitle, 2, 2);
        ll_pop.setOnClickListener(vv -> {
            if (mSmartPopupWindow[0] != null && mSmartPopupWindow[0].isShowing()) {
                mSmartPopupWindow[0].dismiss();
                mSmartPopupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
        });
        CommonAdapter2<String> adapter = new CommonAdapter2<String>(this, moreMenuItems, R.layout.rent_cutmoter_more_item) {
            @Override
            public void convert(ViewHolder2 holder, String data) {
                holder.setText(R.id.more_data_item, data);
            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The item is matched by its label text, so the order of entries in moreMenuItems does not
        // change which action runs.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if ("置顶".equals(moreMenuItems.get(position))) {
                setTopDialag(true);
                RentTrackManger.trackEventDetail("KHXQ_more_click", "zhiding");
            } else if ("取消置顶".equals(moreMenuItems.get(position))) {
                setTopDialag(false);
                RentTrackManger.trackEventDetail("KHXQ_more_click", "quxiaozhiding");
            } else if ("转移".equals(moreMenuItems.get(position))) {
                showReAllotKeeperForUserDialog();
                RentTrackManger.trackEventDetail("KHXQ_more_click", "zhuanyi");
            } else if ("核销客源".equals(moreMenuItems.get(position))) {
                ActivityNavigator.startOffUserAcitvity(this, userId, null);
                RentTrackManger.trackEventDetail("KHXQ_more_click", "hexiao");
            }
            if (mSmartPopupWindow[0] != null && mSmartPopupWindow[0].isShowing()) {
                mSmartPopupWindow[0].dismiss();
                mSmartPopupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position); // 监测列表点击
        });

        // The root view must be focusable in touch mode to receive the back key. The listener
        // consumes back only while the popup is showing, and passes it on otherwise.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (mSmartPopupWindow[0] != null && mSmartPopupWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                mSmartPopupWindow[0].dismiss();
                mSmartPopupWindow[0] = null;
                return true;
            }
            return false;
        });
    }

    /**
     * Shown only when both IM and WeChat binding are available. Position 1 records the contact and
     * opens the IM chat; any other position, so position 0, opens the WeChat copy dialog.
     */
    private void showImPopup(EhrUserDetailBean.EhrUserDetailData data) {
        List<String> items = new ArrayList<>();
        items.add("企业微信");
        items.add("IM聊天");
        if (items.size() == 0) {
            return;
        }
        View view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rent_custmoter_im_item, null);
        ListView listView = (ListView)view.findViewById(R.id.lv_save);
        RelativeLayout ll_pop = (RelativeLayout)view.findViewById(R.id.pop_parent_rl);
        final SmartPopupWindow[] mSmartPopupWindow = {SmartPopupWindow.Builder.build(this, view).createPopupWindow()};
        mSmartPopupWindow[0].showAtAnchorView(contactTv, 1, 0);
        ll_pop.setOnClickListener(vv -> {
            if (mSmartPopupWindow[0] != null && mSmartPopupWindow[0].isShowing()) {
                mSmartPopupWindow[0].dismiss();
                mSmartPopupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
        });
        CommonAdapter2<String> adapter = new CommonAdapter2<String>(this, items, R.layout.rent_cutmoter_more_item) {
            @Override
            public void convert(ViewHolder2 holder, String data) {
                holder.setText(R.id.more_data_item, data);
            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position == 1) {
                mPresenter.submitContract(userId, keeperId);
                ActivityNavigator.moveIntoChat(context, "app_" + data.userInfo.userId, data.userInfo.isTop, "customerDetail");
            } else {
                new com.gallera.housekeeperrent.view.WeChatCopyDialog(this, remarkName).show();
            }
            if (mSmartPopupWindow[0] != null && mSmartPopupWindow[0].isShowing()) {
                mSmartPopupWindow[0].dismiss();
                mSmartPopupWindow[0] = null;
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });

        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (mSmartPopupWindow[0] != null && mSmartPopupWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                mSmartPopupWindow[0].dismiss();
                mSmartPopupWindow[0] = null;
                return true;
            }
            return false;
        });
    }

    /**
     * 设置置顶
     */
    public void setTopDialag(boolean isTop) {
        topConfirmDialog = new ConfirmDialog(context, "确定", "取消");
        topConfirmDialog.setOnPositiveClickListener(() -> {
            mPresenter.setTop(isTop, userId);
            topConfirmDialog.dismiss();
        });
        topConfirmDialog.setOnNegativeClickListener(() -> {
            topConfirmDialog.dismiss();
        });
        topConfirmDialog.setCanceledOnTouchOutside(false);
        topConfirmDialog.show();
        if (isTop) {
            topConfirmDialog.setTitle("是否置顶？");
        } else {
            topConfirmDialog.setTitle("是否取消置顶？");
        }
    }

    /**
     * 重新分配
     */
    public void showReAllotKeeperForUserDialog() {
        reAllotDialog = new ConfirmDialog(context, "确定", "取消");
        reAllotDialog.setOnPositiveClickListener(() -> {
            mPresenter.reAllotKeeperForUser(keeperId, userId);
            reAllotDialog.dismiss();
        });
        reAllotDialog.setOnNegativeClickListener(() -> {
            reAllotDialog.dismiss();
        });
        reAllotDialog.setCanceledOnTouchOutside(false);
        reAllotDialog.show();
        reAllotDialog.setTitle("是否将该客户重新分配管家？");
    }

    /**
     * With a protection status, the panel shows and uses one button or the other: the dkq button
     * for status "dkq", the authority button for any other status. Bind permission is then
     * requested unless the status is "dkq" or "kqz". With no details or no status, the panel hides
     * and permission is always requested.
     */
    @Override
    public void getWeChatProtectOk(ProtectionDetail d) {
        if (d != null && d.getProtectionStatus() != null) {
            clAuthorityLayout.setVisibility(View.VISIBLE);
            protectionStatus = d.getProtectionStatus();
            ruleUrl = d.getUrl();
            if (!"dkq".equals(protectionStatus) && !"kqz".equals(protectionStatus)) {
                mPresenter.getBindWechatPermission();
            }
            if ("dkq".equals(protectionStatus)) {
                tvDkqButton.setVisibility(View.VISIBLE);
                tvAuthorityButton.setVisibility(View.GONE);
                tvDkqButton.setText(d.getProtectionButton());
            } else {
                tvDkqButton.setVisibility(View.GONE);
                tvAuthorityButton.setVisibility(View.VISIBLE);
                tvAuthorityButton.setText(d.getProtectionButton());
            }
            tvAuthorityTitle.setText(d.getProtectionTitle());
            tvAuthorityTip.setText(d.getProtectionTip());
            // The server can hide the dkq button even when the status is "dkq".
            if (!d.isCanViewPhone()) {
                tvDkqButton.setVisibility(View.GONE);
            }
        } else {
            clAuthorityLayout.setVisibility(View.GONE);
            mPresenter.getBindWechatPermission();
        }

    }

    /**
     * Reports viewing time using the static start time; for example, 125400 ms elapsed is reported
     * as 125 seconds. The timer is cancelled so its dialog cannot fire after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        endTime = System.currentTimeMillis();
        RentTrackManger.trackEventDetailTime("JY_kehuxiangqing_view", String.valueOf((endTime - startTime) / 1000));
        LogUtil2.i("JY_kehuxiangqing_view", String.valueOf((endTime - startTime) / 1000));
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The contact, appoint and follow-up branches first reject manager users. Follow-up only asks
     * the presenter; the screen opens later from checkCanFollowUpSuccess.
     */
    @Override
    public void onClick(View vv) {
        int i = vv.getId();
        if (i == R.id.fh_detail_edit) {
            ActivityNavigator.startEhrUserInfoActivity(this, userId, keeperId);
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click", "all");

        } else if (i == R.id.find_house_contact_button) {
            if (isManager()) {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast(this, "管理者暂不支持");
                SensorsDataAutoTrackHelper.trackViewOnClick(vv); // 监测点击事件
                return;
            }
            contractCustomer();

        } else if (i == R.id.appoint_button) {
            if (isManager()) {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast(this, "管理者暂不支持");
                return;
            }
            startAppointment();

        } else if (i == R.id.tv_conmmon_title_right || i == R.id.keeper_edit_text) {
            ActivityNavigator.startExRequirenManagerAcitvity(this, userId, keeperId);
        } else if (i == R.id.follow_button) {
            if (isManager()) {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast(this, "管理者暂不支持");
                return;
            }
            mPresenter.checkCanFollowUp(userId);

        } else if (i == R.id.itinerary_button) {
            RentTrackManger.trackEventDetail("KHXQ_dkxc_click", "dibuckxc");
            ActivityNavigator.startItineraryActivity(this, userId, userName, orderNum, keeperId);

        } else if (i == R.id.refresh_layout) {
            // The retry tap reloads the customer record and the appointment fragment, but not the
            // WeChat status chain.
            mPresenter.getEhrUser(keeperId, userId);
            if (appointmentFragment != null) {
                appointmentFragment.reFresh();
            }

        } else if (i == R.id.iv_recommend_tip) {
            ActivityNavigator.startDetailCheckAllCustomerActivity(this, userPhone);

        } else if (i == R.id.authority_desc_tv) {
            Bundle bundle = new Bundle();
            // The rule page opens only after protection details have supplied a non-empty URL.
            if (!HousekeeperUtils.isEmpty(ruleUrl)) {
                bundle.putString("url", ruleUrl);
                bundle.putString("titleString", "规则详情");
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (i == R.id.tv_dkq_button) {
            openBindWechatActivity();
            RentTrackManger.trackEventDetail("KHXQ_qwbh_click", "all");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_rent_find_house_detail__2;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}

/*
 * Shows the discounts available on one contract, grouped into coupon, group-booking, renewal,
 * regular-customer, member and payment sections. initViews reads contract and stock ids from the
 * intent and binds every view, initDatas asks ContractDiscountPresenter for the data, and
 * getContractDiscountsSuccess stores each section's bean before bindDiscounts fills the views. A
 * failure or a null result hides the content and shows an empty layout that reloads when tapped.
 * Button taps open a section's H5 link through the router, show its rules in a dialog, or, after
 * confirmation, ask the presenter to send a coupon or group-booking SMS.
 */
package com.gallera.main.zra.thecontract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeepermeeting.ui.DispatchNestedScrollView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.main.model.ZraContractDiscountsBean;
import com.gallera.main.zra.adapter.CompanyDiscountLevelAdapter;
import com.gallera.main.zra.adapter.OldCustomerDiscountLevelAdapter;
import com.gallera.main.zra.adapter.PayTypeDiscountAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.List;

/**
 * 合同优惠与折扣
 */
public class ZraContractDiscountsActivity extends GodActivity<ContractDiscountPresenter> implements View.OnClickListener, ContractDiscountContract.ContractDiscountView {
    /**
     * Contract id sent with both the discount request and the SMS request; like the three ids
     * below, it is read from the intent and stays null when the extra is missing.
     */
    private String contractFid;
    private String stockFid;//房源fid
    private String contractCode;//合同编码
    private String stockNumber;//房源编码
    /**
     * Holds all discount sections; it and emptyLayout are shown one at a time.
     */
    private DispatchNestedScrollView scrollView;
    private TextView couponTitleText, groupBookTitleText, renewalTitleText, regularTitleText, memberTitleText, paymentTitleText;
    private LinearLayout couponLayout, groupBookLayout, renewalLayout,
            regularLayout, memberLayout, paymentLayout, emptyLayout;
    private CompanyDiscountLevelAdapter companyDiscountAdapter;//协议客户折扣等级
    private OldCustomerDiscountLevelAdapter oldCustomerAdapter;//老客批量折扣等级
    private PayTypeDiscountAdapter payTypeAdapter;//支付方式折扣等级
    private TextView couponSmsButton, groupBookSmsButton, renewalSmsButton, couponMoreButton, groupBookMoreButton, renewalRulesButton,
            regularRulesButton, memberRulesButton, paymentRulesButton, emptyText;
    private TextView couponValueText, groupBookValueText, renewalValueText, renewalSubtitleText;
    private RecyclerView regularRecyclerView, memberRecyclerView, paymentRecyclerView;
    /**
     * Created on first use and reused by both the SMS dialog and the rules dialog.
     */
    private CommonEditDialog.Builder dialogBuilder;
    /**
     * The dialog most recently built and shown by either dialog method.
     */
    private CommonEditDialog dialog;

    private String sendMsgParam;//短信请求信息
    private String groupBookSmsMsg;//团定短信内容
    private String couponSmsMsg;//优惠券短信内容
    private String renewalRulesText;//续签规则
    private String regularRulesText;//老客批量规则
    private String memberRulesText;//协议客户规则
    private String paymentRulesText;//支付方式 规则
    private String couponMoreAddr;//优惠券  更多h5
    private String groupBookMoreAddr;//团定  更多h5
    //优惠券
    private ZraContractDiscountsBean.DiscountsBean couponDiscount;
    //团定
    private ZraContractDiscountsBean.DiscountsBean groupBookDiscount;
    //续签
    private ZraContractDiscountsBean.DiscountsBean renewalDiscount;
    //老客批量
    private ZraContractDiscountsBean.DiscountsBean regularDiscount;
    //协议客户
    private ZraContractDiscountsBean.DiscountsBean memberDiscount;
    //支付方式
    private ZraContractDiscountsBean.DiscountsBean paymentDiscount;

    @Override
    public int getLayoutId() {
        return R.layout.zra_contract_discounts_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public ContractDiscountPresenter getPresenter() {
        return new ContractDiscountPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Uses the four ids read from the intent in initViews; the reply arrives in
        // getContractDiscountsSuccess or getContractDiscountsFailed.
        mPresenter.getContractDiscounts(contractFid, contractCode, stockFid, stockNumber);
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent.hasExtra("contractFid")) {
            contractFid = intent.getStringExtra("contractFid");
        }
        if (intent.hasExtra("stockFid")) {
            stockFid = intent.getStringExtra("stockFid");
        }
        if (intent.hasExtra("contractCode")) {
            contractCode = intent.getStringExtra("contractCode");
        }
        if (intent.hasExtra("stockNumber")) {
            stockNumber = intent.getStringExtra("stockNumber");
        }

        scrollView = findViewById(R.id.scroll_view);
        couponTitleText = findViewById(R.id.coupon_title_text);
        groupBookTitleText = findViewById(R.id.group_book_title_text);
        renewalTitleText = findViewById(R.id.renewal_title_text);
        regularTitleText = findViewById(R.id.regular_title_text);
        memberTitleText = findViewById(R.id.member_title_text);
        paymentTitleText = findViewById(R.id.payment_title_text);
        couponLayout = findViewById(R.id.coupon_layout_2);
        couponSmsButton = findViewById(R.id.coupon_sms_button);
        couponValueText = findViewById(R.id.coupon_value_text);
        couponMoreButton = findViewById(R.id.coupon_more_button);
        groupBookLayout = findViewById(R.id.group_book_layout);
        groupBookSmsButton = findViewById(R.id.group_book_sms_button);
        groupBookValueText = findViewById(R.id.group_book_value_text);
        groupBookMoreButton = findViewById(R.id.group_book_more_button);
        renewalLayout = findViewById(R.id.renewal_layout);
        renewalSmsButton = findViewById(R.id.renewal_sms_button);
        renewalValueText = findViewById(R.id.renewal_value_text);
        renewalRulesButton = findViewById(R.id.renewal_rules_button);
        renewalSubtitleText = findViewById(R.id.renewal_subtitle_text);
        regularLayout = findViewById(R.id.regular_layout);
        emptyText = findViewById(R.id.emty_msg_text);
        regularRulesButton = findViewById(R.id.regular_rules_button);
        regularRecyclerView = findViewById(R.id.regular_recycler_view);
        memberLayout = findViewById(R.id.member_layout);
        memberRulesButton = findViewById(R.id.member_rules_button);
        memberRecyclerView = findViewById(R.id.member_recycler_view);
        paymentLayout = findViewById(R.id.payment_layout);
        paymentRulesButton = findViewById(R.id.payment_rules_button);
        paymentRecyclerView = findViewById(R.id.payment_recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        //初始化adapter
        initAdapters();
        //绑定点击事件
        bindClickListeners();
    }

    /**
     * 初始化adapter
     */
    private void initAdapters() {
        // Regular-customer and member levels are laid out three per row, payment types one per row
        // in a vertical list.
        regularRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        oldCustomerAdapter = new OldCustomerDiscountLevelAdapter(R.layout.zra_contract_discounts_activity_layout_2);
        regularRecyclerView.setAdapter(oldCustomerAdapter);

        memberRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        companyDiscountAdapter = new CompanyDiscountLevelAdapter(R.layout.zra_contract_discounts_activity_layout);
        memberRecyclerView.setAdapter(companyDiscountAdapter);

        paymentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new PayTypeDiscountAdapter(R.layout.zra_contract_discounts_activity_layout_3);
        paymentRecyclerView.setAdapter(payTypeAdapter);
    }

    /**
     * 绑定各类点击事件
     */
    private void bindClickListeners() {
        couponSmsButton.setOnClickListener(this);
        groupBookSmsButton.setOnClickListener(this);
        couponMoreButton.setOnClickListener(this);
        groupBookMoreButton.setOnClickListener(this);
        renewalRulesButton.setOnClickListener(this);
        regularRulesButton.setOnClickListener(this);
        memberRulesButton.setOnClickListener(this);
        paymentRulesButton.setOnClickListener(this);
        // All these views share onClick, which tells them apart by view id; tapping emptyLayout
        // reloads the discounts.
        emptyLayout.setOnClickListener(this);
    }

    @Override
    public void getContractDiscountsSuccess(ZraContractDiscountsBean data) {
        // A null result counts as no discounts at all: the whole scroll view is hidden and the
        // empty layout shows a message, still tappable to reload.
        if (data == null) {
            emptyText.setText("优惠好像都飞走啦~~~~");
            scrollView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        // Kept for sendSms, which sends it with whichever SMS type the user confirms.
        sendMsgParam = data.getSendMsgParam();
        couponDiscount = data.getCouponDis();
        groupBookDiscount = data.getGroupBookDis();
        renewalDiscount = data.getRenewalDis();
        regularDiscount = data.getRegularDis();
        memberDiscount = data.getMemberDis();
        paymentDiscount = data.getPaymentDis();
        bindDiscounts();
    }

    /**
     * 绑定各类折扣优惠数据
     */
    private void bindDiscounts() {
        // Each section is visible only when its bean is non-null, and the filling code below skips
        // a null bean entirely.
        couponLayout.setVisibility(couponDiscount != null ? View.VISIBLE : View.GONE);
        groupBookLayout.setVisibility(groupBookDiscount != null ? View.VISIBLE : View.GONE);
        renewalLayout.setVisibility(renewalDiscount != null ? View.VISIBLE : View.GONE);
        regularLayout.setVisibility(regularDiscount != null ? View.VISIBLE : View.GONE);
        memberLayout.setVisibility(memberDiscount != null ? View.VISIBLE : View.GONE);
        paymentLayout.setVisibility(paymentDiscount != null ? View.VISIBLE : View.GONE);

        if (couponDiscount != null) {
            couponTitleText.setText(couponDiscount.getTitle());
            couponSmsMsg = couponDiscount.getSmsMsg();
            // Coupon, group-booking and renewal sections show only the first label of their list;
            // an absent or empty list leaves the value text and stored link as they were.
            if (couponDiscount.getDiscountLabelVoList() != null && couponDiscount.getDiscountLabelVoList().size() != 0) {
                couponValueText.setText(couponDiscount.getDiscountLabelVoList().get(0).getTitle());
                // Link opened by coupon_more_button; it stays null if no label arrived, and
                // openUrl then shows a toast instead of navigating.
                couponMoreAddr = couponDiscount.getDiscountLabelVoList().get(0).getMoreAddr();
            }
        }
        if (groupBookDiscount != null) {
            groupBookSmsMsg = groupBookDiscount.getSmsMsg();
            groupBookTitleText.setText(groupBookDiscount.getTitle());
            if (groupBookDiscount.getDiscountLabelVoList() != null && groupBookDiscount.getDiscountLabelVoList().size() != 0) {
                groupBookValueText.setText(groupBookDiscount.getDiscountLabelVoList().get(0).getTitle());
                groupBookMoreAddr = groupBookDiscount.getDiscountLabelVoList().get(0).getMoreAddr();
            }

        }
        if (renewalDiscount != null) {
            renewalTitleText.setText(renewalDiscount.getTitle());
            if (renewalDiscount.getDiscountLabelVoList() != null && renewalDiscount.getDiscountLabelVoList().size() != 0) {
                renewalValueText.setText(renewalDiscount.getDiscountLabelVoList().get(0).getTitle());
                renewalSubtitleText.setText(renewalDiscount.getDiscountLabelVoList().get(0).getSubTitle());
                // Renewal rules come from its first label, whereas the regular, member and payment
                // sections read their rules from the section bean itself.
                renewalRulesText = renewalDiscount.getDiscountLabelVoList().get(0).getRulesText();
            }
        }
        if (regularDiscount != null) {
            regularTitleText.setText(regularDiscount.getTitle());
            regularRulesText = regularDiscount.getRulesText();
            List<ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean> regularList = regularDiscount.getDiscountLabelVoList();
            if (regularList != null && regularList.size() != 0) {
                // The whole list goes to the grid adapter; for an empty or absent list the adapter
                // keeps whatever it showed before.
                oldCustomerAdapter.setNewInstance(regularList);
            }
        }
        if (memberDiscount != null) {
            memberTitleText.setText(memberDiscount.getTitle());
            memberRulesText = memberDiscount.getRulesText();
            List<ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean> memberList = memberDiscount.getDiscountLabelVoList();
            if (memberList != null && memberList.size() != 0) {

                companyDiscountAdapter.setNewInstance(memberList);
            }

        }
        if (paymentDiscount != null) {
            paymentTitleText.setText(paymentDiscount.getTitle());
            paymentRulesText = paymentDiscount.getRulesText();
            List<ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean> payList = paymentDiscount.getDiscountLabelVoList();
            if (payList != null && payList.size() != 0) {
                payTypeAdapter.setNewInstance(payList);
            }
        }
    }

    @Override
    public void getContractDiscountsFailed() {
        // Same empty-state swap as a null result, with a network error message; tapping the layout
        // retries the request.
        emptyText.setText("网络故障了~");
        scrollView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendSmsMsgSuccess() {
        ToastUtil.showToast("短信发送成功");
    }

    @Override
    public void onClick(View v) {
        // Click-tracking calls from the two imported SDKs bracket the handling, one before the id
        // dispatch and one after it.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.empty_layout) {
            mPresenter.getContractDiscounts(contractFid, contractCode, stockFid, stockNumber);
        } else if (id == R.id.coupon_sms_button) {//发送优惠券短信
            // SMS type 1 marks a coupon message and 2 a group-booking message; the number travels
            // unchanged through showSmsDialog and sendSms to the presenter.
            showSmsDialog(1, couponSmsMsg);
        } else if (id == R.id.coupon_more_button) {//优惠券更多
            openUrl(couponMoreAddr);
        } else if (id == R.id.group_book_sms_button) {//发送团定短信
            showSmsDialog(2, groupBookSmsMsg);
        } else if (id == R.id.group_book_more_button) {//团定更多
            openUrl(groupBookMoreAddr);
        } else if (id == R.id.renewal_rules_button) {//续签规则
            // All four rules buttons share showRulesDialog and differ only in the stored text; an
            // unset text yields a toast rather than a dialog.
            showRulesDialog(renewalRulesText);
        } else if (id == R.id.regular_rules_button) {//老客规则
            showRulesDialog(regularRulesText);
        } else if (id == R.id.member_rules_button) {//协议客户 规则
            showRulesDialog(memberRulesText);
        } else if (id == R.id.payment_rules_button) {//支付方式 规则
            showRulesDialog(paymentRulesText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开连接url
     */
    private void openUrl(String url) {
        // Covers both null, when no label supplied a link, and an empty string.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("url链接为空");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The link reaches the routed page through the bundle under the url key.
        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * 短信弹框
     */
    private void showSmsDialog(int type, String content) {
        // Guards against a section whose SMS text was null or empty, or that was never loaded.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("短信为空！");
            return;
        }
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(this);
        }
        // The builder is shared with showRulesDialog, which hides the cancel button, so this call
        // explicitly shows it again and sets its text.
        dialog = dialogBuilder.hiddenCancelButton(false)
                .setContentTextGravity(Gravity.LEFT)
                .setCancelText("取消").hiddenTitle(true)
                .setContent(content)
                .setContentTextGravity(Gravity.LEFT)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setConfirmText("发送")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, isVisible) -> {
                    // Nothing is sent unless the confirm callback reports true, and only the type
                    // is passed on, not the displayed message text.
                    if (isVisible) {
                        sendSms(type);
                    }
                }).build();
        dialog.show();
    }

    /**
     * 规则弹框
     */
    private void showRulesDialog(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("规则内容为空！");
            return;
        }
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(this);
        }
        // Hides the cancel button so the only action is the acknowledging confirm button, whose
        // listener does nothing beyond closing.
        dialog = dialogBuilder.hiddenCancelButton(true)
                .setContentTextGravity(Gravity.LEFT)
                .hiddenTitle(true)
                .setContent(content)
                .setContentTextGravity(Gravity.LEFT)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setConfirmText("知道了")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, isVisible) -> {
                }).build();
        dialog.show();
    }

    /**
     * 发送短信
     */
    private void sendSms(int type) {
        // Sends the stored sendMsgParam and contractFid rather than the dialog text;
        // sendSmsMsgSuccess shows a toast when the presenter reports success.
        mPresenter.sendSmsMsg(type, contractFid, sendMsgParam);
    }
}

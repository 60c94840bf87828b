/*
 * Screen where a director reviews a standard-rent acceptance for one quote order and then accepts
 * or rejects it. After the views are bound, initDatas asks the presenter for the acceptance data,
 * which comes back in getAcceptSuccess and fills in the address, sign info, room changes and
 * photos. The version field picks the layout: either a text renovation plan, or an upgrade-item
 * list that collapses to a few rows behind an expand toggle. Accept and reject both go through a
 * dialog and then the presenter's approvalAccept, and startCurrentPage reopens this page read-only
 * and closes the current one.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DirectorRentStandardAcceptPicAdapter;
import com.gallera.housekeeperhire.adapter.FastRentUpgradeOptionAdapter;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;
import com.gallera.housekeeperhire.model.UpgradePlan;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * drn 提交验收合同 页面
 */
public class DirectorRentStandardAcceptActivity extends GodActivity<FastRentQuoteAcceptPresenter> implements View.OnClickListener,FastRentQuoteAcceptContract.View2 {
    private TextView totalItemView;//升配项合计
    private RecyclerView upgradeOptionList;//升配项列表
    private TextView expandTextView;//展开、收缩center文本
    private ImageView expandArrowView;//展开、收缩icon
    private LinearLayout expandLayout;//展开、收缩根布局
    private LinearLayout upgradeLayout;//装修方案的布局

    private CommonTitleView titleView;//标题
    private View topView;
    private LinearLayout houseInfoLayout;//地址
    private ZOTextView houseAddressView;//房屋地址
    private TextView signDaysView;//签约天数及支付方式
    private ConstraintLayout signInfoLayout;//签约信息
    private ZOTextView signInfoView;
    private ZOTextView configDetailView;//配置详情
    private ZOTextView rentPriceView;
    private ZOTextView depositView;
    private ZOTextView paymentView;
    private Barrier infoBarrier;
    private ZOTextView changeHouseInfoView;//房源变更
    private ZOTextView changeRoomAreaView;//卧室面积
    private ZOTextView decorateLevelView;//装修方案

    private ConstraintLayout planTextLayout;//装修方案
    private ZOTextView versionLabelView;//装修方案的text
    private ZOTextView upgradeProgrammeView;

    private ConstraintLayout upgradePlanLayout;//升配列表
    private ZOTextView sectionTitleView;//照片&文案 标题
    private RecyclerView picRecyclerView;//照片
    private ConstraintLayout actionLayout;//底部按钮布局
    private ZOTextView rejectButton;//驳回
    private ZOTextView acceptButton;//确认验收

    private String quoteOrder;//报价单号
    private boolean isCommit;//是否提交合同
    private int collapsedCount = 3;//默认展开显示的升配列表数量
    private List<UpgradePlan> allPlans;//升配项列表所有数据
    private List<UpgradePlan> collapsedPlans;//升配项列表默认展示列表的数据
    /**
     * Taken from the loaded bean; it stays null until data arrives and is passed unchanged to the
     * config detail page.
     */
    private String configPlanId;
    /**
     * Both dialogs are kept in fields so that onDestroy can dismiss them and submitReject can
     * close the reject dialog.
     */
    private EditContentDialog rejectDialog;
    private CommonDialog acceptDialog;
    /**
     * Latest bean from getAcceptSuccess; renderVersion reads it, so it must be set before that
     * call.
     */
    private DirectorRentStandardAcceptBean acceptBean;
    private DirectorRentStandardAcceptPicAdapter picAdapter;
    private FastRentUpgradeOptionAdapter optionAdapter;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        this.quoteOrder = intent.getStringExtra("quoteOrder");
        // Defaults to true, so a caller that sends no flag gets the action buttons;
        // startCurrentPage passes false to open the same page read-only.
        this.isCommit = intent.getBooleanExtra("isCommit",true);
    }

    @Override
    public FastRentQuoteAcceptPresenter getPresenter() {
        return new FastRentQuoteAcceptPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The order matters, because setAdapter and bindListener use the views that bindViews
        // finds.
        bindViews();
        setAdapter();
        bindListener();
    }
    @Override
    public void initDatas(){
        super.initDatas();
        // Loading starts only after the views exist; the result comes back through
        // getAcceptSuccess.
        mPresenter.getAcceptInfo(quoteOrder);
    }


    private void bindViews() {
        titleView = findViewById(R.id.title_view);
        topView = findViewById(R.id.placeholder_view);
        houseInfoLayout = findViewById(R.id.house_info_layout);
        houseAddressView = findViewById(R.id.tv_house_address);
        signDaysView = findViewById(R.id.tv_tab_info);
        signInfoLayout = findViewById(R.id.sign_info_layout);
        signInfoView = findViewById(R.id.sign_info_view);
        configDetailView = findViewById(R.id.config_detail_view);
        rentPriceView = findViewById(R.id.rent_price_view);
        depositView = findViewById(R.id.deposit_view);
        paymentView = findViewById(R.id.payment_view);
        infoBarrier = findViewById(R.id.info_barrier);
        changeHouseInfoView = findViewById(R.id.change_house_info_view);
        changeRoomAreaView = findViewById(R.id.change_room_area_view);
        decorateLevelView = findViewById(R.id.decorate_level_view);
        planTextLayout = findViewById(R.id.plan_text_layout);
        versionLabelView = findViewById(R.id.version_label_view);
        upgradeProgrammeView = findViewById(R.id.upgrade_programme_view);
        upgradePlanLayout = findViewById(R.id.upgrade_plan_layout);
        sectionTitleView = findViewById(R.id.section_title_view);
        picRecyclerView = findViewById(R.id.pic_recycler_view);
        actionLayout = findViewById(R.id.action_layout);
        rejectButton = findViewById(R.id.reject_button_4);
        acceptButton = findViewById(R.id.accept_button_2);
        upgradeLayout = findViewById(R.id.upgrade_layout);
        totalItemView = findViewById(R.id.total_item_view);
        upgradeOptionList = findViewById(R.id.upgrade_option_list);
        expandLayout = findViewById(R.id.expand_layout_2);
        expandTextView = findViewById(R.id.expand_text_view);
        expandArrowView = findViewById(R.id.iv_arrow);

    }
    private void setAdapter() {
        // Without commit rights the reject and accept buttons are hidden, leaving a view-only
        // page.
        actionLayout.setVisibility(isCommit ? View.VISIBLE : View.GONE);

        picAdapter = new DirectorRentStandardAcceptPicAdapter(R.layout.item_quote_detail_pic);
        // Nested scrolling is turned off for both lists, so they do not take part in nested
        // scrolls with their parent.
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setAdapter(picAdapter);
        upgradeOptionList.setNestedScrollingEnabled(false);
        upgradeOptionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
    private void bindListener() {
        configDetailView.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
    }

    @Override
    public void getAcceptSuccess(DirectorRentStandardAcceptBean bean) {
        // A null result returns early, leaving the layout defaults on screen and acceptBean unset.
        if (bean==null)return;
        this.acceptBean = bean;
        this.configPlanId = bean.getConfigPlanId();
        houseAddressView.setText(bean.getHouseAddress());
        signDaysView.setText(bean.getSignDaysAndPayment());
        changeHouseInfoView.setText(bean.getChangeHouseInfo());
        changeRoomAreaView.setText(bean.getChangeRoomArea());
        decorateLevelView.setText(bean.getDecorateLevelDesc());
        renderVersion();
        // Photos go to the adapter whole; the version only changes their section title.
        picAdapter.setNewInstance(bean.getSignZonePictures());
    }

    /**
     * Only versions 0 and 1 are handled; any other value leaves both plan layouts at their layout
     * visibility and the photo section title unchanged.
     */
    private void renderVersion(){
        int version = this.acceptBean.getVersion();
        if (version == 0) {
            upgradeLayout.setVisibility(View.GONE);
            planTextLayout.setVisibility(View.VISIBLE);
            String upgradeProgramme = this.acceptBean.getUpgradeProgramme();
            upgradeProgrammeView.setText(upgradeProgramme);
            sectionTitleView.setText("房源照片");
        }
        if (version == 1) {
            upgradeLayout.setVisibility(View.VISIBLE);
            planTextLayout.setVisibility(View.GONE);
            this.allPlans = this.acceptBean.getUpgradePlans();
            totalItemView.setText(String.valueOf(this.acceptBean.getTotalItem()));
            // With no upgrade plans, no adapter is attached and the expand layout keeps its layout
            // visibility, but the total is still shown.
            if (allPlans != null && allPlans.size() > 0) {
                optionAdapter = new FastRentUpgradeOptionAdapter(null);
                upgradeOptionList.setAdapter(optionAdapter);
                //如果配置项超过默认展示数量
                if (allPlans.size() > collapsedCount) {
                    expandLayout.setVisibility(View.VISIBLE);
                    // collapsedPlans holds the first collapsedCount plans; with 5 plans the list
                    // shows items 0 to 2 until it is expanded.
                    collapsedPlans = new ArrayList<>();
                    for (int i = 0; i < collapsedCount; i++) {
                        collapsedPlans.add(allPlans.get(i));
                    }
                    //展示默认展示列表的数据
                    optionAdapter.setNewData(collapsedPlans);
                    // The toggle listener is set only in this branch, since the expand layout is
                    // shown only when there is more to show.
                    expandLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            toggleExpand();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    expandLayout.setVisibility(View.GONE);
                    optionAdapter.setNewData(allPlans);
                }
            }
            sectionTitleView.setText("验收照片");
        }
    }

    /**
     * 展开收起切换
     */
    private void toggleExpand() {
        //展开收起切换
        String toggleStr = expandTextView.getText().toString();
        // toggleStr is read once before both checks, so after the first branch rewrites the label
        // the second check still sees the old text, and the state flips only once per click. A
        // label matching neither string changes nothing.
        if ("查看全部".equals(toggleStr)) {
            optionAdapter.setNewData(allPlans);
            expandTextView.setText("收起");
            expandArrowView.setBackgroundResource(R.drawable.icon_arrow_up_indicator);
        }
        if ("收起".equals(toggleStr)) {
            optionAdapter.setNewData(collapsedPlans);
            expandTextView.setText("查看全部");
            expandArrowView.setBackgroundResource(R.drawable.icon_arrow_down_indicator);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.config_detail_view) {//配置详情
            openConfigDetail();
        } else if (id == R.id.reject_button_4) {//驳回
            showRejectDialog();
        } else if (id == R.id.accept_button_2) {//确认验收
            showAcceptDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showAcceptDialog(){
        // A new dialog is built on every tap, and the field always holds the most recent one.
        acceptDialog = new CommonDialog(mContext);
        acceptDialog.setContent("请确认房源验收是否通过");
        acceptDialog.setTitle("");
        acceptDialog.setRightButton("确认通过");
        acceptDialog.setLeftButton("取消");
        acceptDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                acceptDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Status "1" means accept and sends an empty reason; the reject path sends "2"
                // with the typed reason.
                mPresenter.approvalAccept(quoteOrder,"1","");
                acceptDialog.dismiss();
            }
        });
        acceptDialog.show();
    }


    /**
     * 驳回申请原因弹窗
     */
    private void showRejectDialog() {
        EditContentDialog.EditContentDialogBuilder builder = new EditContentDialog.EditContentDialogBuilder();
        // The confirm callback receives the typed reason, and input is capped at 200 characters.
        builder.setTitle("审批驳回").setRightButton("确认驳回").setLeftButton("取消").setOnDialogClickListener(reason -> submitReject(reason))
                .setToastStr("请填写驳回原因").setMaxInputNum(200).setHintStr("请输入审批驳回原因");
        rejectDialog = builder.create(mContext);
        rejectDialog.show();
    }

    /**
     * 提交驳回申请
     */
    private void submitReject(String reason) {
        // An empty reason sends nothing, but the dialog is closed either way.
        if (!HousekeeperUtils.isEmpty(reason)) {
            mPresenter.approvalAccept(quoteOrder,"2",reason);
        }
        rejectDialog.dismiss();
    }



    /**
     * Opened in view-only mode; if tapped before the data loads, configPlanId is still null.
     */
    private void openConfigDetail(){
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", configPlanId);
        bundle.putBoolean("isOnlySee", true);
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog windows do not outlive the activity.
        if (rejectDialog != null) {
            rejectDialog.dismiss();
        }
        if (acceptDialog != null) {
            acceptDialog.dismiss();
        }
    }


    @Override
    public void startCurrentPage() {
        // Reopens this page with isCommit false, so the new instance hides the action buttons,
        // then finishes the current one so that back navigation does not return to the editable
        // copy.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCommit", false);
        bundle.putString("quoteOrder", quoteOrder);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/DirectorRentStandardAcceptActivity", bundle);
        finish();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
    @Override
    public int getLayoutId(){
        return R.layout.activity_director_rent_standard_accept;
    }
}

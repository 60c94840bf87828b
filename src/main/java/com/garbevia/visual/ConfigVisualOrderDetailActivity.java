/*
 * Shows one configuration order's details and its stage-by-stage progress, and sends taps on its
 * buttons to follow-up screens. initViews reads the order code, tags, state and label list from
 * the launching Intent and fills the title bar and tag row once. onResume then fires two
 * independent gateway requests, one for order details and one for the stage flow, and their
 * callbacks fill separate parts of the screen in whichever order they return. Values taken from
 * those responses (specialist phone, order type, cost flag, acceptance photos) are kept in fields
 * that the click handler reads later, so a tap before a response arrives uses the fields' initial
 * values. Stage binding first picks the furthest stage present, then each per-stage method hides,
 * shows and marks its own block relative to that stage.
 */
package com.garbevia.visual;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.LogUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.PhoneUtils;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.ConfigVisualDetailBean;
import com.garbevia.bean.ConfigVisualDetailStageBean;
import com.garbevia.bean.OrderTags;
import com.garbevia.configcheck.ConfigCheckActivity;
import com.garbevia.util.ConfigPageRouter;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 可视化配置订单详情、照片展示
 */

public class ConfigVisualOrderDetailActivity extends GodActivity {
    /**
     * Back arrow, tinted black in initTitleBar; its click goes to the single-argument
     * onViewClicked, which closes the screen.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    /**
     * Title bar whose middle text shows the order code; tapping that text copies the code to the
     * clipboard.
     */
    @BindView(R2.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    //title order
    @BindView(R2.id.tv_tag_five)
    TextView tvTagFive;
    /**
     * Tag chips parsed from labelList, laid out by a FlexboxLayoutManager so the chips wrap onto
     * new lines instead of scrolling.
     */
    @BindView(R2.id.mRv_order_tags)
    RecyclerView mRvOrderTags;
    /**
     * Order state text comes from the Intent extra, not from the detail response, so it does not
     * change when the screen refreshes.
     */
    @BindView(R2.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R2.id.tv_house_code)
    TextView tvHouseCode;
    /**
     * Rent contract code; it is left untouched when the response's code is empty, so the layout's
     * default text stays in place.
     */
    @BindView(R2.id.tv_rent_contract_code)
    TextView tvRentContractCode;
    @BindView(R2.id.tv_house_address)
    TextView tvHouseAddress;

    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.mTv_estimate_cost)
    TextView mTvEstimateCost;
    @BindView(R2.id.mTv_amount_time)
    TextView mTvAmountTime;
    /**
     * Expected finish time; it turns red only when the detail response flags the order as overdue.
     */
    @BindView(R2.id.tv_expect_finish_time)
    TextView tvExpectFinishTime;
    @BindView(R2.id.tv_real_finish_time)
    TextView tvRealFinishTime;
    @BindView(R2.id.mTv_confirm_differ)
    TextView mTvConfirmDiffer;//确认差异
    @BindView(R2.id.mTv_confirm_approve)
    TextView mTvConfirmApprove;//确认审核
    @BindView(R2.id.mTv_cancel_order)
    TextView mTvCancelOrder;//取消订单
    /**
     * Cost-related container, hidden only when the detail response's show-cost flag is exactly
     * "0".
     */
    @BindView(R2.id.mLl_sfygcb_container)
    LinearLayout mLlSfygcbContainer;//成本相关容器

    @BindView(R2.id.tv_zo_name)
    TextView tvZoName;
    @BindView(R2.id.tv_zeName)
    TextView tvZeName;
    @BindView(R2.id.tv_contactZe)
    TextView tvContactZe;
    /**
     * Specialist phone number from the detail response. It stays the empty string until that
     * response is bound, and the contact tap passes it to the dialer helper as it is.
     */
    private String zeTel = "";
    /**
     * Acceptance-stage photo URLs, cleared and refilled on each stage response. The photo tap
     * reads this list and shows a toast instead of the gallery when it is empty.
     */
    private List<String> picList = new ArrayList<>();


    /**
     * Each of the six stage sections has a root layout, a status icon, a name and either a
     * description text or a detail panel; the root layout is hidden when its stage is missing from
     * the response.
     */
    @BindView(R2.id.stageOrderLayout)
    LinearLayout stageOrderLayout;
    @BindView(R2.id.stageOrderIcon)
    ImageView stageOrderIcon;
    @BindView(R2.id.stageOrderName)
    TextView stageOrderName;
    @BindView(R2.id.stageOrderDesc)
    TextView stageOrderDesc;
    @BindView(R2.id.stageOrderDoing)
    LinearLayout stageOrderDoing;
    @BindView(R2.id.stageOrderAmountTime)
    TextView stageOrderAmountTime;
    @BindView(R2.id.stageOrderReceiveTime)
    TextView stageOrderReceiveTime;

    @BindView(R2.id.stageAmountLayout)
    LinearLayout stageAmountLayout;
    @BindView(R2.id.stageAmountIcon)
    ImageView stageAmountIcon;
    @BindView(R2.id.stageAmountName)
    TextView stageAmountName;
    @BindView(R2.id.stageAmountDesc)
    TextView stageAmountDesc;
    @BindView(R2.id.stageAmountDoing)
    RelativeLayout stageAmountDoing;
    @BindView(R2.id.stageAmountSignTime)
    TextView stageAmountSignTime;
    @BindView(R2.id.stageAmountCheck)
    TextView stageAmountCheck;

    @BindView(R2.id.stageDesignLayout)
    LinearLayout stageDesignLayout;
    @BindView(R2.id.stageDesignIcon)
    ImageView stageDesignIcon;
    @BindView(R2.id.stageDesignName)
    TextView stageDesignName;
    @BindView(R2.id.stageDesignDesc)
    TextView stageDesignDesc;
    @BindView(R2.id.stageDesignDoing)
    LinearLayout stageDesignDoing;
    @BindView(R2.id.stageDesignCreateTime)
    TextView stageDesignCreateTime;
    @BindView(R2.id.stageDesignStandard)
    TextView stageDesignStandard;
    @BindView(R2.id.stageDesignCost)
    TextView stageDesignCost;
    @BindView(R2.id.stageDesignCheck)
    TextView stageDesignCheck;

    @BindView(R2.id.stageConstructionPlanLayout)
    LinearLayout stageConstructionPlanLayout;
    @BindView(R2.id.stageConstructionPlanIcon)
    ImageView stageConstructionPlanIcon;
    @BindView(R2.id.stageConstructionPlanName)
    TextView stageConstructionPlanName;
    @BindView(R2.id.stageConstructionPlanDesc)
    TextView stageConstructionPlanDesc;
    @BindView(R2.id.stageConstructionPlanTime)
    TextView stageConstructionPlanTime;

    @BindView(R2.id.stageConstructionLayout)
    LinearLayout stageConstructionLayout;
    @BindView(R2.id.stageConstructionIcon)
    ImageView stageConstructionIcon;
    @BindView(R2.id.stageConstructionName)
    TextView stageConstructionName;
    @BindView(R2.id.stageConstructionDesc)
    TextView stageConstructionDesc;
    @BindView(R2.id.stageConstructionDoing)
    LinearLayout stageConstructionDoing;
    @BindView(R2.id.stageConstructionList)
    NoScrollListview stageConstructionList;
    /**
     * Rebuilt on every stage response whose construction stage has no description, then bound to
     * the non-scrolling list below.
     */
    private CommonAdapter2<ConfigVisualDetailStageBean.DataBean.ConstructioningFlowResponseBean.ConstructionItemResponseListBean> constructionItemAdapter;
    @BindView(R2.id.stageConstructionOverTime)
    TextView stageConstructionOverTime;

    @BindView(R2.id.stageAcceptLayout)
    LinearLayout stageAcceptLayout;
    @BindView(R2.id.stageAcceptIcon)
    ImageView stageAcceptIcon;
    @BindView(R2.id.stageAcceptName)
    TextView stageAcceptName;
    @BindView(R2.id.stageAcceptOverTime)
    TextView stageAcceptOverTime;
    @BindView(R2.id.stageAcceptQuality)
    TextView stageAcceptQuality;
    @BindView(R2.id.stageAcceptSubmitTime)
    TextView stageAcceptSubmitTime;
    @BindView(R2.id.stageAcceptCheck)
    TextView stageAcceptCheck;
    @BindView(R2.id.stageAcceptPicture)
    TextView stageAcceptPicture;

    /**
     * Number from 1 to 6 of the furthest stage present in the last stage response; only the block
     * with this number gets the in-progress icon. It starts at 6 and keeps its previous value if a
     * response has no stages at all, which has no effect then because every block is hidden.
     */
    private int stageIndex = 6;
    /**
     * Read from the Intent; keys both requests, the title, the clipboard copy and most of the
     * screens opened from here.
     */
    private String orderCode;
    private String orderState;
    /**
     * Filled from the detail response and passed to the cancel screen; it is null until that
     * response has been bound.
     */
    private String orderType;
    private String orderTags;
    private String labelList;//订单标签

    /**
     * Cost flag copied from the stage response while binding the design stage, then forwarded to
     * the design check screen.
     */
    private String showCost;

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_order_detail_layout;
    }

    @Override
    public void initViews() {
        // On API 23 and up, the content view is padded down by the status bar height so views do
        // not sit under the bar, and the status bar helper is called to set light mode and a white
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById(android.R.id.content).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorWhite), 0);
        }
        LogUtils.e("orderTags---------------------", "-----------------------");
        // These four extras are read once. Only the title and tag row are bound from them right
        // away; the rest of the screen waits for the requests started in onResume.
        orderCode = getIntent().getStringExtra("orderCode");
        orderTags = getIntent().getStringExtra("orderTags");
        LogUtils.e("orderTags---------------------", orderTags);
        orderState = getIntent().getStringExtra("orderState");
        labelList = getIntent().getStringExtra("labelList");
        // These two calls must come after the extras are read, because they read orderCode,
        // orderTags, orderState and labelList.
        initTitleBar();
        bindOrderTags();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again on every resume, so the screen refreshes after the user returns
        // from the check, cancel or difference screens opened below.
        getOrderDetail();
        getStageInfo();
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        JSONObject params = new JSONObject();
        params.put("orderCode", orderCode);  //订单编号
        params.put("userCode", UserPreferences.getUser_account());
        // Posts the order code and the logged-in user account to the detail endpoint. The callback
        // gets the body already parsed into ConfigVisualDetailBean by the parser and handler
        // passed in.
        GateWayService.requestGateWayService(this, com.jaltero.baselibrary.prefs.ApiUrls.toreadUrl + "zrpdw/api/orderInfoZo/findOrderDetailInfo", params, new ContextCallback<ConfigVisualDetailBean>(this, new ResponseParser2<ConfigVisualDetailBean>(ConfigVisualDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ConfigVisualDetailBean response) {
                super.onSuccess(statusCode, response);
                // Skips binding when the parse result is null or the activity is finishing, since
                // the callback can arrive after the user has left the screen.
                if (response == null || ConfigVisualOrderDetailActivity.this.isFinishing()) {
                    return;
                }
                bindOrderDetail(response);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * 获取阶段进度详情
     */
    private void getStageInfo() {
        JSONObject params = new JSONObject();
        params.put("orderCode", orderCode);  //订单编号
        params.put("userCode", UserPreferences.getUser_account());
        // Sends the same two parameters as the detail request, but parses the body directly into
        // the stage DataBean.
        GateWayService.requestGateWayService(this, com.jaltero.baselibrary.prefs.ApiUrls.toreadUrl + "zrpdw/api/orderFlow/findOrderFlowInfo", params, new ContextCallback<ConfigVisualDetailStageBean.DataBean>(this, new ResponseParser2<ConfigVisualDetailStageBean.DataBean>(ConfigVisualDetailStageBean.DataBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ConfigVisualDetailStageBean.DataBean response) {
                // Uses the same null and finishing guard as the detail callback before touching
                // any views.
                if (response == null || ConfigVisualOrderDetailActivity.this.isFinishing()) {
                    return;
                }
                bindStageFlow(response);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Styles the title bar white with black text and no right button. A left tap closes the screen
     * and a middle tap copies orderCode with a confirmation message.
     */
    private void initTitleBar() {
        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack));
        mCommonTitle.setBackgroundResource(R.color.colorWhite);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("订单:" + orderCode);
        mCommonTitle.setMiddleTitleColor(ContextCompat.getColor(this, R.color.colorBlack));
        mCommonTitle.setOnLeftClickListener(v -> {
            finish();
        });
        mCommonTitle.setOnMiddleClickListener(v -> {
            ClipboardTool.copyText(mContext, orderCode, "已复制订单号");
        });
    }

    /**
     * The chip row is shown only when labelList is non-empty. In that case the string is parsed by
     * Gson as a JSON list of OrderTags and handed to a new OrderTagAdapter.
     */
    private void bindOrderTags() {
        mRvOrderTags.setVisibility(HousekeeperUtils.isEmpty(labelList) ? View.GONE : View.VISIBLE);
        if (!HousekeeperUtils.isEmpty(labelList)) {
            List<OrderTags> list = new Gson().fromJson(labelList, new TypeToken<List<OrderTags>>() {
            }.getType());
            mRvOrderTags.setLayoutManager(new FlexboxLayoutManager(this));
            OrderTagAdapter activateTabAdapter = new OrderTagAdapter(R.layout.item_rv_order_tags);
            mRvOrderTags.setAdapter(activateTabAdapter);
            activateTabAdapter.setNewInstance(list);
        }
        // The single text tag is hidden when orderTags is empty. Because this runs only once from
        // initViews, the tag is never shown again later.
        if (!HousekeeperUtils.isEmpty(orderTags)) {
            tvTagFive.setText(orderTags);
        } else {
            tvTagFive.setVisibility(View.GONE);
        }
        tvOrderState.setText(orderState);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * One handler serves seven views and dispatches on the view id. The annotation uses R2 ids, as
     * ButterKnife needs in library modules, while the body compares the id against R ids.
     */
    @OnClick({R2.id.tv_contactZe, R2.id.stageAcceptPicture, R2.id.stageAcceptCheck, R2.id.stageDesignCheck,
            R2.id.stageAmountCheck, R2.id.mTv_confirm_differ, R2.id.mTv_cancel_order})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_contactZe) {
            // Dials zeTel, which is still the empty string if the detail response has not been
            // bound yet.
            PhoneUtils.callContactsPhone(ConfigVisualOrderDetailActivity.this, zeTel);
        } else if (viewId == R.id.stageAcceptPicture) {
            // The gallery receives the photo list as a single JSON string under "imageList". An
            // empty list shows a toast and opens nothing.
            if (picList == null || picList.size() == 0) {
                ToastUtils2.showToast("无房源照片");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("imageList", JSON.toJSONString(picList));
            ActivityRouter.open(mContext, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity", bundle);
        } else if (viewId == R.id.stageAcceptCheck) {
            // Opens the acceptance check page by router URI, passing the order code and the state
            // that came from the Intent.
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", orderCode);
            bundle.putString("status", orderState);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrhousekeeper/RSCostCheckOnMainPage", bundle);
        } else if (viewId == R.id.stageDesignCheck) {
            // actionType 2 opens ConfigCheckActivity for the design check and carries showCost
            // from the stage response; the approve button in bindOrderDetail uses actionType 1
            // instead.
            Intent intent = new Intent(mContext, ConfigCheckActivity.class);
            intent.putExtra("orderCode", orderCode);
            intent.putExtra("actionType", 2);
            intent.putExtra("showCost", showCost);
            startActivity(intent);
        } else if (viewId == R.id.stageAmountCheck) {
            ConfigPageRouter.startVisualHouseActivity(this, orderCode);
        } else if (viewId == R.id.mTv_confirm_differ) {
            ConfigPageRouter.startConfigDifferentProjectActivity(this, orderCode);
        } else if (viewId == R.id.mTv_cancel_order) {
            // orderType is null if the detail response has not arrived before this tap.
            ConfigPageRouter.startCancelConfigOrderActivity(this, orderCode,orderType);
        }
    }

    /**
     * @description 绑定订单信息
     */
    private void bindOrderDetail(ConfigVisualDetailBean orderDetailBean) {
        // Most texts are copied from the response as they are. Only a few fields have fallbacks:
        // the contract code keeps the layout's text, the estimate shows "-", and the two finish
        // times show placeholder text.
        if (!HousekeeperUtils.isEmpty(orderDetailBean.hirecontractCode)) {
            tvRentContractCode.setText(orderDetailBean.hirecontractCode);
        }
        tvHouseCode.setText(orderDetailBean.houseSourceCode);
        tvHouseAddress.setText(orderDetailBean.ratingAddress);
        // Selecting the address view is what lets a marquee-ellipsized TextView scroll; whether it
        // actually scrolls depends on the layout's ellipsize settings.
        tvHouseAddress.setSelected(true);
        tvOrderTime.setText(orderDetailBean.placeOrderTime);
        // The estimate is prefixed with the yuan sign, so "1200" is displayed as "¥1200".
        if (!HousekeeperUtils.isEmpty(orderDetailBean.estimateMoney)) {
            mTvEstimateCost.setText("¥" + orderDetailBean.estimateMoney);
        } else {
            mTvEstimateCost.setText("-");
        }
        mTvAmountTime.setText(orderDetailBean.planAmountDateStr);
        if (HousekeeperUtils.isEmpty(orderDetailBean.forecastCompleteDate)) {
            tvExpectFinishTime.setText("暂无");
        } else {
            // A flag of exactly 1 turns the date red; any other value uses grey. Both branches set
            // the color, so a refresh after the flag clears does not leave the date red.
            if (orderDetailBean.isOverCompleteDate == 1) {
                tvExpectFinishTime.setTextColor(getResources().getColor(R.color.red_B80));
            } else {
                tvExpectFinishTime.setTextColor(getResources().getColor(R.color.common_66));
            }
            tvExpectFinishTime.setText(orderDetailBean.forecastCompleteDate);
        }
        if (HousekeeperUtils.isEmpty(orderDetailBean.accepTime)) {
            tvRealFinishTime.setText("暂无");
        } else {
            tvRealFinishTime.setText(orderDetailBean.accepTime);
        }
        tvZoName.setText("所属管家：" + orderDetailBean.orderZO);
        tvZeName.setText("配置专员：" + orderDetailBean.orderZE);
        // Kept for the click handler: zeTel is used by the contact tap and orderType by the cancel
        // tap.
        zeTel = orderDetailBean.orderZeTel;
        orderType = orderDetailBean.orderType;
        // whetherConfirm equal to "1" shows confirm-difference and hides cancel. Otherwise
        // confirm-difference is hidden and cancel follows the cancelable flag, so the two buttons
        // are never shown together.
        if (!HousekeeperUtils.isEmpty(orderDetailBean.whetherConfirm) && "1".equals(orderDetailBean.whetherConfirm)) {
            mTvConfirmDiffer.setVisibility(View.VISIBLE);
            mTvCancelOrder.setVisibility(View.GONE);
        } else {
            mTvConfirmDiffer.setVisibility(View.GONE);
            mTvCancelOrder.setVisibility(orderDetailBean.cancelable ? View.VISIBLE : View.GONE);
        }
        // The approve listener is attached again on each refresh. It takes the order code from the
        // response rather than from the Intent, and actionType 1 selects the review action.
        if (orderDetailBean.existConfigurationAudit){
            mTvConfirmApprove.setVisibility(View.VISIBLE);
            mTvConfirmApprove.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConfigCheckActivity.class);
                intent.putExtra("orderCode", orderDetailBean.orderCode);
                intent.putExtra("actionType",1);//1 是确认审核
                startActivity(intent);
            });
        }else {
            mTvConfirmApprove.setVisibility(View.GONE);
        }
        // The container's visibility is driven by the detail response's flag, while the
        // design-stage cost line follows the stage response's own flag.
        toggleCostContainer(orderDetailBean.isShowCost);
    }

    /**
     * Only the exact string "0" hides the container. Null, an empty string and "1" all leave it
     * visible.
     */
    private void toggleCostContainer(String isShowCost) {
        if ("0".equals(isShowCost)) {
            mLlSfygcbContainer.setVisibility(View.GONE);
        } else {
            mLlSfygcbContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化阶段进度
     */
    private void bindStageFlow(ConfigVisualDetailStageBean.DataBean phaseBean) {
        // Checks the stages from acceptance (6) back to order (1), and the first non-null one
        // wins. For example, with no acceptance stage but a construction stage present, the index
        // is 5: the construction block shows the in-progress icon and every earlier block that is
        // present shows the complete icon.
        if (phaseBean.acceptFlowResponse != null) {
            stageIndex = 6;
        } else if (phaseBean.constructioningFlowResponse != null) {
            stageIndex = 5;
        } else if (phaseBean.constructionPlanFlowResponse != null) {
            stageIndex = 4;
        } else if (phaseBean.configurationFlowResponse != null) {
            stageIndex = 3;
        } else if (phaseBean.amountFlowResponse != null) {
            stageIndex = 2;
        } else if (phaseBean.makeOrderFlowResponse != null) {
            stageIndex = 1;
        }
        // stageIndex must be set before these calls, because each block compares its own number
        // against it. The order of the calls among themselves does not matter.
        bindAcceptStage(phaseBean);
        bindConstructionStage(phaseBean);
        bindConstructionPlanStage(phaseBean);
        bindDesignStage(phaseBean);
        bindAmountStage(phaseBean);
        bindOrderStage(phaseBean);
    }

    private void bindOrderStage(ConfigVisualDetailStageBean.DataBean phaseBean) {
        // Returns early when the view binding is absent, so no block view is touched.
        if (stageOrderLayout == null) {
            return;
        }
        if (phaseBean.makeOrderFlowResponse == null) {
            stageOrderLayout.setVisibility(View.GONE);
        } else {
            stageOrderLayout.setVisibility(View.VISIBLE);
            // Shows the in-progress icon when the order stage is the furthest one present;
            // otherwise it shows the complete icon.
            if (1 == stageIndex) {
                stageOrderIcon.setImageResource(R.drawable.icon_ongo);
            } else {
                stageOrderIcon.setImageResource(R.drawable.icon_complete);
            }
            stageOrderName.setText(phaseBean.makeOrderFlowResponse.flowName);
            // A non-empty description replaces the detail panel with plain text. Otherwise the
            // panel shows the appointment and receive times, each with a placeholder when empty.
            if (!HousekeeperUtils.isEmpty(phaseBean.makeOrderFlowResponse.description)) {
                stageOrderDesc.setText(phaseBean.makeOrderFlowResponse.description);
                stageOrderDesc.setVisibility(View.VISIBLE);
                stageOrderDoing.setVisibility(View.GONE);
            } else {
                stageOrderDesc.setVisibility(View.GONE);
                stageOrderDoing.setVisibility(View.VISIBLE);
                if (HousekeeperUtils.isEmpty(phaseBean.makeOrderFlowResponse.zeAmountTime)) {
                    stageOrderAmountTime.setText("预约上门时间：暂无");
                } else {
                    stageOrderAmountTime.setText("预约上门时间：" + phaseBean.makeOrderFlowResponse.zeAmountTime);
                }
                if (HousekeeperUtils.isEmpty(phaseBean.makeOrderFlowResponse.receiveOrderTime)) {
                    stageOrderReceiveTime.setText("接单时间：暂无 ");
                } else {
                    stageOrderReceiveTime.setText("接单时间：" + phaseBean.makeOrderFlowResponse.receiveOrderTime);
                }

            }
        }

    }

    private void bindAmountStage(ConfigVisualDetailStageBean.DataBean phaseBean) {
        if (stageAmountLayout == null) {
            return;
        }
        if (phaseBean.amountFlowResponse == null) {
            stageAmountLayout.setVisibility(View.GONE);
        } else {
            stageAmountLayout.setVisibility(View.VISIBLE);
            // Shows the in-progress icon only when measuring is the furthest stage present.
            if (2 == stageIndex) {
                stageAmountIcon.setImageResource(R.drawable.icon_ongo);
            } else {
                stageAmountIcon.setImageResource(R.drawable.icon_complete);
            }
            stageAmountName.setText(phaseBean.amountFlowResponse.flowName);
            // A description hides the sign-in time panel; without one, the panel shows the sign-in
            // date or a placeholder.
            if (!HousekeeperUtils.isEmpty(phaseBean.amountFlowResponse.description)) {
                stageAmountDesc.setText(phaseBean.amountFlowResponse.description);
                stageAmountDesc.setVisibility(View.VISIBLE);
                stageAmountDoing.setVisibility(View.GONE);
            } else {
                stageAmountDesc.setVisibility(View.GONE);
                stageAmountDoing.setVisibility(View.VISIBLE);
                if (HousekeeperUtils.isEmpty(phaseBean.amountFlowResponse.signDate)) {
                    stageAmountSignTime.setText("量房签到时间：暂无");
                } else {
                    stageAmountSignTime.setText("量房签到时间：" + phaseBean.amountFlowResponse.signDate);
                }
            }
        }

    }

    private void bindDesignStage(ConfigVisualDetailStageBean.DataBean phaseBean) {
        if (stageDesignLayout == null) {
            return;
        }
        if (phaseBean.configurationFlowResponse == null) {
            stageDesignLayout.setVisibility(View.GONE);
        } else {
            stageDesignLayout.setVisibility(View.VISIBLE);
            // Shows the in-progress icon only when the design stage is the furthest one present.
            if (3 == stageIndex) {
                stageDesignIcon.setImageResource(R.drawable.icon_ongo);
            } else {
                stageDesignIcon.setImageResource(R.drawable.icon_complete);
            }
            stageDesignName.setText(phaseBean.configurationFlowResponse.flowName);
            // Unlike the other stages, this one branches on configurationId, not on the
            // description. Without an id it shows the description, or a fixed text when that is
            // also empty, and hides the detail panel.
            if (HousekeeperUtils.isEmpty(phaseBean.configurationFlowResponse.configurationId)) {
                if (HousekeeperUtils.isEmpty(phaseBean.configurationFlowResponse.description)) {
                    stageDesignDesc.setText("无设计阶段");
                } else {
                    stageDesignDesc.setText(phaseBean.configurationFlowResponse.description);
                }
                stageDesignDesc.setVisibility(View.VISIBLE);
                stageDesignDoing.setVisibility(View.GONE);
            } else {
                stageDesignDoing.setVisibility(View.VISIBLE);
                stageDesignDesc.setVisibility(View.GONE);
                if (HousekeeperUtils.isEmpty(phaseBean.configurationFlowResponse.configurationCreatDate)) {
                    stageDesignCreateTime.setText("配置方案生成时间：暂无");
                } else {
                    stageDesignCreateTime.setText("配置方案生成时间：" + phaseBean.configurationFlowResponse.configurationCreatDate);
                }
                // Both flags count as true only at 1. The over-cost amount is appended only in the
                // over-cost case, for example "…是   超成本金额：300" when overCost is 300.
                if (1 == phaseBean.configurationFlowResponse.isOverStandard) {
                    stageDesignStandard.setText("是否超标准：是");
                } else {
                    stageDesignStandard.setText("是否超标准：否");
                }
                if (1 == phaseBean.configurationFlowResponse.isOverCost) {
                    stageDesignCost.setText("是否超成本：是   超成本金额：" + phaseBean.configurationFlowResponse.overCost);
                } else {
                    stageDesignCost.setText("是否超成本：否");
                }
                // showCost is updated only when a configurationId exists; otherwise it keeps its
                // previous value, which is null on first load.
                showCost = phaseBean.isShowCost;
                // Hides the cost line only for "0", the same rule toggleCostContainer applies to
                // the detail response's flag.
                if ("0".equals(showCost)) {
                    stageDesignCost.setVisibility(View.GONE);
                } else {
                    stageDesignCost.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void bindConstructionPlanStage(ConfigVisualDetailStageBean.DataBean phaseBean) {
        if (stageConstructionPlanLayout == null) {
            return;
        }
        if (phaseBean.constructionPlanFlowResponse == null) {
            stageConstructionPlanLayout.setVisibility(View.GONE);
        } else {
            stageConstructionPlanLayout.setVisibility(View.VISIBLE);
            // Shows the in-progress icon only when construction planning is the furthest stage
            // present.
            if (4 == stageIndex) {
                stageConstructionPlanIcon.setImageResource(R.drawable.icon_ongo);
            } else {
                stageConstructionPlanIcon.setImageResource(R.drawable.icon_complete);
            }
            stageConstructionPlanName.setText(phaseBean.constructionPlanFlowResponse.flowName);
            // A description hides the dispatch time line; without one, the line shows the dispatch
            // date or a placeholder.
            if (!HousekeeperUtils.isEmpty(phaseBean.constructionPlanFlowResponse.description)) {
                stageConstructionPlanDesc.setText(phaseBean.constructionPlanFlowResponse.description);
                stageConstructionPlanDesc.setVisibility(View.VISIBLE);
                stageConstructionPlanTime.setVisibility(View.GONE);
            } else {
                stageConstructionPlanDesc.setVisibility(View.GONE);
                stageConstructionPlanTime.setVisibility(View.VISIBLE);
                if (HousekeeperUtils.isEmpty(phaseBean.constructionPlanFlowResponse.dispatchSendDate)) {
                    stageConstructionPlanTime.setText("系统派单时间：暂无");
                } else {
                    stageConstructionPlanTime.setText("系统派单时间：" + phaseBean.constructionPlanFlowResponse.dispatchSendDate);
                }
            }
        }

    }

    private void bindConstructionStage(ConfigVisualDetailStageBean.DataBean phaseBean) {
        if (stageConstructionLayout == null) {
            return;
        }
        if (phaseBean.constructioningFlowResponse == null) {
            stageConstructionLayout.setVisibility(View.GONE);
        } else {
            stageConstructionLayout.setVisibility(View.VISIBLE);
            // Shows the in-progress icon only when construction is the furthest stage present.
            if (5 == stageIndex) {
                stageConstructionIcon.setImageResource(R.drawable.icon_ongo);
            } else {
                stageConstructionIcon.setImageResource(R.drawable.icon_complete);
            }
            stageConstructionName.setText(phaseBean.constructioningFlowResponse.flowName);
            if (!HousekeeperUtils.isEmpty(phaseBean.constructioningFlowResponse.description)) {
                stageConstructionDesc.setText(phaseBean.constructioningFlowResponse.description);
                stageConstructionDesc.setVisibility(View.VISIBLE);
                stageConstructionDoing.setVisibility(View.GONE);
            } else {
                stageConstructionDesc.setVisibility(View.GONE);
                stageConstructionDoing.setVisibility(View.VISIBLE);
                // The header text is fixed; the per-item dates are filled in by the list rows
                // below.
                stageConstructionOverTime.setText("项目施工时间");
                // A new adapter is built on each response from the response's item list. Each row
                // shows the item type name, the planned date and the actual date, each with its
                // own placeholder.
                constructionItemAdapter = new CommonAdapter2<ConfigVisualDetailStageBean.DataBean.ConstructioningFlowResponseBean.ConstructionItemResponseListBean>(this, phaseBean.constructioningFlowResponse.constructionItemResponseList, R.layout.item_apply_refund_file) {
                    @Override
                    public void convert(ViewHolder2 holder, ConfigVisualDetailStageBean.DataBean.ConstructioningFlowResponseBean.ConstructionItemResponseListBean bean) {
                        holder.setText(R.id.constructionItemName, bean.dispatchOrderTypeName);
                        if (HousekeeperUtils.isEmpty(bean.planCompleteDate)) {
                            holder.setText(R.id.constructionPlanTime, "预计：暂无");
                        } else {
                            holder.setText(R.id.constructionPlanTime, "预计：" + bean.planCompleteDate);
                        }
                        if (HousekeeperUtils.isEmpty(bean.realCompleteDate)) {
                            holder.setText(R.id.constructionRealTime, "实际：暂未完成");
                        } else {
                            holder.setText(R.id.constructionRealTime, "实际：" + bean.realCompleteDate);
                        }
                        // The photo button is shown only when the item has at least one
                        // attachment, so a hidden button is never tapped for an empty list.
                        if (bean.attachmentNewEntityList != null && bean.attachmentNewEntityList.size() > 0) {
                            holder.setVisibility(R.id.constructionRoomCheck, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.constructionRoomCheck, View.GONE);
                        }
                        // The URLs are collected when the button is tapped, from the bean captured
                        // for this row, and sent to the gallery as a JSON string under
                        // "imageList".
                        holder.setOnClickListener(R.id.constructionRoomCheck, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<String> imageUrlList = new ArrayList<>();
                                imageUrlList.clear();
                                for (int index = 0; index < bean.attachmentNewEntityList.size(); index++) {
                                    imageUrlList.add(bean.attachmentNewEntityList.get(index).url);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("imageList", JSON.toJSONString(imageUrlList));
                                ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity", bundle);
                            }
                        });

                    }
                };
                stageConstructionList.setAdapter(constructionItemAdapter);
                constructionItemAdapter.notifyDataSetChanged();
            }
        }

    }

    private void bindAcceptStage(ConfigVisualDetailStageBean.DataBean phaseBean) {
        if (stageAcceptLayout == null) {
            return;
        }
        if (phaseBean.acceptFlowResponse == null) {
            stageAcceptLayout.setVisibility(View.GONE);
        } else {
            stageAcceptLayout.setVisibility(View.VISIBLE);
            // Acceptance is the last stage, so it gets the in-progress icon whenever it is
            // present, because stageIndex is then always 6.
            if (6 == stageIndex) {
                stageAcceptIcon.setImageResource(R.drawable.icon_ongo);
            } else {
                stageAcceptIcon.setImageResource(R.drawable.icon_complete);
            }
            // The photo button's visibility follows the response's own list, which is also copied
            // into picList below for the tap handler.
            if (phaseBean.acceptFlowResponse.picList == null || phaseBean.acceptFlowResponse.picList.size() == 0) {
                stageAcceptPicture.setVisibility(View.GONE);
            } else {
                stageAcceptPicture.setVisibility(View.VISIBLE);
            }
            stageAcceptName.setText(phaseBean.acceptFlowResponse.flowName);
            // 每次刷新重新填充，避免重复的照片
            picList.clear();
            // A null list leaves picList empty after the clear, so a later photo tap shows the
            // toast.
            if (phaseBean.acceptFlowResponse.picList != null) {
                picList.addAll(phaseBean.acceptFlowResponse.picList);
            }
            if (HousekeeperUtils.isEmpty(phaseBean.acceptFlowResponse.submitDate)) {
                stageAcceptSubmitTime.setText("提交竣工时间：暂无");
            } else {
                stageAcceptSubmitTime.setText("提交竣工时间：" + phaseBean.acceptFlowResponse.submitDate);
            }
            // The quality result is appended only when isQuality is exactly 1; any other value
            // shows the "no" text.
            if (1 == phaseBean.acceptFlowResponse.isQuality) {
                stageAcceptQuality.setText("是否需要品质监察：是  品质监察结果：" + phaseBean.acceptFlowResponse.qualityResult);
            } else {
                stageAcceptQuality.setText("是否需要品质监察：否");
            }
            // Shows the acceptance time when present; otherwise a placeholder.
            if (!HousekeeperUtils.isEmpty(phaseBean.acceptFlowResponse.accepTime)) {
                stageAcceptOverTime.setText("竣工验收时间：" + phaseBean.acceptFlowResponse.accepTime);
            } else {
                stageAcceptOverTime.setText("竣工验收时间：暂无");
            }
            // An acceptStatus of exactly 1 hides the acceptance check button; any other value
            // shows it.
            if (1 == phaseBean.acceptFlowResponse.acceptStatus) {
                stageAcceptCheck.setVisibility(View.GONE);
            } else {
                stageAcceptCheck.setVisibility(View.VISIBLE);
            }
        }

    }

}

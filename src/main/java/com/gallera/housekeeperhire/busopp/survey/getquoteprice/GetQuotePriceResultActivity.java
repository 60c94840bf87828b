/*
 * Shows the outcome of a price quote: total cost, a description, a timeline of approval steps, and
 * buttons to modify, proceed, finish or see cost details. All inputs arrive as intent extras read
 * in fetchIntents, which initViews then uses. Renew inquiries take price and timeline from
 * renewGetPriceModel, while new-sign ones use configSaveModel. When enableDisplayResearch is 1 a
 * questionnaire dialog opens, its answers go through QuotePricePresenter.housingSurvey, and the
 * presenter's success callback closes the dialog. The page open and each button click send a
 * tracking event carrying isNewSign.
 */
package com.gallera.housekeeperhire.busopp.survey.getquoteprice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.GetQuotePriceResultProgressAdapter;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.RenewGetPriceModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.view.dialog.QuestionnaireDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe:获取报价结果的
 */
public class GetQuotePriceResultActivity extends GodActivity<QuotePricePresenter> implements QuotePriceContract.View2 {
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_info)
    TextView mTvInfo;
    @BindView(R2.id.rv_progress)
    RecyclerView mRvProgress;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.tv_bottom_one_button)
    TextView mTvBottomOneButton;
    @BindView(R2.id.tv_bottom_two_button)
    TextView mTvBottomTwoButton;
    @BindView(R2.id.rl_price)
    RelativeLayout mRlPrice;

    /**
     * Shown as-is in mTvInfo; a missing extra leaves it null.
     */
    private String desc;
    private String villageId;
    private String busOppNum;
    private String busOppStatus;
    /**
     * Only forwarded to HousekeeperDialogUtils.handleToSj from the second bottom button.
     */
    private String quoteOrder;
    /**
     * Identifies the quote for the questionnaire submission, the cost detail page and the modify
     * flow.
     */
    private String quoteOrderId;

    /**
     * 置灰修改按钮
     */
    private boolean isLight;
    /**
     * 是否为续房询单
     */
    private boolean isRenew;
    /**
     * 方案id
     */
    private String configPlanId;
    /**
     * 续房询单报价相关信息
     */
    private RenewGetPriceModel renewGetPriceModel;
    /**
     * 报价相关信息
     */
    private ConfigSaveModel configSaveModel;

    /**
     * 有效合同标识
     */
    private int hasValidContract;

    /**
     * 启用研究弹窗，0-不启用，1-启用
     */
    private int enableDisplayResearch;

    /**
     * 问卷弹窗
     */
    private QuestionnaireDialog surveyDialog;

    /**
     * The presenter is built around this activity so it can call back housingSurveySuccess.
     */
    @Override
    public QuotePricePresenter getPresenter() {
        return new QuotePricePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_quote_price_result;
    }

    /**
     * Absent extras fall back to false for the booleans, 0 for the ints and null for the strings
     * and serializable models, and initViews reads all of these fields.
     */
    @Override
    public void fetchIntents() {
        isLight = getIntent().getBooleanExtra("isLight", false);
        configPlanId = getIntent().getStringExtra("configPlanId");
        desc = getIntent().getStringExtra("desc");
        busOppNum = getIntent().getStringExtra("busOppNum");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        villageId = getIntent().getStringExtra("villageId");
        isRenew = getIntent().getBooleanExtra("isRenew", false);
        renewGetPriceModel = (RenewGetPriceModel) getIntent().getSerializableExtra("renewGetPriceModel");
        configSaveModel = (ConfigSaveModel) getIntent().getSerializableExtra("configSaveModel");
        hasValidContract = getIntent().getIntExtra("hasValidContract", 0);
        enableDisplayResearch = getIntent().getIntExtra("enableDisplayResearch", 0);
    }

    @Override
    public void initViews() {
        JSONObject object = new JSONObject();
        try {
            // 是否是新签项目,0：续签，1：新签
            object.put("isNewSign", isRenew ? 0 : 1);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Fires once per initViews call, flagged 0 for renew and 1 for new-sign.
        TrackManager.trackEvent("quoteResultPage", object);
        //续房询单隐藏底部按钮
        if (isRenew) {
            // Hiding the whole bar makes the modify and collect buttons unreachable for renew
            // inquiries.
            mLlBottom.setVisibility(View.GONE);
        }
        //置灰修改按钮并隐藏第二个按钮
        if (isLight) {
            // Only the look changes; the click listener stays attached, so the greyed button still
            // opens the modify confirmation.
            mTvBottomOneButton.setBackgroundResource(R.drawable.pmsc_order_can_not_be_pay_btn);
            mTvBottomOneButton.setTextColor(ContextCompat.getColor(this, R.color.base_color_9323_4b2f1b));
            mTvBottomTwoButton.setVisibility(View.GONE);
        }
        mTvInfo.setText(desc);
        initProgressList();

        // Precedence: a non-empty renew cost wins, otherwise a non-empty save-model cost,
        // otherwise the price row is hidden.
        if (renewGetPriceModel != null && !HousekeeperUtils.isEmpty(renewGetPriceModel.getConfigTotalCost())) {
            String configTotalCost = renewGetPriceModel.getConfigTotalCost();
            // Strips any existing unit and appends exactly one, so "1200元" and "1200" both become
            // "1200元".
            configTotalCost = configTotalCost.replace("元", "") + "元";
            mTvPrice.setText(configTotalCost);
            mRlPrice.setVisibility(View.VISIBLE);
        } else {
            if (configSaveModel != null && !HousekeeperUtils.isEmpty(configSaveModel.getConfigTotalCost())) {
                String configTotalCost = configSaveModel.getConfigTotalCost();
                configTotalCost = configTotalCost.replace("元", "") + "元";
                mTvPrice.setText(configTotalCost);
                mRlPrice.setVisibility(View.VISIBLE);
            } else {
                mRlPrice.setVisibility(View.GONE);
            }
        }

        // Any value other than 1, including the default 0, skips the questionnaire.
        if (enableDisplayResearch == 1) {
            showSurveyDialog();
        }

    }

    /**
     * Kept in a field so housingSurveySuccess can dismiss the same instance once the server
     * accepts the answers.
     */
    private void showSurveyDialog() {
        surveyDialog = new QuestionnaireDialog(this);
        surveyDialog.show();
        surveyDialog.timeCount();
        surveyDialog.setOnSingleClickDialogListener((useMeasurement, inputWIthService) -> submitHousingSurvey(useMeasurement, inputWIthService));
    }

    /**
     * The two answers map to the useBluetoothRangefinder and inputInRoom request fields in the
     * presenter.
     */
    private void submitHousingSurvey(int useMeasurement, int inputWIthService) {
        mPresenter.housingSurvey(quoteOrderId, useMeasurement, inputWIthService);
    }

    /**
     * Reached only from the presenter's onNext, so a failed request leaves the dialog open.
     */
    @Override
    public void housingSurveySuccess() {
        ToastHelper.showToast("填写成功");
        surveyDialog.dismiss();
    }

    /**
     * New-sign inquiries show the server's node list unchanged; renew inquiries get four fixed
     * steps whose times come from renewGetPriceModel.
     */
    private void initProgressList() {
        ArrayList<ConfigSaveModel.ApprovalTimeNode> approvalTimeNodeList;
        // This path dereferences configSaveModel directly, so new-sign launches need that extra
        // present.
        if (!isRenew) {
            //新签询单
            approvalTimeNodeList = configSaveModel.getApprovalTimeNodeList();
        } else {
            //续房询单
            approvalTimeNodeList = new ArrayList<>();
            ConfigSaveModel.ApprovalTimeNode node1 = new ConfigSaveModel.ApprovalTimeNode();
            node1.setApprovalTime(renewGetPriceModel.getSubmitApproveTime());
            // The first two steps are flagged "1" and the last two "0", and the adapter receives
            // that flag with each node.
            node1.setIsSelect("1");
            node1.setApprovalNodeDesc("提交申请");
            approvalTimeNodeList.add(node1);

            ConfigSaveModel.ApprovalTimeNode node2 = new ConfigSaveModel.ApprovalTimeNode();
            node2.setApprovalTime(renewGetPriceModel.getRentPriceTime());
            node2.setIsSelect("1");
            node2.setApprovalNodeDesc("标准价定价");
            approvalTimeNodeList.add(node2);

            ConfigSaveModel.ApprovalTimeNode node3 = new ConfigSaveModel.ApprovalTimeNode();
            node3.setApprovalTime(renewGetPriceModel.getGetConfigurationTime());
            node3.setIsSelect("0");
            node3.setApprovalNodeDesc("获取成本");
            approvalTimeNodeList.add(node3);

            ConfigSaveModel.ApprovalTimeNode node4 = new ConfigSaveModel.ApprovalTimeNode();
            node4.setApprovalTime(renewGetPriceModel.getReceivePriceTime());
            node4.setIsSelect("0");
            node4.setApprovalNodeDesc("获取收房价");
            approvalTimeNodeList.add(node4);
        }

        // The adapter receives the list directly, so the four renew nodes or the server list are
        // its entire content.
        GetQuotePriceResultProgressAdapter adapter = new GetQuotePriceResultProgressAdapter(approvalTimeNodeList);
        mRvProgress.setAdapter(adapter);
    }

    /**
     * Each branch sends its own tracking event before acting, always with the same isNewSign flag.
     */
    @OnClick({R2.id.tv_bottom_one_button, R2.id.tv_bottom_two_button, R2.id.tv_complete,
            R2.id.tv_see_detail})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_bottom_one_button) {
            JSONObject object1 = new JSONObject();
            try {
                // 是否是新签项目,0：续签，1：新签
                object1.put("isNewSign", isRenew ? 0 : 1);
            }catch (JSONException e){
                e.printStackTrace();
            }
            TrackManager.trackEvent("quoteResultPageModify", object1);

            //修改前二次确认
            showModifyConfirmDialog();
        } else if (id == R.id.tv_bottom_two_button) {
            JSONObject object2 = new JSONObject();
            try {
                // 是否是新签项目,0：续签，1：新签
                object2.put("isNewSign", isRenew ? 0 : 1);
            }catch (JSONException e){
                e.printStackTrace();
            }
            TrackManager.trackEvent("quoteResultPageCollect", object2);

            // The collect button hands opportunity status, number and quote order to the shared
            // dialog helper.
            HousekeeperDialogUtils.handleToSj(this, busOppStatus, busOppNum, quoteOrder);
        } else if (id == R.id.tv_complete) {
            JSONObject object3 = new JSONObject();
            try {
                // 是否是新签项目,0：续签，1：新签
                object3.put("isNewSign", isRenew ? 0 : 1);
            }catch (JSONException e){
                e.printStackTrace();
            }
            TrackManager.trackEvent("quoteResultPageFinish", object3);

            if (isRenew) {
                // Posted on the default EventBus so any subscriber can react to the survey
                // finishing before the renew detail page opens.
                EventBus.getDefault().post(new FinishSurveyDao(true));

                //续房跳转到商机详情
                Bundle bundle = new Bundle();
                bundle.putString("busOppNum", busOppNum);
                ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/detailPage", bundle);
                // Only the renew path closes this page; the new-sign path opens the detail page
                // with no extras and without calling finish().
                finish();
            } else {
                //跳转商机详情
                ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
            }
        } else if (id == R.id.tv_see_detail) {
            JSONObject object4 = new JSONObject();
            try {
                // 是否是新签项目,0：续签，1：新签
                object4.put("isNewSign", isRenew ? 0 : 1);
            }catch (JSONException e){
                e.printStackTrace();
            }
            TrackManager.trackEvent("quoteResultPageSeeDetail", object4);

            Bundle bundle = new Bundle();
            // The detail page gets mIsNet true plus the renew flag and quote id so it can load the
            // cost breakdown for this quote.
            bundle.putBoolean("mIsNet", true);
            bundle.putBoolean("isRenew", isRenew);
            bundle.putString("quoteOrderId", quoteOrderId);
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
        }
    }

    /**
     * Leaving the overriding method empty swallows the back key, so the page can only be left
     * through its buttons.
     */
    @Override
    public void onBackPressed() {
        //禁用返回按钮
    }

    //弹出修改二次弹窗
    private void showModifyConfirmDialog() {
        // Guards the modify action, since modifying overwrites the existing quote.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("重要提醒");
        dialog.setContent("本次修改操作会直接覆盖之前的报价单信息哦，确认要修改吗？");
        dialog.setLeftButton("我再想想");
        dialog.setRightButton("确认");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                // Declining only closes the dialog and keeps the user on this page.
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
                // For renew inquiries confirming just closes the dialog, which matches the bottom
                // bar being hidden for them.
                if (!isRenew){
                    Bundle bundle = new Bundle();
                    bundle.putString("configPlanId", configPlanId);
                    bundle.putString("quoteOrderId", quoteOrderId);
                    bundle.putString("busOppNum", busOppNum);
                    bundle.putString("villageId", villageId);
                    bundle.putString("busOppStatus", busOppStatus);
                    bundle.putInt("hasValidContract", hasValidContract);
                    // Marks the target page as editing an existing configuration, with the plan,
                    // quote and opportunity ids carried over.
                    bundle.putBoolean("toChangeConfig", true);
                    //非纯手动测距时锁定面积
                    if (!isRenew && !"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
                        // isLockArea is added only when the current measuring mode is anything
                        // other than "OnlyHand"; otherwise the same page opens without it.
                        bundle.putBoolean("isLockArea", true);
                        ActivityRouter.open(GetQuotePriceResultActivity.this, "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
                    } else {
                        ActivityRouter.open(GetQuotePriceResultActivity.this, "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
                    }
                }

            }
        });
        dialog.show();
    }
}

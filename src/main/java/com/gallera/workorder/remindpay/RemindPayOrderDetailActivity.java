/*
 * Shows the detail of one payment reminder record. From it the user can call the customer or an
 * emergency number, copy the house source code, or open the follow-up screen. initViews reads the
 * record id from the launching intent, wires the title bar and click handlers, and then requests
 * the detail from the gateway. A successful response fills the views through fillDetail and stores
 * the contract code, bill id, divide status and phone numbers in fields. Taps made before a
 * response arrives use null values: the phone taps show a toast, the copy tap does nothing, and
 * the follow-up screen is opened with nulls.
 */
package com.gallera.workorder.remindpay;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.workorder.bean.RemindPayOrderDetailModel;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RemindPayOrderDetailActivity extends GodActivity<Object> implements LayoutProvider {

    @BindView(11597)
    ReformCommonTitles mCommonTitle;
    /**
     * Id of the record to load, taken from the intent's "id" extra. It is 0 when the extra is
     * absent.
     */
    private int recordId;
    @BindView(13048)
    TextView tvCustomerName;
    @BindView(13231)
    TextView tvOrderState;
    @BindView(13036)
    TextView tvContractCodeTitle;
    @BindView(13035)
    TextView tvContractCode;
    @BindView(13137)
    TextView tvHouseAddressTitle;
    @BindView(13136)
    TextView tvHouseAddress;
    @BindView(13149)
    TextView tvHouseNum;
    @BindView(13150)
    TextView tvHouseNumTitle;
    @BindView(13341)
    TextView tvServiceKeeperTitle;
    @BindView(13340)
    TextView tvServiceKeeper;
    @BindView(13343)
    TextView tvServiceManagerTitle;
    @BindView(13342)
    TextView tvServiceManager;
    @BindView(13238)
    TextView tvOutDate;
    @BindView(13249)
    TextView tvPayDateTitle;
    @BindView(13248)
    TextView tvPayDate;
    @BindView(13259)
    TextView tvPaySumTitle;
    @BindView(13258)
    TextView tvPaySum;
    @BindView(13246)
    TextView tvPaidSumTitle;
    @BindView(13245)
    TextView tvPaidSum;
    @BindView(13254)
    TextView tvPayPenaltyTitle;
    @BindView(13253)
    TextView tvPayPenalty;
    @BindView(13244)
    TextView tvPaidPenaltyTitle;
    @BindView(13243)
    TextView tvPaidPenalty;
    @BindView(12208)
    LinearLayout llServiceManager;
    @BindView(12207)
    LinearLayout llServiceKeeper;
    @BindView(13037)
    TextView tvContractCustomer;
    @BindView(13302)
    TextView tvRemindFollow;
    @BindView(13017)
    TextView tvCheckDetail;
    /**
     * These views are found with findViewById in initViewRefs rather than bound by annotation.
     */
    private TextView tvUrgeType;
    private TextView tvHouseSourceCode;
    private TextView tvUrgencyPhone;
    private TextView tvHouseCopy;
    private TextView tvOverCount;
    private TextView tvColCycle;
    /**
     * Set only from a successful, non-null response, and passed on when the follow-up screen is
     * opened.
     */
    private String contractCode;
    private String billId;
    private String divideStatus;
    /**
     * Customer phone used by the contact tap. It stays null until the detail has loaded.
     */
    private String telphone;

    private String houseSourceCode;  //房源编号
    private String overCount;    //催收次数
    private String colCycleName;  //催收周期
    private String urgencyPhone;  //紧急电话

    @Override
    public void initViews() {
        super.initViews();
        // Views and listeners are set up before the request is made, so the callback has views to
        // fill.
        recordId = getIntent().getIntExtra("id", 0);
        initViewRefs();
        requestDetail();
    }

    private void initViewRefs() {
        tvUrgeType = findViewById(R.id.tv_urge_type);
        tvHouseSourceCode = findViewById(R.id.tv_house_source_code);
        tvUrgencyPhone = findViewById(R.id.tv_urgency_phone);
        tvHouseCopy = findViewById(R.id.tv_house_copy);
        tvOverCount = findViewById(R.id.tv_over_count);
        tvColCycle = findViewById(R.id.tv_col_cycle);
        // The title view is looked up again here, replacing the bound reference before it is
        // configured.
        mCommonTitle = findViewById(R.id.common_titles);

        mCommonTitle.showLeftButton(true, 0);   //设置显示返回按钮
        mCommonTitle.showRightButton(false);  //不显示右侧按钮
        mCommonTitle.setMiddleTitle("催收详情");        //设置中间标题
        //返回按钮点击事件
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The emergency number comes from the last loaded detail. While it is null or empty, a
        // toast is shown instead of a call.
        tvUrgencyPhone.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (!TextUtils.isEmpty(urgencyPhone)) {
                ViewHelper.callContactsPhone(RemindPayOrderDetailActivity.this, urgencyPhone);
            } else {
                ToastUtils2.showToast("未获取到紧急电话号码");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Only a non-empty code is copied. With nothing loaded, the tap has no visible effect.
        tvHouseCopy.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (!TextUtils.isEmpty(houseSourceCode)) {
                ClipboardTool.copyText(this, houseSourceCode);
                ToastUtils2.showToast("房源编号复制成功");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_pay_order_detail_activity;
    }


    @OnClick({13037, 13302})
    public void onViewClicked(View view) {
        // One handler serves both annotated views and tells them apart by view id.
        if (R.id.tv_contract_customer == view.getId()) {
            if (!TextUtils.isEmpty(telphone)) {
                ViewHelper.callContactsPhone(this, telphone);
            } else {
                ToastUtils2.showToast("未获取到该客户的电话号码");
            }
        } else if (R.id.tv_remind_follow == view.getId()) {
            // Passes the fields stored by the last successful response. Before then, all three are
            // null.
            ActivityLauncher.startRemindPayOrderFollowActivity(this, contractCode, billId, divideStatus);
        }
    }

    private void requestDetail() {
        JSONObject object = new JSONObject();
        // The request body carries only the record id, for example {"id": 0} when no id extra was
        // given.
        object.put("id", recordId);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.followDetailPath, object, new ContextCallback<RemindPayOrderDetailModel>(this, new ResponseParser2<>(RemindPayOrderDetailModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RemindPayOrderDetailModel model) {
                super.onSuccess(statusCode, model);
                // A null model leaves both the screen and the stored fields unchanged. fillDetail
                // runs before the fields are stored, which is fine because it reads from the
                // model, not from those fields.
                if (model != null) {
                    fillDetail(model);
                    contractCode = model.contractCode;
                    billId = model.billId;
                    divideStatus = model.divideStatus;
                    telphone = model.telphone;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // All failure handling is left to the ContextCallback base class.
                super.onFailure(e);
            }
        });
    }

    private void fillDetail(RemindPayOrderDetailModel model) {
        // The staff rows are only ever made visible here, never hidden. Users who match neither
        // role keep whatever visibility the layout declares, and a type containing the second role
        // string shows both rows.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            llServiceKeeper.setVisibility(View.VISIBLE);
        }
        if (UserPreferences.getStewardType().contains("总监")) {
            llServiceKeeper.setVisibility(View.VISIBLE);
            llServiceManager.setVisibility(View.VISIBLE);
        }
        if (tvRemindFollow != null) {
            // Either role string, or a divide status equal to 已关闭, gives the label 跟进记录. A user
            // with neither role and any other status sees 催收跟进.
            if (UserPreferences.getStewardType().contains("业务经理") ||
                    UserPreferences.getStewardType().contains("总监") ||
                    (!TextUtils.isEmpty(model.divideStatus) && "已关闭".equals(model.divideStatus))) {
                tvRemindFollow.setText("跟进记录");
            } else {
                tvRemindFollow.setText("催收跟进");
            }
        }

        if (tvCustomerName != null) {
            tvCustomerName.setText(model.customerName);
        }
        if (tvOrderState != null) {
            tvOrderState.setText(model.divideStatus);
        }
        if (tvContractCode != null) {
            tvContractCode.setText(model.contractCode);
        }
        // The urge type is written only when present, so an empty value keeps the layout's default
        // text.
        if (!TextUtils.isEmpty(model.urgeType) && tvUrgeType != null) {
            tvUrgeType.setText(model.urgeType);
        }
        if (tvHouseAddress != null) {
            tvHouseAddress.setText(model.address);
        }
        if (tvHouseNum != null) {
            tvHouseNum.setText(model.roomCode);
        }
        if (tvServiceKeeper != null) {
            tvServiceKeeper.setText(model.hireServiceName);
        }
        if (tvServiceManager != null) {
            tvServiceManager.setText(model.supervisorName);
        }
        if (tvOutDate != null) {
            // Builds the overdue text the same way as the list rows. For example, an overDate of 3
            // shows 逾期3天.
            tvOutDate.setText("逾期" + model.overDate + "天");
        }
        if (tvPayDate != null) {
            tvPayDate.setText(model.limitPayDate);
        }
        if (tvPaySum != null) {
            tvPaySum.setText(model.curSumAmount);
        }
        if (tvPaidSum != null) {
            tvPaidSum.setText(model.realSumAmount);
        }
        if (tvPayPenalty != null) {
            tvPayPenalty.setText(model.shouldDedit);
        }
        if (tvPaidPenalty != null) {
            tvPaidPenalty.setText(model.realDedit);
        }

        //房源编号、催收次数、催收周期、紧急电话
        overCount = model.overCount;    //催收次数
        // houseSourceCode and urgencyPhone are kept in fields because the copy and emergency-call
        // handlers read them after this method returns.
        houseSourceCode = model.houseSourceCode;
        colCycleName = model.colCycleName;
        urgencyPhone = model.urgencyPhone;
        if (tvHouseSourceCode != null) {
            // An empty value shows a dash placeholder rather than a blank.
            if (TextUtils.isEmpty(houseSourceCode)) {
                tvHouseSourceCode.setText("-");
            } else {
                tvHouseSourceCode.setText(houseSourceCode);
            }
        }
        if (tvOverCount != null) {
            if (TextUtils.isEmpty(overCount)) {
                tvOverCount.setText("-");
            } else {
                // For example, an overCount of "5" is shown as 5次.
                tvOverCount.setText(overCount + "次");
            }
        }
        if (tvColCycle != null) {
            // The collection cycle view is hidden entirely when no cycle name is given.
            if (!TextUtils.isEmpty(colCycleName)) {
                tvColCycle.setVisibility(View.VISIBLE);
                tvColCycle.setText(colCycleName);
            } else {
                tvColCycle.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Shows one contract's receivable figures and lets the user pay all or part of the remaining owed
 * amount. onCreate reads the search result passed as the "data" extra before initView and setdata
 * use it. The amount field is filtered as it is typed, and a checkbox can lock the field to the
 * owed amount. submit checks the amount, converts it and posts a QR-code creation request. On
 * success, SubmitCallback opens CreateScanQRCodeActivity and closes this screen.
 */
package com.zaldevex.android.manager.scancodepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ScanQRCodeBean;
import com.zaldevex.android.manager.bean.ZZPaySearchBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.Model;
import com.zaldevex.android.manager.net.NetCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.CommonUtils;

public class ZZPayAddDealActivity extends BaseActivity implements View.OnClickListener {

    private ReformCommonTitles titleBar;

    /**
     * 租约编号值视图
     */
    private TextView contractCodeView;

    /**
     * 收款人值视图
     */
    private TextView ownerView;

    /**
     * 收款人手机号值视图
     */
    private TextView ownerPhoneView;

    /**
     * 应收金额值视图
     */
    private TextView receiptAmountView;

    /**
     * 已收金额值视图
     */
    private TextView receiptedAmountView;

    /**
     * 应付金额值视图
     */
    private TextView oweAmountView;

    /**
     * 提示视图
     */
    private TextView hintView;

    /**
     * 付款金额输入框
     */
    private EditText amountInput;

    /**
     * 提交按钮
     */
    private Button submitButton;

    /**
     * 是否按剩余应付金额付款单选按钮
     */
    private CheckBox checkBox;

    /**
     * 搜索结果实体
     */
    private ZZPaySearchBean.ZZPaySearchData searchData;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // setdata, the checkbox listener and submit all read searchData, so the launching intent
        // must carry a ZZPaySearchData under "data".
        searchData = (ZZPaySearchBean.ZZPaySearchData)getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_zzpayadddeal);
        initView();
        setdata();
    }

    /**
     * 初始化视图
     */
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("整租收款");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to analytics,
                // placed around the real action of closing the screen.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        contractCodeView = (TextView)findViewById(R.id.tv_contract_code_value);
        ownerView = (TextView)findViewById(R.id.tv_owner_value);
        ownerPhoneView = (TextView)findViewById(R.id.tv_owner_phone_value);
        receiptAmountView = (TextView)findViewById(R.id.tv_receipt_amount_value);
        receiptedAmountView = (TextView)findViewById(R.id.tv_receipted_amount_value);
        oweAmountView = (TextView)findViewById(R.id.tv_owe_amount_value);
        amountInput = (EditText)findViewById(R.id.et_amount_value);
        hintView = (TextView)findViewById(R.id.tv_hint);
        submitButton = (Button)findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is visible only while the field holds text.
                if(s.length() > 0) {
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    hintView.setVisibility(View.GONE);
                }

                // 小数点后最多保留两位
                if(s.toString().contains(".")) {
                    // Example: in "12.345" the dot is at index 2 and the length is 6, so 6-1-2=3
                    // digits follow it, which is more than 2. The text is cut to index 2+3, giving
                    // "12.34", and the cursor moves to the end. setText fires this watcher again
                    // with the shorter text, which then passes.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        amountInput.setText(s);
                        amountInput.setSelection(s.length());
                    }
                }

                // 首位输入小数点时补0
                if(s.toString().trim().equals(".")) {
                    s = "0" + s;
                    amountInput.setText(s);
                    amountInput.setSelection(2);
                }

                // 以0开头时后面只能跟小数点
                if(s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if(!s.toString().substring(1, 2).equals(".")) {
                        amountInput.setText(s.subSequence(0, 1));
                        amountInput.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        checkBox = (CheckBox) findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Checking locks the field, then fills it with the owed amount as display text,
                // and the fill still runs through the watcher. Unchecking only unlocks the field
                // and keeps the current text.
                if(isChecked){
                    setFocusableInTouch(false);
                    amountInput.setText(CommonUtils.changeF2Y(searchData.oweAmount));//默认按照此金额设置原金额
                }else{
                    setFocusableInTouch(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * 设置数据
     */
    public void setdata() {
        // The owed amount shown here is the same value that the checkbox fills in and that submit
        // uses as the upper limit.
        contractCodeView.setText(searchData.contractCode);
        ownerView.setText(searchData.owner);
        ownerPhoneView.setText(searchData.ownerPhone);
        receiptAmountView.setText(CommonUtils.changeF2Y(searchData.receiptAmount) + "元");
        receiptedAmountView.setText(CommonUtils.changeF2Y(searchData.receiptedAmount) + "元");
        oweAmountView.setText(CommonUtils.changeF2Y(searchData.oweAmount) + "元");
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // In initView only the submit button is given this listener, so the id check selects it.
        if(v.getId() == R.id.bt_submit) {
            //提交
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clearing both focus flags stops the user from typing into the field while the checkbox is
     * checked. Setting them again restores typing.
     */
    public void setFocusableInTouch(boolean isFocusable){
        //设置EditText是否可编辑
        amountInput.setFocusable(isFocusable);
        amountInput.setFocusableInTouchMode(isFocusable);
    }

    public void submit(){

        JSONObject params = new JSONObject();
        // sysCode and bizType are fixed values. bizCode is the contract code read back from the
        // view that setdata filled from searchData.
        params.put("sysCode", "gjApp");
        params.put("bizCode", contractCodeView.getText().toString());
        params.put("bizType", "0");

        // Empty text, or any value not above zero, is rejected. "0" and "0." both parse to zero
        // and stop here.
        if((CommonUtils.isEmpty(amountInput.getText().toString())) || !(Double.valueOf(amountInput.getText().toString()) > 0)) {
            ToastUtils2.showToast("请输入支付金额");
            return;
        }

        // The text is parsed as a float, formatted by decimalFormat, parsed as a double and
        // converted by changeY2F. The resulting string is compared with oweAmount as floats, so a
        // payment above the remaining owed amount is refused before any request is sent.
        String finalAmount = CommonUtils.changeY2F(Double.valueOf(CommonUtils.decimalFormat(Float.valueOf(amountInput.getText().toString()).floatValue())));
        if(Float.valueOf(finalAmount) > Float.valueOf(searchData.oweAmount)){
            ToastUtils2.showToast("本次付款金额不能大于剩余应付金额");
            return;
        }
        params.put("totalFee", CommonUtils.subZeroAndDot(finalAmount));
        // ModelHandlerParser with a GateWayHandler parses the response into Model<ScanQRCodeBean>,
        // and SubmitCallback reports the outcome on this activity.
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.createScanQrCodePath, params, new SubmitCallback(this, new ModelHandlerParser<>(ScanQRCodeBean.class, new GateWayHandler())));

    }

    /**
     * 提交任务
     */
    private class SubmitCallback extends NetCallback<Model<ScanQRCodeBean>> {

        public SubmitCallback(Activity activity, ModelHandlerParser<ScanQRCodeBean> parser) {
            super(activity, parser);
        }

        @Override
        public void onCall(int i, String s) {
            switch (i) {
                case PRE:
                    break;
                case NET_FAIL:
                    ToastUtils2.showToast("网络异常");
                    break;
                case REQUEST_CODE_ERROR:
                    ToastUtils2.showToast(s);
                    break;
                case CODE_ERROR:
                    ToastUtils2.showToast(s);
                    break;
                case CODE_ILLEGAL:
                    ToastUtils2.showToast(s);
                    break;
                case POST:
                    break;
            }
        }

        @Override
        public void onSuccess(Model<ScanQRCodeBean> model) {
            // The QR-code screen receives the typed amount text as "agio", the response body as
            // "data" and the contract code. This activity then finishes, so going back skips the
            // form.
            Intent intent = new Intent(ZZPayAddDealActivity.this, CreateScanQRCodeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("agio", amountInput.getText().toString());
            bundle.putSerializable("data", model.getBody());
            bundle.putString("contractCode", contractCodeView.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }
}

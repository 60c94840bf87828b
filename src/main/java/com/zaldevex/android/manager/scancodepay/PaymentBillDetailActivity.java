/*
 * Shows a bill received from the launching Intent and can turn it into a scan-to-pay QR code
 * request. onCreate reads the bill, then initView looks up the views and locks the edit fields,
 * and setData fills them and builds one row per cost item. Amounts are stored in the smaller unit
 * and divided by 100 for display. For a bill with status 0 the submit button calls submit, which
 * posts the bill number, contract code and total to the gateway. On success it opens
 * ScanCodePayViewActivity with the returned payment data and fills the LimitBillModifyParams
 * singleton. isHashMapVoid checks the form fields and turns them into a parameter map, or returns
 * null at the first failed check.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.bean.QueryBillInfoBean;
import com.zaldevex.android.manager.bean.ScanQRCodeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.ModelCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 账单详情
 */
public class PaymentBillDetailActivity extends BaseActivity implements View.OnClickListener
{


    private ReformCommonTitles titleBar;
    private TextView billNumView;
    private EditText contractCodeEdit;
    private EditText customerNameEdit;
    private EditText customerPhoneEdit;
    private EditText commentEdit;
    private LinearLayout costContainer;
    private TextView totalFeeView;
    private Button submitButton;

    /**
     * 账单详情数据
     */
    private QueryBillInfoBean.BillDetailInfo billDetail;

    /**
     * 扫码付费用列表
     */
    public ArrayList<PayCostBean> payCostList = new ArrayList<PayCostBean>();

    private TextView contractInfoView;

    @Override
    protected void onCreate(Bundle arg0)
    {
        super.onCreate(arg0);
        setContentView(R.layout.activity_payment_bill_check);
        // initView reads billDetail.status directly, so the launching Intent must carry a
        // QueryBillInfoBean.BillDetailInfo under the key billDetailData.
        billDetail = (QueryBillInfoBean.BillDetailInfo)getIntent().getSerializableExtra("billDetailData");
        // initView must run before setData, because setData writes into the view fields that
        // initView looks up.
        initView();
        setData();
    }

    public void initView()
    {
        titleBar = (ReformCommonTitles)findViewById(R.id.titlebar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("账单详情");
        titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The analytics hooks wrap the action, one call before it and one after, the same
                // pattern as onClick below.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        billNumView = (TextView)findViewById(R.id.tv_bill_num);
        contractCodeEdit = (EditText)findViewById(R.id.et_input_contract_code);
        commentEdit = (EditText)findViewById(R.id.et_input_comment);
        customerNameEdit = (EditText)findViewById(R.id.et_input_customer_name);
        customerPhoneEdit = (EditText)findViewById(R.id.et_input_customer_phone);
        costContainer = (LinearLayout)findViewById(R.id.ll_cost_list);
        totalFeeView = (TextView)findViewById(R.id.tv_input_total_price);
        submitButton = (Button)findViewById(R.id.btn_submit);
        // Only a bill with status 0 gets a visible submit button with this activity as its
        // listener; any other status hides the button, so submit cannot be reached from this
        // screen.
        if (billDetail.status == 0)
        {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(this);
        }
        else
        {
            submitButton.setVisibility(View.GONE);
        }

        contractInfoView = (TextView)findViewById(R.id.tv_bill_detail_not_edit_info);
        // Passing false makes all four edit fields non-focusable, so the bill is shown for viewing
        // and the keyboard cannot target them, while setData can still set their text.
        setFocusableInTouch(false);
    }

    public void setData()
    {
        billNumView.setText(billDetail.billNum);
        contractCodeEdit.setText(billDetail.outContractCode);
        commentEdit.setText(billDetail.comment);
        customerNameEdit.setText(billDetail.customerName);
        customerPhoneEdit.setText(billDetail.customerPhone);
        // costTotalFee must be a parseable numeric string in the smaller unit; dividing by 100
        // gives the displayed amount, e.g. "12345" becomes 123.45元.
        totalFeeView.setText((Float.parseFloat(billDetail.costTotalFee) / 100) + "元");
        // Clearing first means a repeated setData call rebuilds the cost rows instead of adding a
        // second copy.
        costContainer.removeAllViews();
        for (int i = 0; i < billDetail.costFeeList.size(); i++)
        {
            // Each cost item gets its own item_add_cost row showing its name and converted fee,
            // added in list order.
            View view = LayoutInflater.from(PaymentBillDetailActivity.this).inflate(R.layout.item_add_cost, null);
            TextView costNameView = (TextView)view.findViewById(R.id.tv_cost_name);
            TextView costPriceView = (TextView)view.findViewById(R.id.tv_cost_price);
            costNameView.setText(billDetail.costFeeList.get(i).costCodeName);
            // The fee is converted through Double.valueOf and divided by 100, so a fee of 500
            // shows as 5.0元.
            costPriceView.setText((Double.valueOf(billDetail.costFeeList.get(i).costFee) / 100) + "元");
            costContainer.addView(view);
        }
    }

    // 修改账单请求参数
    public HashMap<String, String> isHashMapVoid()
    {
        // Checks run in this order: bill present, at least one cost item, contract code non-empty
        // with the city prefix, comment, customer name, customer phone. Every check after the
        // first two shows a toast before returning null, so a caller must treat null as invalid
        // input.
        HashMap<String, String> params = new HashMap<String, String>();
        Gson gson = new Gson();
        if (null == billDetail)
        {
            return null;
        }
        // The whole cost list is serialized by Gson into one JSON string parameter; an empty list
        // returns null without a toast.
        if (billDetail.costFeeList.size() >= 1)
        {
            params.put("costList", gson.toJson(billDetail.costFeeList));
        }
        else
        {
            return null;
        }

        if (CommonUtils.isEmpty(contractCodeEdit.getText().toString()))
        {
            ToastUtils2.showToast("请输入合同号");
            return null;
        }
        // 合同号前缀需与当前登录城市一致
        switch (UserPreferences.getCityCode())
        {
            // Each of the three listed city codes requires its own two-letter contract prefix,
            // compared case-sensitively, so "sh123" fails under 310000; any other city code skips
            // the prefix check.
            case "110000":
                if (!contractCodeEdit.getText().toString().startsWith("BJ"))
                {
                    ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                    return null;
                }
                break;
            case "310000":
                if (!contractCodeEdit.getText().toString().startsWith("SH"))
                {
                    ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                    return null;
                }
                break;
            case "440300":
                if (!contractCodeEdit.getText().toString().startsWith("SZ"))
                {
                    ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                    return null;
                }
                break;
            default:
                break;
        }
        // Only reached after the prefix check has passed or been skipped.
        params.put("contractCode", contractCodeEdit.getText().toString());
        if (CommonUtils.isEmpty(commentEdit.getText().toString()))
        {
            ToastUtils2.showToast("请输入费用备注");
            return null;
        }
        params.put("comment", commentEdit.getText().toString());
        if (CommonUtils.isEmpty(customerNameEdit.getText().toString()))
        {
            ToastUtils2.showToast("请输入客户信息");
            return null;
        }
        params.put("customerName", customerNameEdit.getText().toString());
        if (CommonUtils.isEmpty(customerPhoneEdit.getText().toString()))
        {
            ToastUtils2.showToast("请输入客户手机号");
            return null;
        }
        params.put("customerPhone", customerPhoneEdit.getText().toString());
        return params;
    }

    /**
     * Sets focusability on the four edit fields together, so they are either all editable by touch
     * or all locked.
     */
    public void setFocusableInTouch(boolean clickable)
    {
        contractCodeEdit.setFocusable(clickable);
        commentEdit.setFocusable(clickable);
        customerNameEdit.setFocusable(clickable);
        customerPhoneEdit.setFocusable(clickable);
    }

    @Override
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        // Only the submit button's id is handled; any other view reaches just the analytics calls.
        switch (v.getId())
        {
            case R.id.btn_submit:
                submit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void submit()
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("interfaceId", "24");
        params.put("sysCode", "CRM");
        params.put("bizCode", billNumView.getText().toString());
        params.put("bizType", "1");
        params.put("companyCode", billDetail.companyCode);
        params.put("contractCode", contractCodeEdit.getText().toString());
        if (CommonUtils.isEmpty(billDetail.costTotalFee))
        {
            ToastUtils2.showToast("请输入支付金额");
        }
        else
        {
            params.put("totalFee", billDetail.costTotalFee);
        }

        // params2 is the body passed to the gateway request. It holds the source system, the
        // trimmed on-screen bill number as bizCode, bizType 1, the bill's outContractCode when it
        // is non-empty, and the total as the raw string, not divided by 100.
        JSONObject params2 = new JSONObject();

            params2.put("sysCode", "gjApp");
            params2.put("bizCode", billNumView.getText().toString().trim());
            params2.put("bizType", "1");
        if (!CommonUtils.isEmpty(billDetail.outContractCode))
        {
            params2.put("contractCode", billDetail.outContractCode);
        }
        if (CommonUtils.isEmpty(billDetail.costTotalFee))
        {
            ToastUtils2.showToast("请输入支付金额");
        }
        else
        {
            params2.put("totalFee", billDetail.costTotalFee);
        }

        // payCostList is cleared and rebuilt on each submit, one PayCostBean per cost item with
        // its code, name and fee, so repeated taps do not add duplicate entries.
        payCostList.clear();
        for (int i = 0; i < billDetail.costFeeList.size(); i++)
        {
            PayCostBean bean = new PayCostBean(billDetail.costFeeList.get(i).costCode,
                    billDetail.costFeeList.get(i).costCodeName, billDetail.costFeeList.get(i).costFee);
            payCostList.add(bean);
        }
        // The response is parsed into ScanQRCodeBean through GateWayHandler, and handlerSuccess
        // receives the parsed entity whose data fields are forwarded below.
        OkServeService.requestGateWayService(PaymentBillDetailActivity.this,
                ApiUrls.toreadUrl + ApiUrls.createScanQrCodePath, params2,
                new ModelCallback<ScanQRCodeBean>(PaymentBillDetailActivity.this,
                        new ModelHandlerParser<ScanQRCodeBean>(ScanQRCodeBean.class, new GateWayHandler()))
                {
                    @Override
                    public void handlerSuccess(final ScanQRCodeBean entity)
                    {
                        Intent intent = new Intent(PaymentBillDetailActivity.this, ScanCodePayViewActivity.class);
                        // bizCode comes from the Intent that started this activity, not from the
                        // bill number shown on screen.
                        intent.putExtra("createScanQrCode_bizCode", getIntent().getStringExtra("bizCode"));
                        intent.putExtra("createScanQrCode_codeUrl", entity.data.codeUrl);
                        intent.putExtra("createScanQrCode_totalFee", entity.data.totalFee);
                        intent.putExtra("queryPayResult_needPeindingNo", entity.data.needPeindingNo);
                        intent.putExtra("createScanQrCode_zzpayParam", entity.data.zzpayParam);
                        intent.putExtra("queryPayResult_relationCode", entity.data.relationCode);

                        intent.putExtra("queryPayResult_printTitleUrl", entity.data.printTitleUrl);
                        intent.putExtra("queryPayResult_printUrl", entity.data.printUrl);
                        intent.putExtra("sdyqrCodeUrl", entity.data.payUrl);
                        // The contract code is read from the edit field, which setData filled from
                        // outContractCode.
                        intent.putExtra("contractCode", contractCodeEdit.getText().toString());

                        startActivity(intent);

                        // The singleton gets the same cost list, the bill and the total as a
                        // decimal string, e.g. "12345" is stored as "123.45".
                        LimitBillModifyParams.getInstance().setCostList(payCostList);
                        LimitBillModifyParams.getInstance().setBillDetailData(billDetail);
                        LimitBillModifyParams.getInstance().setTotalFee(
                                String.valueOf(Float.parseFloat(billDetail.costTotalFee) / 100));
                    }
                });
    }

}

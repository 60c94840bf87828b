/*
 * Shows a payment QR code built from Intent extras, with contract and customer details and either
 * one fee line or an itemised cost list, and lets the user poll the order's payment state.
 * onCreate reads every extra first, then initView binds views and title-bar handlers, then setData
 * fills in amounts and draws the QR bitmap. This order matters because setData reads fields that
 * onCreate sets and views that initView binds. The title bar's right button calls getNewPayResult,
 * whose response goes to checkPayStatus; status "9" switches to the paid layout and hides that
 * button.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.zxing.WriterException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.bean.QueryPayStateBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.callback.NetStackCallBack;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class CreateScanQRCodeActivity extends BaseActivity implements View.OnClickListener {
    private ReformCommonTitles titleBar;
    private ImageView qrCodeImage;
    private TextView payTypeText;
    private TextView amountText;

    private LinearLayout payingLayout;
    private LinearLayout paidLayout;
    private TextView paidAmountText;

    private Button finishButton;

    private TextView addressText;
    private TextView contractCodeText;
    private TextView contractTypeText;
    private TextView customerNameText;
    private TextView customerPhoneText;

    public LinearLayout resultContainer;
    public LinearLayout detailContainer;
    public TextView totalFeeText;
    /**
     * This initial list is replaced in onCreate by the list cast from the "checkData" extra, and
     * it is only read in setData's itemised branch.
     */
    private ArrayList<PayCostBean> payCostList = new ArrayList<PayCostBean>();

    private String codeUrl;
    private String totalFee;
    /**
     * -1 when the extra is absent; only the value 2 changes how each cost fee is formatted in
     * setData.
     */
    private int detail;
    /**
     * -1 when the extra is absent; 3 selects single-fee mode, and any other value selects the
     * itemised list.
     */
    private int flag;
    private String payType;
    private String orderCode;
    private String contractCode;
    private String contractFlag;
    private String customerName;
    private String customerPhone;
    private String ratingAddress;
    /**
     * Yuan amounts derived in setData from the cent value totalFee. checkPayStatus reuses them for
     * the success text, choosing payAmount when flag is 3 and totalAmount otherwise.
     */
    double payAmount = 0;
    double totalAmount = 0;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_zz_pay_create_code);

        codeUrl = getIntent().getStringExtra("codeUrl");
        totalFee = getIntent().getStringExtra("totalFee");
        orderCode = getIntent().getStringExtra("orderCode");

        payCostList = (ArrayList<PayCostBean>) getIntent().getSerializableExtra("checkData");

        contractCode = getIntent().getStringExtra("contractCode");
        contractFlag = getIntent().getStringExtra("contractFlag");
        customerName = getIntent().getStringExtra("customerName");
        customerPhone = getIntent().getStringExtra("customerPhone");
        ratingAddress = getIntent().getStringExtra("ratingAddress");

        detail = getIntent().getIntExtra("detail", -1);

        payType = getIntent().getStringExtra("pay_type");
        flag = getIntent().getIntExtra("flag", -1);

        initView();
        setData();
    }

    public void initView() {

        titleBar = (ReformCommonTitles) this.findViewById(R.id.baofu_pay_create_title);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(true);
        titleBar.setMiddleTitle("二维码支付");
        titleBar.setRightTitle("完成");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The same button serves as "完成". While the paying layout is shown it queries the
                // payment state instead of closing. Once status "9" arrives, the button is hidden,
                // so the else branch applies only if the paying layout is not visible.
                if(payingLayout.getVisibility() == View.VISIBLE){
                    getNewPayResult();
                }else{
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        qrCodeImage = (ImageView) this.findViewById(R.id.qr_code_image);
        payTypeText = (TextView) this.findViewById(R.id.fees_type_text);
        amountText = (TextView) this.findViewById(R.id.payed_fees_text);

        resultContainer = (LinearLayout) this.findViewById(R.id.result_container);

        payingLayout = (LinearLayout) this.findViewById(R.id.paying_layout);
        paidLayout = (LinearLayout) this.findViewById(R.id.paid_layout);
        paidAmountText = (TextView) this.findViewById(R.id.success_pay_fee_text);
        totalFeeText = (TextView) this.findViewById(R.id.total_fee_text);

        detailContainer = (LinearLayout) this.findViewById(R.id.data_detail_container);

        finishButton = (Button) this.findViewById(R.id.finish_button);
        finishButton.setOnClickListener(this);

        // The screen starts in the paying state; checkPayStatus with status "9" is the only place
        // that switches it to paid.
        payingLayout.setVisibility(View.VISIBLE);
        paidLayout.setVisibility(View.GONE);


        addressText = (TextView) this.findViewById(R.id.address_text);
        contractCodeText = (TextView) this.findViewById(R.id.contract_code_text);
        contractTypeText = (TextView) this.findViewById(R.id.contract_type_text);
        customerNameText = (TextView) this.findViewById(R.id.customer_name_text);
        customerPhoneText = (TextView) this.findViewById(R.id.customer_phone_text);

        addressText.setText(ratingAddress);
        contractCodeText.setText(contractCode);
        // Any contractFlag other than "out", null included, shows the receiving-contract label.
        contractTypeText.setText("out".equals(contractFlag) ? "出房合同" : "收房合同");
        customerNameText.setText(customerName);
        customerPhoneText.setText(customerPhone);
    }


    public void setData() {

        if (flag == 3) {
            detailContainer.setVisibility(View.GONE);
            payTypeText.setText("费用类型: " + payType);
            if (!StringUtils.isEmpty(totalFee)) {
                // totalFee is in cents, so "12345" gives 123.45, which is shown through
                // decimalFormat.
                payAmount = Double.parseDouble(totalFee) / 100;
                amountText.setText("金额: " + StringUtils.decimalFormat(payAmount) + "元");
            } else {
                amountText.setText("金    额:");
            }
            resultContainer.setVisibility(View.GONE);
        } else {

            detailContainer.setVisibility(View.VISIBLE);

            // Clearing first keeps rows from piling up if setData runs again.
            resultContainer.removeAllViews();

            for (int i = 0; i < payCostList.size(); i++) {
                View view = LayoutInflater.from(CreateScanQRCodeActivity.this).inflate(R.layout.layout_card_detail_view, null);
                TextView costName = (TextView) view.findViewById(R.id.card_item_left_text);
                TextView costFee = (TextView) view.findViewById(R.id.card_item_right_text);

                costName.setText(payCostList.get(i).costCodeName);
                if (detail == 2) {
                    // With detail 2 the fee is treated as cents and shown as a raw double string,
                    // e.g. "1500" gives "15.0元". Otherwise the value is passed unscaled to
                    // decimalFormat.
                    costFee.setText(Double.valueOf(payCostList.get(i).costFee) / 100 + "元");
                } else {
                    costFee.setText(StringUtils.decimalFormat(Double.valueOf(payCostList.get(i).costFee)) + "元");
                }
                resultContainer.addView(view);
            }
            // This branch also treats totalFee as cents, e.g. "20000" gives 200.0, but it has no
            // empty check like the flag 3 branch.
            totalAmount = Double.valueOf(totalFee) / 100;
            totalFeeText.setText(StringUtils.decimalFormat(totalAmount) + "元");
            resultContainer.setVisibility(View.VISIBLE);
        }
        try {
            // If encoding throws WriterException, the stack trace is printed and the image view is
            // left without a bitmap.
            Bitmap bitmap = QrCodeUtil.createQRCode(codeUrl, 650);
            qrCodeImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询支付结果
     */
    public void getNewPayResult() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("orderCode", orderCode);
        // The query URL is ApiUrls.toreadUrl joined with queryStatePath, and the body carries only
        // orderCode. The response is parsed into QueryPayStateBean through GateWayHandler, and a
        // null result is ignored.
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.queryStatePath, paramJson, new NetStackCallBack<QueryPayStateBean>(this, new ModelHandlerParser<QueryPayStateBean>(QueryPayStateBean.class, new GateWayHandler())) {
            @Override
            public void onSuccess(QueryPayStateBean queryPayStateBean) {
                if (null != queryPayStateBean) {
                    checkPayStatus(queryPayStateBean.activeFlag);
                }
            }

            @Override
            public void fail(Call call, Exception e) {
                // A failed request only shows a toast and leaves the screen in the paying state,
                // so the user can press the button again.
                ToastUtils2.showToast("网络不给力，请稍后重试");
            }
        });
    }

    private void checkPayStatus(String activeFlag) {
        // Codes "0" and "5" to "8" show a toast. "2", "3", "4", "11", "12" and unknown codes do
        // nothing. In all these cases the screen stays in the paying state for another query.
        switch (activeFlag) {
            case "0":
                ToastUtils2.showToast("未支付");
                break;
            case "2":
            case "3":
            case "4":
                break;
            case "5":
                ToastUtils2.showToast("交易关闭");
                break;
            case "6":
                ToastUtils2.showToast("无此交易");
                break;
            case "7":
                ToastUtils2.showToast("订单作废");
                break;
            case "8":
                ToastUtils2.showToast("支付失败");
                break;
            case "9":
                payingLayout.setVisibility(View.GONE);
                paidLayout.setVisibility(View.VISIBLE);
                // Sets the static searchPending flag on ZZPayDealSearchActivity so that it is true
                // after a successful payment.
                ZZPayDealSearchActivity.searchPending = true;
                titleBar.showRightButton(false);

                // The amount is concatenated as a plain double, not through decimalFormat, so 200
                // shows as "支付成功200.0元".
                if (flag == 3) {
                    paidAmountText.setText("支付成功" + payAmount + "元");
                } else {
                    paidAmountText.setText("支付成功" + totalAmount + "元");
                }

                break;
            case "11":
            case "12":
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.finish_button:
                // Opens PaymentBillSearchActivity and then finishes this screen, so Back does not
                // return to the QR code.
                startActivity(new Intent(getApplicationContext(), PaymentBillSearchActivity.class));
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

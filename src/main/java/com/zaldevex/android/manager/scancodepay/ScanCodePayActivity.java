/*
 * Shows a QR code for a payment and lets the user check whether it was paid. onCreate reads the
 * scanned-code data, the checked costs, detail, pay_type and flag from the Intent before initView
 * and setData run, since both depend on them. flag 3 shows a single fee type and amount; any other
 * flag, including the -1 default, lists each checked cost and a total. The title's right button
 * queries the payment state by bizCode, and once the server returns "9" the page swaps to the
 * success layout; the success button then opens PayDealSearchActivity and closes this page.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.zxing.WriterException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.bean.PayInfoStateBean;
import com.zaldevex.android.manager.bean.ScanCodeBean;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码支付页
 */
public class ScanCodePayActivity extends FragmentActivity implements View.OnClickListener {
    private CommonTitle commonTitle;
    private ImageView codeImage;
    private TextView payTypeText;
    private TextView payPriceText;
    private LinearLayout payLayout;
    private LinearLayout payOkLayout;
    private TextView payOkPriceText;
    public LinearLayout priceLayout;
    public TextView allPriceText;
    public LinearLayout totalFeeLayout;
    ScanCodeBean.ScanCodeBeanData scanCodeData;
    ArrayList<PayCostBean> checkedCosts;
    private Button payOkButton;
    /**
     * Yuan amount for flag 3, filled in setData and read again by the success message; stays 0
     * when total_fee is empty.
     */
    double manualAmount = 0;
    /**
     * Yuan total for the itemized case; for example, total_fee "1250" gives 12.5, and the success
     * text then reads 支付成功12.5元.
     */
    double totalFeeAmount = 0;

    String payType;
    private int detailType;
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scancode_pay);
        scanCodeData = (ScanCodeBean.ScanCodeBeanData) getIntent().getSerializableExtra("scanCodeBeanData");
        checkedCosts = (ArrayList<PayCostBean>)getIntent().getSerializableExtra("checkdata");
        // Missing extras default to -1, which sends setData down the itemized branch.
        detailType = getIntent().getIntExtra("detail",-1);
        payType = getIntent().getStringExtra("pay_type");
        flag = getIntent().getIntExtra("flag",-1);
        initView();
        setData();
    }

    public void initView() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.showRightButton(true);
        commonTitle.setRightButtonTextAndShowText("完成");
        commonTitle.setMiddleText("二维码支付");
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // While the QR layout is visible, the button checks payment; otherwise it just
                // closes the page.
                if (payLayout.getVisibility() == View.VISIBLE) {
                    getNewPayResult();
                } else {
                    finish();
                }
            }
        });

        codeImage = (ImageView) findViewById(R.id.code_img);
        payTypeText = (TextView) findViewById(R.id.pay_type);
        payPriceText = (TextView) findViewById(R.id.pay_price);
        priceLayout = (LinearLayout) findViewById(R.id.price_lin);
        payLayout = (LinearLayout) findViewById(R.id.pay_lin);
        payOkLayout = (LinearLayout) findViewById(R.id.payok_lin);
        payOkPriceText = (TextView) findViewById(R.id.payok_allprice);
        allPriceText = (TextView) findViewById(R.id.all_price);
        totalFeeLayout = (LinearLayout)findViewById(R.id.totalFee_lin);
        payOkButton = (Button) findViewById(R.id.btn_payok);
        payOkButton.setOnClickListener(this);

        // Start in the QR state; the right button decides what to do from payLayout's visibility.
        payLayout.setVisibility(View.VISIBLE);
        payOkLayout.setVisibility(View.GONE);
    }

    public void setData() {
        if (flag == 3){
            totalFeeLayout.setVisibility(View.GONE);
            payTypeText.setText("费用类型: " + payType);
            if (!StringUtils.isEmpty(scanCodeData.total_fee)){
                manualAmount = Double.parseDouble(scanCodeData.total_fee) / 100;
                payPriceText.setText("金额: " + StringUtils.decimalFormat(manualAmount)+ "元");
            }else{
                payPriceText.setText("金    额:");
            }
            priceLayout.setVisibility(View.GONE);
        }else {
            totalFeeLayout.setVisibility(View.VISIBLE);
            // Cleared first so the rows show exactly the entries of checkedCosts, which must not
            // be null in this branch.
            priceLayout.removeAllViews();
            for (int i = 0; i < checkedCosts.size(); i++) {
                View mView = LayoutInflater.from(this).inflate(R.layout.item_selectprice, null);
                TextView leftText = (TextView) mView.findViewById(R.id.item_text);
                TextView rightText = (TextView) mView.findViewById(R.id.text_price);
                leftText.setText(checkedCosts.get(i).costCodeName);
                // With detail 2 the fee is divided by 100 and printed as a raw double, for example
                // "1250" shows 12.5元; otherwise the fee goes through decimalFormat without
                // division.
                if (detailType == 2){
                    rightText.setText(Double.valueOf(checkedCosts.get(i).costFee)/100 + "元");
                }else{
                    rightText.setText(StringUtils.decimalFormat(Double.valueOf(checkedCosts.get(i).costFee))+ "元");
                }
                priceLayout.addView(mView);
            }
            // Unlike the flag-3 branch there is no empty check, so total_fee must hold a number
            // here.
            totalFeeAmount = Double.valueOf(scanCodeData.total_fee) / 100;
            allPriceText.setText(StringUtils.decimalFormat(totalFeeAmount)+ "元");
            priceLayout.setVisibility(View.VISIBLE);
        }

        try {
            // A WriterException only prints its trace, leaving the image view without a code.
            Bitmap qrCodeBitmap = QrCodeUtil.createQRCode(scanCodeData.codeurl, 650);
            codeImage.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取二维码扫码情况
     */
    public void getNewPayResult() {
        Map<String, String> map = new HashMap<>();
        // Unlike the search request, these parameters are sent flat rather than inside a JSON
        // string.
        map.put("interfaceId", "30");
        map.put("sysCode", "CRM");
        map.put("bizCode", scanCodeData.bizCode);

        NetRequest<PayInfoStateBean> apiRequest = new NetRequest<PayInfoStateBean>(this, "interfaceTransfer/transfer", map, PayInfoStateBean.class) {
            @Override
            public void onSuccess(PayInfoStateBean payInfoStateBean) {
                // The state is compared as a string: "9" switches to the success layout, "0" shows
                // an unpaid toast, and any other value changes nothing, so the user can tap again.
                if ("9".equals(payInfoStateBean.data.data)) {
                    payLayout.setVisibility(View.GONE);
                    payOkLayout.setVisibility(View.VISIBLE);
                    //标记支付成功刷新账单页面
                    ZZPayDealSearchActivity.searchPending = true;
                    // Hiding the button stops further state queries once the success layout is
                    // showing.
                    commonTitle.showRightButton(false);
                    if (flag == 3){
                        payOkPriceText.setText("支付成功" + manualAmount + "元");
                    }else{
                        payOkPriceText.setText("支付成功" + totalFeeAmount + "元");
                    }
                } else if ("0".equals(payInfoStateBean.data.data)) {
                    ToastUtils2.showToast("未支付");
                }
            }

            @Override
            public void onError(BaseJson errorBean, VolleyError error) {
                // Errors only show a toast; the QR layout stays, so the check can be retried.
                if (errorBean != null && !StringUtils.isEmpty(errorBean.error_message)) {
                    ToastUtils2.showToast(errorBean.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_payok:
                // finish removes this page, so pressing back from the bill list does not return to
                // the QR code.
                startActivity(new Intent(getApplicationContext(), PayDealSearchActivity.class));
                finish();
                break;
        }
    }
}

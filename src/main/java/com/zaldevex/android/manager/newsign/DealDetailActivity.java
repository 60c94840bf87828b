/*
 * Shows the details of one signed contract whose code arrives as the contract_code intent extra.
 * onCreate binds all the text and image views once, then loadDetail posts the code and, on
 * success, fills the views from the response. Because onNewIntent calls loadDetail again, a new
 * intent delivered to an existing instance reloads the screen for the new contract instead of
 * opening another one. Only onSuccess is overridden here, so the views change only when it runs.
 */
package com.zaldevex.android.manager.newsign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.DealDetail;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.util.ContractUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 成交记录
 */

public class DealDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView pictureView;
    private TextView addressText;
    private TextView numberText;
    private TextView priceText;
    private TextView nameText;
    private TextView phoneText;
    private TextView eventsText;
    private TextView dateText;
    private TextView wayText;
    private TextView sumText;
    private TextView depositText;
    private TextView discountText;
    private TextView totalText;
    private TextView serviceText;

    /**
     * Once any delivered intent sets it, it stays true, because loadDetail ORs the new extra into
     * the old value.
     */
    private boolean fromIntentUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_detail);
        initViews();
        // initViews must run first since the loadDetail callback writes into the fields it
        // assigns.
        loadDetail(getIntent());
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // getIntent still returns the original intent afterwards, so the new one is passed to
        // loadDetail directly.
        super.onNewIntent(intent);
        loadDetail(intent);
    }

    private void loadDetail(Intent intent) {
        fromIntentUtils = fromIntentUtils || intent.getBooleanExtra("from_intent_utils", false);

        String code = intent.getStringExtra("contract_code");
        Map<String, String> map = new HashMap<>();
        map.put("contract_code",code);

        new NetRequest<DealDetail>(this,"property/transactionDetail",map,DealDetail.class){
            @Override
            public void onSuccess(DealDetail dealDetail) {
               if (dealDetail != null && dealDetail.data != null){
                    DealDetail.Data data = dealDetail.data;

                   if (data != null) {
                       // Both dates are converted the same way and later shown as one range, start
                       // then end, joined by a hyphen.
                       String sign_date = TimeUtils2.dateConvert(data.sign_date, 1);
                       String stop_date = TimeUtils2.dateConvert(data.stop_date, 1);

                       // An empty picture URL shows the bundled default image; otherwise the image
                       // loader fetches the picture into the same view.
                       if (TextUtils.isEmpty(data.pic)) {
                           pictureView.setImageResource(R.drawable.defualt_image);
                       } else {
                           ImageLoaderUtils.getInstance().loadImage(data.pic, pictureView);
                       }
                       addressText.setText(data.address);
                       numberText.setText(data.contract_code);
                       // Empty price, deposit and commission are written back as 0 on the response
                       // object, so the screen shows 0 instead of a blank.
                       if (TextUtils.isEmpty(data.price)) {
                           data.price = "0";
                       }
                       priceText.setText("" + data.price);
                       nameText.setText(data.user_name);
                       phoneText.setText(data.phone);
                       eventsText.setText(data.active);
                       dateText.setText(sign_date + "-" + stop_date);
                       if (TextUtils.isEmpty(data.deposit)) {
                           data.deposit = "0";
                       }
                       if (TextUtils.isEmpty(data.commission)) {
                           data.commission = "0";
                       }
                       sumText.setText(data.rend_price + "元");
                       depositText.setText(data.deposit + "元");
                       serviceText.setText(data.commission + "元");
                       // The discount row always shows a fixed placeholder text; no field of the
                       // response is read for it.
                       discountText.setText("暂无折扣信息");
                       totalText.setText(data.count_money + "元");
                       // An is_blank value of 1 overrides the payment field with a fixed label;
                       // any other value, including null, falls back to
                       // ContractUtils.convertPayment.
                       if ("1".equals(data.is_blank)) {
                           wayText.setText("京东白条");
                       } else {
                           wayText.setText(ContractUtils.convertPayment(data.payment));
                       }
                   }
                }
            }
        }.crmrequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.ic_back);
        pictureView = (ImageView) findViewById(R.id.iv_deal_picture);
        addressText = (TextView) findViewById(R.id.tv_deal_address);
        numberText = (TextView) findViewById(R.id.tv_deal_number);
        priceText = (TextView) findViewById(R.id.tv_deal_price);
        nameText = (TextView) findViewById(R.id.tv_deal_name);
        phoneText = (TextView) findViewById(R.id.tv_deal_phone);
        eventsText = (TextView) findViewById(R.id.tv_deal_events);
        dateText = (TextView) findViewById(R.id.tv_deal_date);
        wayText = (TextView) findViewById(R.id.tv_deal_way);
        sumText = (TextView) findViewById(R.id.tv_deal_sum);
        depositText = (TextView) findViewById(R.id.tv_deal_deposit);
        serviceText = (TextView) findViewById(R.id.tv_deal_service);
        discountText = (TextView) findViewById(R.id.tv_deal_discount);
        totalText = (TextView) findViewById(R.id.tv_deal_all);
        // Only the back icon is registered, so onClick handles just that id.
        backButton.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}

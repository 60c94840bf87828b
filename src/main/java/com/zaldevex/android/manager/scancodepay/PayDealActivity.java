/*
 * Shows an existing bill passed in the intent and, for bills with status 0, lets the user start
 * its payment. onCreate reads the serializable "billDeatilData" extra before initView and setData,
 * because both dereference it; all four text inputs are made non-focusable, so the form is
 * read-only. The save button, visible only for status 0, calls submit(), which sends a payment
 * request (interfaceId 24) through interfaceTransfer/transfer and opens ScanCodePayActivity with
 * the bill's cost list and the response. isHashMapVoid checks the fields the same way
 * PayAddDealActivity.save() does and returns the collected values or null.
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

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayBillDetailBean;
import com.zaldevex.android.manager.bean.ScanCodeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;

public class PayDealActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle commonTitle;
    private TextView dealNumText;
    private EditText contractEdit;
    private EditText commentEdit;
    private EditText userInfoEdit;
    private EditText userPhoneEdit;
    private TextView contactNameText;
    private Button saveButton;
    private LinearLayout priceLayout;
    private TextView totalFeeText;

    /**
     * Bill taken from the intent extra; initView reads its status straight away, so it must be
     * present.
     */
    private PayBillDetailBean.BillDeatilData billDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scancode_dealdetail);
        billDetail = (PayBillDetailBean.BillDeatilData) getIntent().getSerializableExtra("billDeatilData");
        initView();
        setData();
    }

    public void initView() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setMiddleText("账单详情");
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dealNumText = (TextView) findViewById(R.id.deal_num);
        contractEdit = (EditText) findViewById(R.id.edt_hth);
        commentEdit = (EditText) findViewById(R.id.edt_bz);
        userInfoEdit = (EditText) findViewById(R.id.edt_userinfo);
        userPhoneEdit = (EditText) findViewById(R.id.edt_user_phone);
        priceLayout = (LinearLayout) findViewById(R.id.price_lin);
        totalFeeText = (TextView) findViewById(R.id.totalFee);
        saveButton = (Button) findViewById(R.id.btn_deal_save);
        // Only status 0 gets a visible save button with a listener; for any other status the
        // listener is never registered.
        if (billDetail.status == 0) {
            saveButton.setVisibility(View.VISIBLE);
            saveButton.setOnClickListener(this);
        } else {
            saveButton.setVisibility(View.GONE);
        }
        contactNameText = (TextView) findViewById(R.id.edt_contact_name);
        // The values setData fills in stay non-editable.
        setFocusableInTouch(false);
    }

    public void setData() {
        dealNumText.setText(billDetail.billNum);
        contractEdit.setText(billDetail.outContractCode);
        commentEdit.setText(billDetail.comment);
        userInfoEdit.setText(billDetail.customerName);
        userPhoneEdit.setText(billDetail.customerPhone);
        // The stored total is shown divided by 100, e.g. costTotalFee "15050" becomes "150.5元"; a
        // non-numeric value makes Float.parseFloat throw NumberFormatException.
        totalFeeText.setText(Float.parseFloat(billDetail.costTotalFee) / 100 + "元");
        // Removing old rows first means a repeated setData call does not duplicate them.
        priceLayout.removeAllViews();
        for (int i = 0; i < billDetail.costFeeList.size(); i++) {
            View v = LayoutInflater.from(PayDealActivity.this).inflate(R.layout.item_selectprice, null);
            TextView item_text1 = (TextView) v.findViewById(R.id.item_text);
            TextView text_price1 = (TextView) v.findViewById(R.id.text_price);
            item_text1.setText(billDetail.costFeeList.get(i).costCodeName);
            // Each cost row applies the same division by 100, using Double.
            text_price1.setText(Double.valueOf(billDetail.costFeeList.get(i).costFee) / 100 + "元");
            priceLayout.addView(v);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_deal_save:
                submit();
                break;
        }
    }

    /**
     * Returns null on any failed check: with a toast for an empty or mismatched field, but
     * silently when billDetail is null or costFeeList is empty. Otherwise it returns a map with
     * costList as a JSON string plus the four field values. costList is serialized up front
     * because this map only holds String values.
     */
    public HashMap<String, String> isHashMapVoid() {
        HashMap<String, String> parmas = null;
        HashMap<String, String> saveParams = new HashMap<>();
        Gson gson = new Gson();
        if (billDetail != null && billDetail.costFeeList.size() >= 1) {
            saveParams.put("costList", gson.toJson(billDetail.costFeeList));
            if (StringUtils.isEmpty(contractEdit.getText().toString())) {
                ToastUtils2.showToast("请输入合同号");
                return parmas;
            }else {
                // Same city prefix rule as the new-bill screen: only these three codes are
                // checked.
                switch (UserPreferences.loginCityCode) {
                    // 北京
                    case "110000":
                        if (!contractEdit.getText().toString().startsWith("BJ")) {
                            ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                            return parmas;
                        }
                        break;
                    case "310000":
                        if (!contractEdit.getText().toString().startsWith("SH")) {
                            ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                            return parmas;
                        }
                        break;
                    case "440300":
                        if (!contractEdit.getText().toString().startsWith("SZ")) {
                            ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                            return parmas;
                        }
                        break;
                }
                saveParams.put("contractCode", contractEdit.getText().toString());
                if (StringUtils.isEmpty(commentEdit.getText().toString())) {
                    ToastUtils2.showToast("请输入费用备注");
                    return parmas;
                } else {
                    saveParams.put("comment", commentEdit.getText().toString());
                    if (StringUtils.isEmpty(userInfoEdit.getText().toString())) {
                        ToastUtils2.showToast("请输入客户信息");
                        return parmas;
                    } else {
                        saveParams.put("customerName", userInfoEdit.getText().toString());
                        if (StringUtils.isEmpty(userPhoneEdit.getText().toString())) {
                            ToastUtils2.showToast("请输入客户手机号");
                            return parmas;
                        } else {
                            saveParams.put("customerPhone", userPhoneEdit.getText().toString());
                            // parmas is assigned only after every check passes, so any earlier
                            // return yields null.
                            parmas = saveParams;
                        }
                    }
                }
            }
        }
        return parmas;

    }

    /**
     * Sends the bill number as bizCode and the stored costTotalFee unchanged as totalFee, without
     * the division by 100 used for display.
     */
    public void submit() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("interfaceId", "24");
        parmas.put("sysCode", "CRM");
        parmas.put("bizCode", dealNumText.getText().toString());
        parmas.put("bizType", "1");
        parmas.put("companyCode", UserPreferences.getCityCode());
        parmas.put("contractCode", contractEdit.getText().toString());
        if (StringUtils.isEmpty(billDetail.costTotalFee)) {
            ToastUtils2.showToast("请输入支付金额");
        } else {
            parmas.put("totalFee", billDetail.costTotalFee);
        }
        NetRequest<ScanCodeBean> apiRequest = new NetRequest<ScanCodeBean>(PayDealActivity.this, "interfaceTransfer/transfer", parmas, ScanCodeBean.class) {
            @Override
            public void onSuccess(ScanCodeBean response) {
                Intent it = new Intent(PayDealActivity.this.getApplicationContext(), ScanCodePayActivity.class);
                // Passes the bill's own cost list as "checkdata" together with a "detail" extra of
                // 2, which the new-bill screen does not set.
                it.putExtra("checkdata", billDetail.costFeeList);
                it.putExtra("detail", 2);
                it.putExtra("scanCodeBeanData", response.data);
                PayDealActivity.this.startActivity(it);
                PayDealActivity.this.finish();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response == null) {
                    // NetRequest has already shown the network or parse failure.
                } else if (StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast("支付请求失败，请稍后重试");
                } else {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

    /**
     * Called only with false on this screen, keeping every field read-only.
     */
    public void setFocusableInTouch(boolean check) {
        contractEdit.setFocusable(check);
        commentEdit.setFocusable(check);
        userInfoEdit.setFocusable(check);
        userPhoneEdit.setFocusable(check);
    }
}

/*
 * Shows one customer's personal profile. onCreate binds the views, reads the uid and contract code
 * from the Intent, requests the profile from the gateway and sets up the title bar. On success
 * setData writes each field into its view. Phone, email and emergency phone longer than three
 * characters are cut to their first three characters plus eight asterisks, and a reveal button is
 * shown for each masked value. Tapping a reveal button puts the full value back and hides the
 * button.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.customer.R;
import com.gallera.customer.bean.CustomerUserInFoBean;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

public class CustomerUserInFoActivity extends BaseActivity {
    ReformCommonTitles titleBar;

    TextView tvUserName;
    TextView tvPhone;
    TextView tvPhoneShow;
    TextView tvEmail;
    TextView tvEmailShow;
    TextView tvEducation;
    TextView tvDirection;
    TextView tvWorkName;
    TextView tvUrgencyName;
    TextView tvUrgencyPhone;
    TextView tvUrgencyPhoneShow;
    TextView tvContinueRent;
    TextView tvGender;

    /**
     * Both are read from Intent extras in onCreate; each is null when its extra is missing.
     */
    private String userId;
    private String contractCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_info);
        // Views are bound before anything else, since both the title setup and setData write to
        // them.
        bindViews();
        userId = getIntent().getStringExtra("uid");
        contractCode = getIntent().getStringExtra("contractCode");

        requestUserInfo();
        initTitle();

    }

    private void bindViews() {
        titleBar = findViewById(R.id.title_bar);
        tvUserName = findViewById(R.id.tv_user_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvEmail = findViewById(R.id.tv_email);
        tvEducation = findViewById(R.id.tv_education);
        tvDirection = findViewById(R.id.tv_direction);
        tvWorkName = findViewById(R.id.tv_work_name);
        tvUrgencyName = findViewById(R.id.tv_urgency_name);
        tvUrgencyPhone = findViewById(R.id.tv_urgency_phone);
        tvContinueRent = findViewById(R.id.tv_continue_rent);
        tvGender = findViewById(R.id.tv_gender);
        tvPhoneShow = findViewById(R.id.tv_phone_show);
        tvEmailShow = findViewById(R.id.tv_email_show);
        tvUrgencyPhoneShow = findViewById(R.id.tv_urgency_phone_show);
    }

    public void initTitle() {
        titleBar.setMiddleTitle("个人信息");
        titleBar.showRightButton(false);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends uid, contractCode and the logged-in account as keeperCode to toreadUrl +
     * searchCustomerInfoPath. The reply is parsed into a CustomerUserInFoBean and passed to
     * setData only when non-null.
     */
    private void requestUserInfo() {
        JSONObject staffObj = new JSONObject();
        staffObj.put("uid", userId);
        staffObj.put("contractCode", contractCode);
        staffObj.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.searchCustomerInfoPath, staffObj, new ContextCallback<CustomerUserInFoBean>(this, new ResponseParser2<>(CustomerUserInFoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CustomerUserInFoBean responseBean) {
                super.onSuccess(code, responseBean);
                if (responseBean != null) {
                    CustomerUserInFoActivity.this.setData(responseBean);
                }

            }

            @Override
            public void onFailure(Throwable arg0) {
                super.onFailure(arg0);
                // The failure is only logged, under this tag.
                LogUtil2.d("MyCustomerHireDetailActivity", arg0.toString());
            }
        });
    }




    public void setData(CustomerUserInFoBean responseBean) {
        // If tvGender is null the views are not bound, so the method returns without touching any
        // view.
        if (tvGender == null) {
            return;
        }
        tvGender.setText(responseBean.gender);
        tvUserName.setText(responseBean.userName);
        // A phone longer than three characters is masked, e.g. "12345678901" becomes
        // "123********", and its reveal button is shown. A phone of one to three characters is
        // shown whole with no button, and an empty one leaves the layout text.
        if (!HousekeeperUtils.isEmpty(responseBean.phone) && responseBean.phone.length() > 3) {
            tvPhone.setText(responseBean.phone.substring(0, 3) + "********");
            tvPhoneShow.setVisibility(View.VISIBLE);
        } else if (!HousekeeperUtils.isEmpty(responseBean.phone)) {
            tvPhone.setText(responseBean.phone);
        }
        // Email uses the same three-character rule, e.g. "abcdef@x" shows as "abc********".
        if (!HousekeeperUtils.isEmpty(responseBean.email) && responseBean.email.length() > 3) {
            tvEmail.setText(responseBean.email.substring(0, 3) + "********");
            tvEmailShow.setVisibility(View.VISIBLE);
        } else if (!HousekeeperUtils.isEmpty(responseBean.email)) {
            tvEmail.setText(responseBean.email);
        }
        tvEducation.setText(responseBean.educationDes);
        tvWorkName.setText(responseBean.workName);
        tvDirection.setText(responseBean.direction);
        tvUrgencyName.setText(responseBean.urgencyName);
        // Same masking rule applied to the emergency contact's phone.
        if (!HousekeeperUtils.isEmpty(responseBean.urgencyPhone) && responseBean.urgencyPhone.length() > 3) {
            tvUrgencyPhone.setText(responseBean.urgencyPhone.substring(0, 3) + "********");
            tvUrgencyPhoneShow.setVisibility(View.VISIBLE);
        } else if (!HousekeeperUtils.isEmpty(responseBean.urgencyPhone)) {
            tvUrgencyPhone.setText(responseBean.urgencyPhone);
        }
        // The renewal figure and its unit are joined with no space between them.
        tvContinueRent.setText(responseBean.continueRent + responseBean.continueRentUnit);
        // Acts only while the text still contains "**", meaning the masked form. It restores the
        // full email and hides the button, so the reveal is one-way.
        tvEmailShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvEmail.getText().toString().contains("**")) {
                    tvEmail.setText(responseBean.email);
                    tvEmailShow.setVisibility(View.GONE);
                }
            }
        });
        // Same one-way reveal for the phone number.
        tvPhoneShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvPhone.getText().toString().contains("**")) {
                    tvPhone.setText(responseBean.phone);
                    tvPhoneShow.setVisibility(View.GONE);
                }
            }
        });
        // Same one-way reveal for the emergency contact's phone.
        tvUrgencyPhoneShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvUrgencyPhone.getText().toString().contains("**")) {
                    tvUrgencyPhone.setText(responseBean.urgencyPhone);
                    tvUrgencyPhoneShow.setVisibility(View.GONE);
                }
            }
        });
    }


}

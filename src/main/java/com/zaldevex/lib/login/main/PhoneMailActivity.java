package com.zaldevex.lib.login.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.lib.login.R;
import com.zaldevex.lib.login.base.BaseLoginActivity;
import com.zaldevex.lib.login.net.LoginApi;
import com.zaldevex.lib.login.net.callback.ToastCallback;
import com.zaldevex.lib.login.net.parser.LoginGatewayParser;

/**
 * Binds or changes the account's phone or email, as LoginHelper opens it: "type" 3 binds a phone,
 * 4 an email, 7 changes the phone ("phone" the bound one), 8 the email ("email"). The code of that
 * type goes to the number or address typed, and confirms it.
 */
public class PhoneMailActivity extends BaseLoginActivity {

    private int type;
    private EditText accountInput;
    private EditText vcodeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_account_form_activity);
        type = getIntent().getIntExtra("type", 3);
        initViews();
    }

    private boolean isPhone() {
        return type == 3 || type == 7;
    }

    @Override
    protected void initViews() {
        super.initViews();
        String bound = getIntent().getStringExtra(isPhone() ? "phone" : "email");
        String title = (type == 7 || type == 8 ? "更换" : "绑定") + (isPhone() ? "手机号" : "邮箱");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(bound) ? title : title + "（当前：" + bound + "）");
        accountInput = findViewById(R.id.account_input);
        accountInput.setHint(isPhone() ? "请输入手机号" : "请输入邮箱");
        vcodeEdit = findViewById(R.id.vcode_edit);
        findViewById(R.id.password_input).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.send_vcode_button).setOnClickListener(this::sendCode);
        findViewById(R.id.submit_button).setOnClickListener(this::submit);
    }

    private void sendCode(View view) {
        String account = accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToast(accountInput.getHint().toString());
            return;
        }
        LoginApi.verifyCodeGetV2(this, isPhone() ? account : null, isPhone() ? null : account, type, null, null,
                new ToastCallback<JSONObject>(this, new LoginGatewayParser()));
    }

    private void submit(View view) {
        String account = accountInput.getText().toString().trim();
        String vcode = vcodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(vcode)) {
            ToastHelper.showToast("请输入" + (isPhone() ? "手机号" : "邮箱") + "和验证码");
            return;
        }
        LoginApi.bindPhoneMail(this, type, account, vcode, new ToastCallback<JSONObject>(this, new LoginGatewayParser()) {
            @Override
            public void onSuccess(int statuscode, JSONObject response) {
                super.onSuccess(statuscode, response);
                ToastHelper.showToast("绑定成功");
                finish();
            }
        });
    }
}

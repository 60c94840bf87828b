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
 * 修改密码: LoginHelper.startModifyPassActivity opens it with the account's phone and email
 * ("PassModifyActivity_phone", "PassModifyActivity_email"); the code goes to the phone (else the
 * email), and the new password is set with it.
 */
public class PassModifyActivity extends BaseLoginActivity {

    /** The code's type for a password change (no file gives it; bind and unregister use 3..8). */
    static final int VCODE_TYPE = 5;

    private String phone;
    private String email;
    private EditText vcodeEdit;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_account_form_activity);
        phone = getIntent().getStringExtra("PassModifyActivity_phone");
        email = getIntent().getStringExtra("PassModifyActivity_email");
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.title)).setText("修改密码");
        EditText account = findViewById(R.id.account_input);
        account.setText(TextUtils.isEmpty(phone) ? email : phone);
        account.setEnabled(false);
        vcodeEdit = findViewById(R.id.vcode_edit);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.send_vcode_button).setOnClickListener(v ->
                LoginApi.verifyCodeGetV2(this, phone, email, VCODE_TYPE, null, null,
                        new ToastCallback<JSONObject>(this, new LoginGatewayParser())));
        findViewById(R.id.submit_button).setOnClickListener(this::submit);
    }

    private void submit(View view) {
        String vcode = vcodeEdit.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(vcode) || TextUtils.isEmpty(password)) {
            ToastHelper.showToast("请输入验证码和新密码");
            return;
        }
        LoginApi.modifyPassword(this, phone, email, vcode, password, new ToastCallback<JSONObject>(this, new LoginGatewayParser()) {
            @Override
            public void onSuccess(int statuscode, JSONObject response) {
                super.onSuccess(statuscode, response);
                ToastHelper.showToast("密码已修改");
                finish();
            }
        });
    }
}

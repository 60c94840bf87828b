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
 * 设置用户名: LoginHelper.startUsernameActivity opens it with the current "username" (if any),
 * which the field starts with; the name typed is saved.
 */
public class UsernameActivity extends BaseLoginActivity {

    private EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_account_form_activity);
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.title)).setText("设置用户名");
        usernameInput = findViewById(R.id.account_input);
        usernameInput.setText(getIntent().getStringExtra("username"));
        findViewById(R.id.vcode_edit).setVisibility(View.GONE);
        findViewById(R.id.send_vcode_button).setVisibility(View.GONE);
        findViewById(R.id.password_input).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit_button).setOnClickListener(this::submit);
    }

    private void submit(View view) {
        String username = usernameInput.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastHelper.showToast("请输入用户名");
            return;
        }
        LoginApi.setUsername(this, username, new ToastCallback<JSONObject>(this, new LoginGatewayParser()) {
            @Override
            public void onSuccess(int statuscode, JSONObject response) {
                super.onSuccess(statuscode, response);
                ToastHelper.showToast("用户名已保存");
                finish();
            }
        });
    }
}

package com.zaldevex.zsmart.workstation.device.lock;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * The lock's new-password page, which the lock detail opens when a password is changed. Written
 * from its caller: the password typed here goes back to the lock detail as its "password" extra
 * (the detail's onNewIntent sends it to the lock), and the page closes.
 */
public class ZsworkResetLockPasswordActivity extends AppCompatActivity {

    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改密码");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        passwordInput = new EditText(this);
        passwordInput.setHint("请输入新密码");
        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        content.addView(passwordInput);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        content.addView(confirm);
        setContentView(content);
    }

    private void confirm() {
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showToast("请输入新密码");
            return;
        }
        startActivity(new Intent(this, ZsworkDeviceLockDetailActivity.class)
                .putExtra("password", password)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}

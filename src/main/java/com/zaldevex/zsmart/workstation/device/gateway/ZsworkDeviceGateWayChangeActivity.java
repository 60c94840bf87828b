/*
 * Screen for changing a gateway's Wi-Fi name and password. initData9 binds the inputs, buttons,
 * eye icon and the form and success layouts. initView then adds text watchers that keep the
 * confirm button enabled only for valid input. WifiPasswordPresenter prefills the fields through
 * setWifiName and setWifiPassword. Confirm sends the typed values to the presenter's save, which
 * on success calls setChangeSuccess to swap the form for the success layout.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseActivity;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;

/**
 * <p>描述：修改密码</p>
 */
public class ZsworkDeviceGateWayChangeActivity extends ZsworkPresenterBaseActivity implements View.OnClickListener,
        WifiPasswordContract.View2 {

    /**
     * name 框
     */
    private EditText wifiNameInput;

    /**
     * 密码输入框
     */
    private EditText passwordInput;

    /**
     * 确认按钮
     */
    private TextView confirmButton;

    /**
     * 取消按钮
     */
    private TextView cancelButton;

    /**
     * 成功布局
     */
    private LinearLayout successLayout;
    /**
     * 表单布局
     */
    private LinearLayout formLayout;

    /**
     * 密码可视图标
     */
    private ImageView eyeIcon;

    /**
     * Starts as true, so the first eye tap masks the password and shows the closed-eye icon.
     */
    private boolean passwordVisible = true;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return com.zaldevex.zsmart.workstation.R.layout.zswork_act_gateway_change;
    }

    @Override
    public void bindViewData(Bundle savedInstanceState) {
    }

    protected WifiPasswordContract.Presenter newPresenter() {
        return new WifiPasswordPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("修改密码");

        // initView uses fields assigned in initData9, so initData9 must have run first. Watchers
        // also fire on setText, so the prefill from the presenter updates the button state too.
        wifiNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon only appears while the password field has at least one character.
                if (s.toString().length() > 0) {
                    eyeIcon.setVisibility(View.VISIBLE);
                }else {
                    eyeIcon.setVisibility(View.GONE);
                }
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Enables confirm only when StringUtils.isNull rejects neither field and the password has at
     * least 8 characters. Example: name Home with password 1234567 (7 characters) gives disabled;
     * 12345678 (8 characters) gives enabled.
     */
    private void updateConfirmState() {
        if (StringUtils.isNull(wifiNameInput.getText().toString())||StringUtils.isNull(passwordInput.getText().toString())||
        passwordInput.getText().toString().length()<8) {
            confirmButton.setEnabled(false);
        }else {
            confirmButton.setEnabled(true);
        }
    }

    @Override
    protected void initData9() {
        // Binds every view and sets the click listeners that onClick sorts by view id.
        this.eyeIcon = (ImageView) findViewById(R.id.iv_zsmart_eye);
        wifiNameInput = findViewById(R.id.et_gateway_change_name_input);
        passwordInput = findViewById(R.id.et_gateway_change_password_input);
        confirmButton = findViewById(R.id.btn_gateway_change_confirm);
        cancelButton = findViewById(R.id.btn_gateway_change_cancel);
        successLayout = findViewById(R.id.layout_zsmart_change_finish);
        formLayout = findViewById(R.id.layout_zsmart_password_change);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        eyeIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        // Confirm passes the current text of both fields. The button can only be tapped while
        // updateConfirmState has left it enabled.
        if (i == R.id.btn_gateway_change_confirm) {
            ((WifiPasswordContract.Presenter) presenter).save(wifiNameInput.getText().toString(), passwordInput.getText().toString());

        } else if (i == R.id.btn_gateway_change_cancel) {
            finish();

        } else if (i == R.id.iv_zsmart_eye) {
            // Flips the stored state, then sets both the icon and the transformation.
            // HideReturnsTransformationMethod shows plain text, and PasswordTransformationMethod
            // masks it.
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                eyeIcon.setImageResource(R.drawable.zs_icon_open);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            } else {
                eyeIcon.setImageResource(R.drawable.zs_icon_close);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setPresenter(WifiPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public ZsworkCommonTitle getTitleView() {
        return titleBar;
    }

    @Override
    public void setTitleTxt(String txt) {

    }

    @Override
    public void setWifiName(String wifiName) {
        // The text watcher runs on this setText as well.
        wifiNameInput.setText(wifiName);
    }

    @Override
    public void setWifiPassword(String wifiPassword) {
        passwordInput.setText(wifiPassword);
    }

    @Override
    public void setChangeSuccess() {
        // Hides the form and shows the success layout; nothing here switches back.
        formLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }
}

/*
 * Confirmation dialog that shows a phone number and a message above two buttons. The constructor
 * only stores the values. onCreate, which runs on first show, builds the views from them and can
 * first mask the phone through HousekeeperUtils.hidePhone.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.HousekeeperUtils;

/**
 * 显示电话确认弹框
 */
public class PhoneConfirmDialog extends Dialog {

    private Activity activity;
    private String content;
    private String phone;
    private boolean hidePhone;
    private View.OnClickListener buttonListener;
    TextView phoneView;
    TextView confirmView;
    TextView cancelView;
    TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ykc_phone_confirm_dialg);
        setCanceledOnTouchOutside(true);
        phoneView = findViewById(R.id.phone);
        confirmView = findViewById(R.id.tv_cancel_deal_confirm);
        cancelView = findViewById(R.id.tv_cancel_deal_cancel);
        contentView= findViewById(R.id.content);
        // Masking rewrites the stored field. If the phone or the content is empty, the layout's
        // own text stays in place.
        if (hidePhone) {
            phone = HousekeeperUtils.hidePhone(phone);
        }
        if (!HousekeeperUtils.isEmpty(phone)) {
            phoneView.setText(phone);
        }
        if (!HousekeeperUtils.isEmpty(content)){
            contentView.setText(content);
        }
        // Both buttons share one listener, which must tell them apart by view id. Neither button
        // dismisses the dialog here, so it stays open unless the listener closes it.
        cancelView.setOnClickListener(buttonListener);
        confirmView.setOnClickListener(buttonListener);
    }

    public PhoneConfirmDialog(Activity activity, String content, String phone, boolean hidePhone, View.OnClickListener buttonListener) {
        super(activity, R.style.ykc_MyDialog);
        this.activity = activity;
        this.content = content;
        this.phone = phone;
        this.hidePhone = hidePhone;
        this.buttonListener = buttonListener;
    }
}

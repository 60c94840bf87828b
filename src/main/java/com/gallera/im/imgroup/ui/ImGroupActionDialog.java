/*
 * Confirm dialog for the group chat, with a message, a cancel button and a confirm button.
 * show(message, listener) stores both values in fields and then shows the dialog. The views exist
 * only after onCreate, so the fields are applied both there and after each later show. Cancel
 * dismisses the dialog and reports the tap to Sensors analytics. Confirm runs only the listener it
 * was given.
 */
package com.gallera.im.imgroup.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.im.R;
import com.gallera.im.base.ImSettings;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 群聊界面 - 确认弹窗
 */

public class ImGroupActionDialog extends Dialog {

    private LinearLayout container;
    private TextView messageView;
    private TextView cancelView;
    private TextView confirmView;


    private View.OnClickListener confirmListener;
    private String message;

    public ImGroupActionDialog(Context context) {
        // Uses the NoDialogTheme style. The view fields stay null until onCreate runs.
        super(context, R.style.NoDialogTheme);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once, on the first show(). Later calls to show(message, listener)
        // apply message and confirmListener to the existing views.
        setContentView(R.layout.im_group_dialog_action);

        container = (LinearLayout) findViewById(R.id.container);
        messageView = (TextView) findViewById(R.id.tv_message);
        cancelView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.ok);

        // Business-role senders get a different confirm background. equals is called on the
        // returned role, so that role must not be null.
        if (ImSettings.getMsgSenderType().equals("ROLE_BUSINESS")) {
            confirmView.setBackgroundResource(R.drawable.im_group_bg_ok_butten_bus);
        } else {
            confirmView.setBackgroundResource(R.drawable.im_group_bg_ok_butten);
        }

        cancelView.setOnClickListener(this::onCancelClick);

        // An empty or null message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // Confirm never dismisses the dialog by itself. The listener passed to show must call
        // dismiss if the dialog should close.
        if (confirmListener != null) {
            confirmView.setOnClickListener(confirmListener);
        }

        //使dialog横向铺满
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own drawing show, and the
            // width matches the screen while the height wraps the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);

    }

    private void onCancelClick(View v) {

        dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void show(String message, View.OnClickListener onClickListener) {

        this.message = message;
        this.confirmListener = onClickListener;
        show();
        // On the first call, show() has just run onCreate, which already applied these values. On
        // later calls this block updates the reused views, and unlike onCreate it also sets a null
        // listener, clearing the previous confirm handler.
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
            confirmView.setOnClickListener(confirmListener);
        }
    }
}

/*
 * Shows a single-button confirmation dialog with a title and a message, and reports the button tap
 * to one listener. onCreate binds the views and fills in the text given to the three-argument
 * constructor. The button only notifies the listener and leaves closing to it, while tapping
 * outside the dialog cancels it.
 */
package com.garbevia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @desc:确认提示框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView messageView;
    private TextView sureView;
    private ConfirmClickListener positiveListener;

    private Context context;
    private String title;
    private String message;

    /**
     * This constructor leaves the title and message null and uses the default dialog theme instead
     * of ConfirmDialog.
     */
    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String title, String message) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commmon_confirm);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.confirm_title_tv);
        messageView = findViewById(R.id.confirm_message_tv);
        sureView = findViewById(R.id.confirm_ok_tv);
        sureView.setOnClickListener(this);
        titleView.setText(title);
        messageView.setText(message);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (positiveListener != null) {
            positiveListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ConfirmClickListener {
        void onClick();
    }


    public void setOnPositiveClickListener(ConfirmClickListener listener) {
        positiveListener = listener;
    }

    /**
     * Takes effect only after onCreate has bound the button. An earlier call is ignored and the
     * layout's own text stays.
     */
    public void setDialogSureText(String sureText) {
        if (sureView != null) {
            sureView.setText(sureText);
        }
    }
}

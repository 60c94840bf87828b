package com.gallera.housekeeperhire.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Two-button dialog that keeps the layout's texts. Neither button dismisses it, so the listener
 * decides. The back key still cancels, because cancelable is left at its default.
 */
public class TwoButtonDialog extends Dialog {
    private OnTwoButtonClickListener listener;

    public TwoButtonDialog(@NonNull Activity activity) {
        super(activity, R.style.bluetooth_connect_fail_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_button_dialog);
        initViews();
    }

    private void initViews() {
        TextView left = findViewById(R.id.left);
        TextView right = findViewById(R.id.right);

        left.setOnClickListener(this::onLeftClick);
        right.setOnClickListener(this::onRightClick);
    }

    private void onLeftClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Without a listener, taps on either button do nothing.
        if (null != listener) {
            listener.onClickLeft();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRightClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (null != listener) {
            listener.onClickRight();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnClickDialogListener(OnTwoButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnTwoButtonClickListener {
        void onClickLeft();

        void onClickRight();
    }
}

package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Notice shown when connecting to a device fails. Only the close button dismisses it. Set the
 * device name before the first show(), because it is read once in onCreate.
 */
public class BluetoothConnectFailDialog extends Dialog {
    private String deviceName;

    public BluetoothConnectFailDialog(Context context) {
        super(context, R.style.bluetooth_connect_fail_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_connect_fail_dialog);
        initViews();
    }

    private void initViews() {
        TextView contentTextView = findViewById(R.id.tv_content);
        // With no device name, the layout's own text stays.
        if (!HousekeeperUtils.isEmpty(deviceName)) {
            String content = "无法与“" + deviceName + "”连接，可能原因如下：" + " \n" +
                    "1.该设备蓝牙关闭，或不在通信范围内（10米）" + " \n" +
                    "2.该设备已经与其他设备连接，请断开后试";
            contentTextView.setText(content);
        }

        TextView closeButton = findViewById(R.id.close_button_2);
        // Fixed margins are 24 dp on each side, 12 dp on top and 0 at the bottom. The new params
        // replace the layout's, so the text view wraps its content.
        int horizontalMargin =  DensityUtils.dip2px(getContext(), 24);
        int virticalMargin = DensityUtils.dip2px(getContext(), 12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(horizontalMargin, virticalMargin, horizontalMargin, 0);
        contentTextView.setLayoutParams(params);

        closeButton.setOnClickListener(this::onCloseClick);

        // Back key and outside taps are ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

}

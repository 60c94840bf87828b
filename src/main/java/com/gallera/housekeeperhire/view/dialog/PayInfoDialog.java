package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Closable notice showing a title and content from DkPayInfoModel. Set the model before the first
 * show(), because setView reads it once.
 */
public class PayInfoDialog extends BaseDialog {
    private DkPayInfoModel payInfo;

    public PayInfoDialog(Context context) {
        super(context, R.style.bluetooth_connect_fail_dialog_style);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.pay_info_dialog_layout;
    }

    @Override
    public void setView() {
        TextView title = findViewById(R.id.tv_text);
        TextView content = findViewById(R.id.tv_content);
        // With no model, the layout's texts stay.
        if (null != payInfo) {
            title.setText(payInfo.getTitle());
            content.setText(payInfo.getContent());
        }

        ImageView close = findViewById(R.id.iv_close);
        close.setOnClickListener(this::onCloseClick);

        // Outside taps dismiss the dialog. The back key does too, because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTitleAndContent(DkPayInfoModel payInfo) {
        this.payInfo = payInfo;
    }
}

/*
 * Shows a centered confirm dialog saying the keeper will get an enterprise-WeChat notice.
 * setOnERCD_Listener must be called before the dialog is first shown, because onCreate reads
 * keeperName once to build the message text. Confirm only forwards to the listener and leaves the
 * dialog open, so the listener must dismiss it. Cancel dismisses it. Both buttons report the click
 * to the Sensors Data tracker.
 */
package com.gallera.housingaudit.audit.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NotifyKeeperDialog extends Dialog {

    Activity activity;
    private String keeperName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notyfy_keeper_diag);
        setCanceledOnTouchOutside(true);
        TextView tvContent = findViewById(R.id.need_updata_dialog_tv_content);
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvSure.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        // A null or empty name falls back to a message without a name.
        if(TextUtils.isEmpty(keeperName)){
            tvContent.setText("将会给管家发企微通知");
        }else{
            tvContent.setText("将会给管家" + keeperName + "发企微通知");
        }
    }
    /**
     * A null listener makes this click do nothing but tracking.
     */
    private void onConfirmClick(View view) {
        if(listener!=null){
            listener.sureOnclick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onCancelClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show so the dialog spans the full width and
        // keeps only its content height.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public NotifyKeeperDialog(Activity context) {
        super(context, R.style.dialog_no_bg);
        activity = context;
    }

    /**
     * The name is read only in onCreate, so setting it again after the first show does not change
     * the text.
     */
    public void setOnERCD_Listener(String keeperName,OnSureClickListener erclistener) {
        this.listener = erclistener;
        this.keeperName=keeperName;
    }

    OnSureClickListener listener;

    public interface OnSureClickListener {
        void sureOnclick();
    }
}

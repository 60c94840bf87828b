/*
 * Centered dialog that asks for a system number in a text field. Confirm with empty text shows a
 * toast and returns. Otherwise it passes the text to the listener and leaves the dialog open, so
 * the listener decides when to dismiss it. Cancel dismisses it. Every click path reports to the
 * Sensors Data tracker.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SystemNumberDialog extends Dialog {

    Activity activity;
    private EditText inputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_system_number_diag);
        setCanceledOnTouchOutside(true);
        // inputView stays null until onCreate runs, which happens during the first show.
        inputView = findViewById(R.id.input_view);
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvSure.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }
    private void onConfirmClick(View view) {
        // Only an empty string is rejected, so whitespace-only input such as "  " passes through
        // to the listener.
        if(TextUtils.isEmpty(inputView.getText().toString())){
            Toast.makeText(getContext(),"请输入系统号",Toast.LENGTH_SHORT).show();
            // The click is tracked before the early return, so rejected confirms are still
            // recorded.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if(listener!=null){
            listener.sureOnclick(inputView.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onCancelClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Focus is requested after super.show, because only then has onCreate created inputView.
        inputView.requestFocus();
    }

    public SystemNumberDialog(Activity context) {
        super(context, R.style.dialog_no_bg);
        activity = context;
    }

    /**
     * The listener is read when confirm is clicked, so it can be set before or after show.
     */
    public void setOnERCD_Listener(OnSystemNumberListener erclistener) {
        this.listener = erclistener;
    }

    OnSystemNumberListener listener;

    public interface OnSystemNumberListener {
        void sureOnclick(String text);
    }
}

/*
 * A confirmation dialog that shows a count and a message, with cancel and confirm buttons. The
 * count and message are fixed in the constructor and written into the layout in onCreate. Confirm
 * only notifies the listener set through setOnConfirmListener, while cancel dismisses the dialog.
 */
package com.gallera.exam.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.exam.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 确认对话框
 */
public class ConfirmDialog extends BaseDialog implements View.OnClickListener {

    private int count;
    private String message;
    /**
     * Kept to look up the message text colors in onCreate.
     */
    private Context context;
    private ConfirmDialog.OnConfirmListener listener;

    public ConfirmDialog(Context context, int count, String message) {
        super(context);
        this.count = count;
        this.message = message;
        this.context = context;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Stretches the window to the full display width while keeping its current height, and gives
     * it a fully transparent background so only the layout's own drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_ui_dialog_confirm);
        setCanceledOnTouchOutside(false);
        ZOTextView tv_count = findViewById(R.id.tv_count);
        ZOTextView tv_content = findViewById(R.id.tv_content);
        ZOTextView tv_cancel = findViewById(R.id.tv_cancel);
        ZOTextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_content.setText(message);
        // Only the exact message "通过" gets the managefee_los color; any other text, including
        // null, gets the red exam color.
        if ("通过".equals(message)) {
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.managefee_los));
        } else {
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.exam_ui_red_color));
        }
        tv_count.setText(String.valueOf(count));
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * The confirm path leaves the dialog open, so the listener must dismiss it if needed; clicks
     * are reported to both analytics helpers around the handling.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnConfirmListener(ConfirmDialog.OnConfirmListener listener) {
        this.listener = listener;
    }
}

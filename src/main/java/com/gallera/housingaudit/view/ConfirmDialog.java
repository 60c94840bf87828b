/*
 * Shows a confirm/cancel dialog that spans the full screen width. onCreate inflates the layout and
 * wires the two buttons. Cancel dismisses the dialog. Confirm dismisses and notifies the listener
 * only after setOnConfirmListener has supplied one. onStart reapplies the width and a transparent
 * background each time the dialog starts.
 */
package com.gallera.housingaudit.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmDialog extends BaseDialog {

    /**
     * Set through setOnConfirmListener. While it is null, the confirm button does nothing but
     * record the click, and the dialog stays open.
     */
    private OnConfirmClickListener onConfirmClickListener;


    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width comes from the display metrics, while the height is kept at whatever the window
        // attributes already hold.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);

        // Colour 0 is fully transparent ARGB, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Only touches outside the dialog are blocked from closing it; this line does not change
        // how the back key behaves.
        setCanceledOnTouchOutside(false);

        ZOTextView defView = (ZOTextView) findViewById(R.id.tv_def);

        ZOTextView confirmView = (ZOTextView) findViewById(R.id.tv_sure);

        defView.setOnClickListener(this::onCancelClick);

        confirmView.setOnClickListener(this::onConfirmClick2);


    }

    private void onCancelClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClick2(View v) {
        VdsAgent.lambdaOnClick(v);
        if (onConfirmClickListener != null) {
            // The dialog is dismissed before the callback runs, so the listener always sees it
            // already closed.
            dismiss();
            onConfirmClickListener.onConfirmClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置确认监听
     */
    public void setOnConfirmListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        /**
         * 回调
         */
        void onConfirmClick();
    }
}

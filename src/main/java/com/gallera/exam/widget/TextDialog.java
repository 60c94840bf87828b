/*
 * Shows a single message, set in the constructor, in a dialog that ignores touches outside it and
 * is dismissed from its close icon.
 */
package com.gallera.exam.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.exam.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 文本对话框
 */
public class TextDialog extends BaseDialog  {

    private String message;
    public TextDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width comes from the display's metrics and height from the current window
        // attributes.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_ui_dialog_text);
        setCanceledOnTouchOutside(false);
        ZOTextView tv_msg = findViewById(R.id.tv_msg);
        tv_msg.setText(message);

        // The click is reported to both analytics helpers, before and after dismissing.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

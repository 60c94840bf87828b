/*
 * Shows a dialog with a title, a message and one confirm button that closes it; touching outside
 * does not close it. The three-argument constructor stores the texts, and onCreate inflates the
 * layout and copies them into the views. onStart then stretches the window to the full screen
 * width over a transparent background.
 */
package com.gallera.housekeeperbuilding.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 简单的消息对话框
 */

public class MessageDialog2 extends BaseDialog{
    private TextView messageView;
    private TextView titleView;
    private Context context;
    private String title;
    private String message;

    /**
     * Leaves title and message null, so the text views set in onCreate receive null and show no
     * text.
     */
    public MessageDialog2(Context context) {
        super(context);
    }

    /**
     * 信息提示窗
     */
    public MessageDialog2(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }



    @Override
    public void onStart() {
        super.onStart();
        // The window takes the display's full pixel width. The height stays whatever the window
        // attributes already hold, and the zero-colour drawable leaves the frame behind the layout
        // transparent.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two);
        setCanceledOnTouchOutside(false);
        View confirmButton = findViewById(R.id.btn_confirm);
        messageView = (TextView) findViewById(R.id.tv_msg);
        titleView = (TextView) findViewById(R.id.tv_one);
        confirmButton.setOnClickListener(this::onConfirmClicked);

        messageView.setText(message);
        titleView.setText(title);
    }

    private void onConfirmClicked(View view) {
        // The analytics hooks wrap the dismiss call; only dismiss changes the dialog itself.
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

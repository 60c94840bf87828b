/*
 * Shows a two-button message dialog whose cancel and confirm buttons share one click listener,
 * which tells them apart by the clicked view. The button texts default to 取消 and 确定 unless the
 * five-argument constructor replaces them. When a given text is reported empty, onCreate keeps the
 * layout's own text. The dialog never closes itself, so the listener must dismiss it.
 */
package com.garbevia.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.utils.HousekeeperUtils;

/**
 * @desc: 消息弹窗
 */
public class MessageDialog2 extends Dialog {

    String title;
    String cancelText = "取消";
    String okText = "确定";
    TextView okView;
    View.OnClickListener clickListener;
    Activity activity;

    public MessageDialog2(Activity activity, String title, View.OnClickListener listener) {
        super(activity, R.style.ConfirmDialog);
        this.activity = activity;
        this.title = title;
        clickListener = listener;
    }

    public MessageDialog2(Activity activity, String title, String cancelStr, String okStr, View.OnClickListener listener) {
        super(activity, R.style.ConfirmDialog);
        this.activity = activity;
        this.title = title;
        cancelText = cancelStr;
        okText = okStr;
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_sort);
        TextView titleView = findViewById(R.id.title_tv);
        titleView.setText(title);
        TextView cancelView = findViewById(R.id.cancel_tv);
        if (!HousekeeperUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(clickListener);

        okView = findViewById(R.id.ok_tv);
        // The confirm button is forced visible on each onCreate, so a setOkTv call made before
        // that has no lasting effect.
        okView.setVisibility(View.VISIBLE);
        if (!HousekeeperUtils.isEmpty(okText)) {
            okView.setText(okText);
        }
        okView.setOnClickListener(clickListener);
    }

    /**
     * Expects a View visibility constant. Before onCreate the button is null and the call does
     * nothing.
     */
    public void setOkTv(int visiable){
        if (okView != null){
            okView.setVisibility(visiable);
        }
    }
}

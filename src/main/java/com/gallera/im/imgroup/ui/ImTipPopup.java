/*
 * Full-width tip popup dropped below an anchor view. It shows a line of text and dismisses itself
 * after three seconds. show sets the text and an optional click handler for the whole content,
 * restarts the auto-dismiss timer and calls showAsDropDown. A tap on the time layout dismisses the
 * popup and reports the tap to the VdsAgent and Sensors trackers.
 */
package com.gallera.im.imgroup.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 群聊界面 - 消息 - 时间 - Tip 点击事件
 */
public class ImTipPopup extends PopupWindow {

    private Context context;

    private View contentView;

    private View closeArea;
    private RelativeLayout timeLayout;
    private TextView titleView;
    private TextView contentText;

    private Handler handler;

    public ImTipPopup(Context context) {
        this(context, null);

    }

    public ImTipPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImTipPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        initPopup();
    }

    private void initPopup() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        contentView = LayoutInflater.from(context).inflate(com.gallera.im.R.layout.im_group_popup_timestamp_tip, null);
        setContentView(contentView);

        bindViews();

    }

    private void bindViews() {
        closeArea = contentView.findViewById(com.gallera.im.R.id.pop_context_view);
        // The time and title ids resolve through the imported constraintlayout R. The other two
        // ids use this module's R explicitly.
        timeLayout = (RelativeLayout) contentView.findViewById(R.id.time);
        titleView = (TextView) contentView.findViewById(R.id.title);
        contentText = (TextView) contentView.findViewById(com.gallera.im.R.id.tv_content);

        timeLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void show(String content, View locateView, View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            contentView.setOnClickListener(onClickListener);
        }

        if (content != null) {
            contentText.setText(content);
        }

        if (handler == null) {
            // The no-argument Handler binds to the calling thread's looper. show must therefore
            // run on a thread that has one, such as the main thread.
            handler = new Handler();
        }
        // Clearing pending callbacks first gives each show a full 3000 ms. For example, a second
        // show one second after the first dismisses three seconds after the second call, not two.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::dismiss,3000);


        showAsDropDown(locateView);

    }
}

/*
 * Shows a screen-wide confirmation dialog with an optional title row and a confirm button that
 * only dismisses it. The constructor stores the title and button text, and onCreate looks up the
 * views and applies them. Callers may then set a message, or a listener on the title-row view, but
 * either works only once the dialog has been shown.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmDialog extends Dialog {
    private Activity activity;
    public TextView titleText;
    public TextView confirmButton;
    private TextView hintText;
    private TextView contentText;
    private String title;
    private String confirmText;
    private View titleDivider;

    /**
     * Only stores the arguments; the views are bound in onCreate, which Dialog runs on the first
     * show().
     */
    public ConfirmDialog(Activity activity, String title, String confirmText) {
        super(activity, R.style.Dialog_Fullscreen);
        this.activity = activity;
        this.title = title;
        this.confirmText = confirmText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_activity);
        //设置控件
        titleText = (TextView) findViewById(R.id.setting_button);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        hintText = (TextView) findViewById(R.id.title_text);
        contentText = (TextView) findViewById(R.id.message_text);
        titleDivider = findViewById(R.id.divider);
        hintText.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);

        // When HousekeeperUtils.isEmpty reports the title empty, the title-row view and its
        // divider are hidden together.
        if (HousekeeperUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
        }
        // When confirmText is empty, the button keeps its label from the layout.
        if (!HousekeeperUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Before the first show() the views are still null, so the listener is silently dropped.
     */
    public void setPositiveClick(View.OnClickListener onClickListener) {
        if (titleText != null) {
            titleText.setOnClickListener(onClickListener);
        }
    }

    /**
     * Has effect only after onCreate; it reveals the message row that onCreate hid.
     */
    public void setTvContent(String content) {
        if (contentText != null) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the window exists; its width becomes the default display's
        // width, e.g. 1080 px on a screen 1080 px wide.
        Display d = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();    //为获取屏幕宽、高
        Window window = getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕宽度
            window.setAttributes(p);     //设置生效
        }
    }
}

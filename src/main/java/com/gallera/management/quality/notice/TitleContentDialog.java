/*
 * Shows a centred, full-width dialog with an optional title, an optional message and one confirm
 * area that closes it. The constructor applies the window settings at once, but the content view
 * is inflated and filled from the Bundle only in onCreate, which the platform runs when the dialog
 * is first shown. The title comes from the "titleName" key and the message from the "content" key.
 */
package com.gallera.management.quality.notice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述：带标题、一个按钮的通用弹框
 */

public class TitleContentDialog extends Dialog {

    private Bundle args;
    private Context context;

    private TextView titleView,contentView;
    private RelativeLayout confirmLayout;

    public TitleContentDialog(Context context, Bundle bundle) {
        super(context, R.style.custom_dialog_style);
        this.context = context;
        this.args = bundle;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Clearing the decor padding and making the decor background transparent let the inflated
        // layout fill the full window width with its own background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_title_content_layout, null);
        titleView = (TextView)dialogView.findViewById(R.id.tv_dialog_title);
        contentView = (TextView)dialogView.findViewById(R.id.tv_content);
        confirmLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_confirm);

        setContentView(dialogView);
        bindData();
    }

    private void bindData() {
        // With no Bundle the method returns before the confirm listener is attached, so the
        // layout's default texts stay and tapping the confirm area does nothing here. Touching
        // outside still cancels because of init.
        if (args == null) return;

        String title = args.getString("titleName");
        String msg = args.getString("content");

        // A missing or empty title is set to GONE so it takes no space, and the message below
        // follows the same rule.
        if (TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        if (TextUtils.isEmpty(msg)){
            contentView.setVisibility(View.GONE);
        }else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(msg);
        }

        //确定按钮点击事件
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Closes the dialog first, then passes the tapped view to the two analytics
                // helpers.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


}

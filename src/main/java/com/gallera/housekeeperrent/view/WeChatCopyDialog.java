package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WeChatCopyDialog extends BaseDialog {
    private Context context;
    /**
     * 微信名
     */
    private String weChatName;

    public WeChatCopyDialog(Context context, String weChatName) {
        super(context);
        this.context = context;
        this.weChatName = weChatName;
    }

    /**
     * Leaves weChatName and context unset. The name text then keeps its layout default, and the
     * copy button neither copies nor closes.
     */
    public WeChatCopyDialog(Context context) {
        super(context);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Spans the display width while keeping the layout's height, on a transparent background
        // so the layout's own shape shows.
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_wechat);

        // Tapping outside the content also closes the dialog.
        setCanceledOnTouchOutside(true);

        ZOTextView tvIknow = findViewById(R.id.tv_iknow);
        ZOTextView tvWechatCopy = findViewById(R.id.tv_wechat_copy);
        ZOTextView tvWechat = findViewById(R.id.tv_wechat);
        tvIknow.setOnClickListener(this::dismissOnClick);

        //设置微信
        if (weChatName != null) {
            tvWechat.setText(weChatName);
        }

        tvWechatCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a name there is nothing to copy, so the dialog stays open.
                if (weChatName != null) {
                    ClipboardTool.copyText(context, weChatName, "企微名称已复制，快去企微搜索吧");
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 点击关闭弹窗
     *
     * @param v
     */
    private void dismissOnClick(View v) {
        // The click is reported to the GrowingIO and Sensors analytics helpers around the dismiss.
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

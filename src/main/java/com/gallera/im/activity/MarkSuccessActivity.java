/*
 * Shows the outcome of a mark with a description taken from the "desc" intent extra. The back key
 * is consumed, so the confirm button is the only way out.
 */
package com.gallera.im.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MarkSuccessActivity extends BaseActivity {
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 内容布局
     */
    private View contentView;
    /**
     * 提示icon
     */
    private ImageView successIcon;
    /**
     * 提示文字
     */
    private TextView tipView;

    /**
     * Filled in onCreate from the "desc" extra; a missing extra passes null to setText, which
     * leaves it blank.
     */
    private TextView descView;
    /**
     * 确定按钮
     */
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_mark_success_activity);
        initViews();

        String desc = getIntent().getStringExtra("desc");
        descView.setText(desc);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.mark_title);
        contentView = findViewById(R.id.layout_content);
        successIcon = (ImageView) findViewById(R.id.img_icon);
        tipView = (TextView) findViewById(R.id.tv_tips);
        descView = findViewById(R.id.tv_des);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        // Confirm just finishes; no result is set for the caller.
        confirmButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it cannot close the screen; every other key gets
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

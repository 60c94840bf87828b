package com.gallera.im.sublet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallera.im.R;

/**
 * 加微引导：客户手机号已复制到剪贴板后，整屏提示去企业微信添加客户，点击任意处关闭
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(getContext());
        tip.setText("客户手机号已复制，请到企业微信添加客户\n\n我知道了");
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xCC000000);
        tip.setOnClickListener(v -> dismiss());
        setContentView(tip);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

package com.calbero.widget.player.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 直播页的提示框：一段提示文字；给出左右按钮文字时显示两个按钮，左按钮关闭提示框，
 * 右按钮执行 {@link #setRightTextClickListener} 设置的操作。
 */
public class TipDialog extends Dialog {

    /** 右按钮的操作 */
    public interface OnRightTextClickListener {
        void onClick();
    }

    private OnRightTextClickListener rightTextClickListener;

    public TipDialog(Context context, String message) {
        this(context, message, null, null);
    }

    public TipDialog(Context context, String message, String leftText, String rightText) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(leftText) || !TextUtils.isEmpty(rightText)) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(0, padding, 0, 0);

            TextView leftView = new TextView(context);
            leftView.setText(leftText);
            leftView.setGravity(Gravity.CENTER);
            leftView.setOnClickListener(v -> dismiss());
            buttons.addView(leftView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView rightView = new TextView(context);
            rightView.setText(rightText);
            rightView.setGravity(Gravity.CENTER);
            rightView.setOnClickListener(v -> {
                if (rightTextClickListener != null) {
                    rightTextClickListener.onClick();
                }
            });
            buttons.addView(rightView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    public void setRightTextClickListener(OnRightTextClickListener listener) {
        this.rightTextClickListener = listener;
    }
}

/*
 * Shows a two-button dialog with content text and cancel and confirm labels, defaulting to the
 * standard cancel and confirm strings. Both buttons share one click listener, so the listener has
 * to tell them apart, for example by view id, and close the dialog itself. Views exist only after
 * the first show triggers onCreate.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.R;

public class TwoButtonDialog extends Dialog {
    Activity activity;
    String content;
    /**
     * An empty label passed to the longer constructor keeps the layout's own text, because
     * onCreate skips setText for empty strings.
     */
    String cancelText = "取消";
    String okText = "确定";
    TextView okTv;
    View.OnClickListener clickListener;

    public TwoButtonDialog(Activity activity, String content, View.OnClickListener clickListener) {
        super(activity, R.style.dialogStyle);
        this.activity = activity;
        this.content = content;
        this.clickListener = clickListener;
    }

    public TwoButtonDialog(Activity activity, String content, String cancelText, String okText,
                           View.OnClickListener clickListener) {
        super(activity, R.style.dialogStyle);
        this.activity = activity;
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_style_1);
        TextView contentText = (TextView) findViewById(R.id.content_tv);
        contentText.setText(content);
        TextView cancelListener = (TextView) findViewById(R.id.cancel_tv);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelListener.setText(cancelText);
        }
        // The same listener is attached to both buttons; onCreate adds no dismiss, so the dialog
        // stays open unless the listener closes it.
        cancelListener.setOnClickListener(clickListener);
        okTv = (android.widget.TextView) findViewById(R.id.ok_tv);
        // Reset to visible on creation, which overrides any earlier visibility choice for this
        // button.
        okTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(okText)) {
            okTv.setText(okText);
        }
        okTv.setOnClickListener(clickListener);
    }

    /**
     * Expects a View visibility constant such as View.GONE. It does nothing before the dialog is
     * created, since okTv is still null.
     */
    public void setOkTv(int w) {
        if (okTv != null) {
            okTv.setVisibility(w);
        }
    }

    /** Click of either button of a two-button dialog; isConfirm is true for the confirm (right) button. */
    public interface OnClickListener {
        void onClick(Dialog dialog, boolean isConfirm);
    }
}

/*
 * Shows a two-button confirm dialog whose text, colours, visibility and outside-touch behaviour
 * are collected in a Builder first and applied when the dialog is created. The Builder holds its
 * Context through a weak reference, and onCreate reads it back; if that reference has been
 * cleared, the dialog dismisses at once instead of filling in its views. Both buttons dismiss
 * first and then report to one OnConfirmClickListener, passing true for the confirm view and false
 * for the cancel view.
 */
package com.gallera.commonlib.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.R;

import java.lang.ref.WeakReference;

public class CommonConfirmDialog extends BaseDialog {

    /**
     * Kept for the dialog's lifetime and read by setupViews and both click handlers, so Builder
     * changes made before onCreate runs are still picked up.
     */
    private Builder builder;

    private TextView confirmButton;
    private TextView cancelButton;
    private View divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_content_op);

        // Views and listeners are bound only while the weakly held context is still alive;
        // otherwise no handler is ever attached and the dialog closes itself.
        final Context context = builder.contextRef.get();
        if (null != context) {
            setupViews(context);
            bindListeners();
        } else {
            dismiss();
        }
    }

    public CommonConfirmDialog(Builder builder) {
        super(builder.contextRef.get(), R.style.AlertDialog);
        this.builder = builder;
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissing when the listener runs, so the listener never
                // sees it as open.
                dismiss();
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(v, true);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Cancel goes to the same listener as confirm, and positiveClick false is the only
                // thing that tells the two apart.
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(v, false);
                }
            }
        });
    }

    private void setupViews(Context context) {

        TextView contentText = (TextView) findViewById(R.id.content_tv);
        TextView titleText = (TextView) findViewById(R.id.title);
        divider = findViewById(R.id.divider);
        confirmButton = (TextView) findViewById(R.id.right_tv);
        cancelButton = (TextView) findViewById(R.id.left_tv);

        // A null or empty title leaves the layout's own title text.
        if (!TextUtils.isEmpty(builder.title)) {
            titleText.setText(builder.title);
        }

        // Hiding takes precedence over any title text set just above.
        if (builder.hiddenTitle) {
            titleText.setVisibility(View.GONE);
        }

        // The divider is hidden together with the cancel view.
        if (builder.hiddenCancelButton) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.content)) {
            contentText.setText(builder.content);
        }

        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmButton.setText(builder.confirmText);
        }
        // A colour of 0 counts as not set, so fully transparent 0x00000000 cannot be chosen
        // through the Builder.
        if (builder.confirmTextColor != 0) {
            confirmButton.setTextColor(builder.confirmTextColor);
        }

        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelButton.setText(builder.cancelText);
        }
        if (builder.cancelTextColor != 0) {
            cancelButton.setTextColor(builder.cancelTextColor);
        }

        // touchOutsideSet separates never called from called with false, so the dialog keeps its
        // own default unless setCanceledOnTouchOutside was used.
        if (builder.touchOutsideSet) {
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        /**
         * Weak, so a Builder kept around does not by itself hold the Context in memory; the dialog
         * reads it once in the constructor and again in onCreate.
         */
        private WeakReference<Context> contextRef;
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private OnConfirmClickListener confirmListener;

        private boolean hiddenTitle;
        private boolean hiddenCancelButton;
        private int confirmTextColor;
        private int cancelTextColor;
        private boolean touchOutsideSet;
        private boolean canceledOnTouchOutside;

        private Builder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            touchOutsideSet = true;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder hiddenTitle(boolean hiddenTitle) {
            this.hiddenTitle = hiddenTitle;
            return this;
        }

        public Builder hiddenCancelButton(boolean hiddenCancelButton) {
            this.hiddenCancelButton = hiddenCancelButton;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public CommonConfirmDialog build() {
            return new CommonConfirmDialog(this);
        }

        /**
         * Each call creates and shows a new dialog without returning it, so a caller that must
         * dismiss it later needs build instead.
         */
        public void show() {
            CommonConfirmDialog dialog = new CommonConfirmDialog(this);
            dialog.show();
        }

    }

    /**
     * positiveClick is true when confirmButton was tapped and false for cancelButton; contentView
     * is the tapped view.
     */
    public interface OnConfirmClickListener {
        void onClick(View contentView, boolean positiveClick);
    }


}

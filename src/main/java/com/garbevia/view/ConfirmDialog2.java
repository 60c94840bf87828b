package com.garbevia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Two-button confirmation built with newBuilder: optional title, content, cancel and confirm
 * texts. Either button closes the dialog and tells the listener which one was tapped.
 */
public class ConfirmDialog2 extends Dialog {

    private final Builder builder;

    private ConfirmDialog2(Builder builder) {
        super(builder.context, R.style.ConfirmDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        TextView titleView = findViewById(R.id.title_text);
        TextView contentView = findViewById(R.id.content_text);
        TextView cancelView = findViewById(R.id.negativeButton);
        TextView confirmView = findViewById(R.id.positiveButton);
        // Without a title only the content shows.
        if (TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(builder.title);
        }
        contentView.setText(builder.content);
        if (builder.cancelText != null) {
            cancelView.setText(builder.cancelText);
        }
        if (builder.confirmText != null) {
            confirmView.setText(builder.confirmText);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onButton(v, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onButton(v, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onButton(View v, boolean isConfirm) {
        dismiss();
        if (builder.listener != null) {
            builder.listener.onClick(v, isConfirm);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String cancelText;
        private String confirmText;
        private OnConfirmClickListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setBtnCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setBtnConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog2 build() {
            return new ConfirmDialog2(this);
        }

        public ConfirmDialog2 show() {
            ConfirmDialog2 dialog = build();
            dialog.show();
            return dialog;
        }
    }

    public interface OnConfirmClickListener {
        /**
         * @param isConfirm true for the confirm button, false for cancel
         */
        void onClick(View v, boolean isConfirm);
    }
}

/*
 * A confirm dialog with an expandable section, built through its nested Builder, which holds the
 * context weakly, plus the touch-outside and confirm settings. onCreate inflates the layout, finds
 * the views and wires the clicks. The expand and collapse views swap visibility and record the
 * state in expanded. Confirm dismisses and then reports that state to the listener, while cancel
 * only dismisses. Each click handler is wrapped by two analytics calls.
 */
package com.gallera.zra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class ConfirmDialog2 extends Dialog {
    private Builder builder;
    private TextView expandView;
    private TextView collapseView;
    private TextView confirmButton;
    private TextView cancelButton;
    private boolean expanded = false;

    public ConfirmDialog2(Builder builder) {
        super(builder.contextRef.get(), R.style.rent_input_dialog_style);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog2);
        // The Builder holds the context weakly, so it may have been collected by now. In that case
        // no views are bound and the dialog closes at once.
        Context context = builder.contextRef.get();
        if (context != null) {
            bindViews(context);
            bindClicks();
        } else {
            dismiss();
        }
    }

    private void bindClicks() {
        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                expandView.setVisibility(View.GONE);
                collapseView.setVisibility(View.VISIBLE);
                // expanded holds the last toggle and is what confirm passes on. It starts false,
                // matching the collapsed state.
                expanded = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        collapseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                expandView.setVisibility(View.VISIBLE);
                collapseView.setVisibility(View.GONE);
                expanded = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before the listener runs, so the listener sees a closed
                // dialog. The listener receives true when the section was left expanded.
                dismiss();
                if (null != builder.listener) {
                    builder.listener.onClick(expanded);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel never reaches the listener. Only confirm reports a result.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void bindViews(Context context) {
        expandView = findViewById(R.id.expand_view);
        collapseView = findViewById(R.id.collapse_view);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.confirm_button_4);
        // Outside-touch behaviour is changed only when the builder setter was called, so the theme
        // default applies otherwise.
        if (builder.touchOutsideSet) {
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        /**
         * A weak reference, so a kept builder does not hold the Activity alive.
         */
        private WeakReference<Context> contextRef;
        private boolean canceledOnTouchOutside;
        private boolean touchOutsideSet;
        private ConfirmClickListener listener;

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            // Records that the value was set explicitly, so even false gets applied.
            this.touchOutsideSet = true;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnConfirmClickListener(ConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        private Builder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public ConfirmDialog2 build() {
            return new ConfirmDialog2(this);
        }

        /**
         * Builds a new dialog on every call and does not return it, so the caller cannot dismiss
         * it later. Use build() for that.
         */
        public void show() {
            ConfirmDialog2 dialog = new ConfirmDialog2(this);
            dialog.show();
        }
    }

    public interface ConfirmClickListener {
        void onClick(boolean expand);
    }
}

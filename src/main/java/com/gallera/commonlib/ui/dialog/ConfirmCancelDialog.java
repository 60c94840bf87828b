/*
 * Builds a confirm/cancel dialog with a title, a content line and up to two buttons whose labels
 * come from the constructor. All views are looked up in onCreate, so the setters for title,
 * content and button color only take effect once the dialog has been shown at least once; earlier
 * calls are dropped silently. A button whose label is null is hidden. show widens the window to
 * the display width after the base show has created the views. The positive button never closes
 * the dialog by itself. The negative button closes it only when no negative listener is set.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmCancelDialog extends Dialog {
    public TextView positiveBtn;
    public TextView negativeBtn;
    private PositiveClickListener positiveListener;
    private NegativeClickListener negativeListener;
    private String positiveText;
    private String negativeText;
    private TextView contentTv;
    private TextView titleTv;

    public ConfirmCancelDialog(@NonNull Context context) {
        // Defaults to the two standard confirm and cancel labels, so both buttons are visible.
        this(context, "确定", "取消");
    }

    public ConfirmCancelDialog(@NonNull Context context, int themeResId) {
        // Leaves positiveText and negativeText null, so onCreate hides both buttons unless a
        // subclass fills them in.
        super(context, themeResId);
    }

    public ConfirmCancelDialog(@NonNull Context context, String p, String n) {
        super(context, R.style.dialogStyle);
        this.positiveText = p;
        this.negativeText = n;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_ok_cancel_layout);
        positiveBtn = findViewById(R.id.positiveBtn);
        negativeBtn = findViewById(R.id.negativeBtn);
        contentTv = findViewById(R.id.content_tv);
        titleTv = findViewById(R.id.title_tv);

        if (positiveText == null) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveText);
        }

        if (negativeText == null) {
            negativeBtn.setVisibility(View.GONE);
        } else {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeText);
        }

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clicking positive does not dismiss; the listener has to call dismiss if the
                // dialog should close.
                if (positiveListener != null) {
                    positiveListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A negative listener replaces the default dismiss rather than adding to it, so it
                // must dismiss the dialog itself if needed.
                if (negativeListener != null) {
                    negativeListener.onClick();
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnPositiveClickListener(PositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setOnNegativeClickListener(NegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setTitle(String value) {
        // titleTv is null until onCreate has run, which happens on the first show; a title set
        // before that is lost.
        if (titleTv != null) {
            titleTv.setText(value);
        }
    }

    public void setContent(String value) {
        if (contentTv != null) {
            // The content view is made visible here, since the layout may start with it hidden.
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(value);
        }
    }

    /**
     * Takes a resolved color int, not a resource id.
     */
    public void setOkColor(int color) {
        if (positiveBtn != null) {
            positiveBtn.setTextColor(color);
        }
    }

    @Override
    public void show() {

        super.show();
        // Runs after super.show because the window and content only exist once show has created
        // the dialog. Setting the width earlier would have nothing to apply to.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth();
            window.setAttributes(lp);
        }

    }

    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }
}

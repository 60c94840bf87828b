/*
 * Shows a full-width dialog whose body comes from a subclass layout placed inside a shared frame
 * that has a close button. On creation, the frame layout is set, then the subclass layout given by
 * getContentId is inflated into the content container. The window is then widened and the close
 * button is wired. The Context is held weakly. If it has been collected by the time onCreate runs,
 * the dialog dismisses itself instead of building views. Subclasses that override initViews must
 * call super first, because closeBtn and contentContainer are assigned there.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public abstract class BaseDialog2 extends Dialog {
    protected WeakReference<Context> contextRef;
    private ImageView closeBtn;
    protected CancelClickListener cancelListener;
    protected FrameLayout contentContainer;

    public BaseDialog2(Context context) {
        super(context, R.style.dialogStyleTrans);
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_layout);
        Context context = contextRef.get();
        if (context != null) {
            // initViews must run before bindCancelClick, since bindCancelClick uses closeBtn,
            // which is only looked up inside initViews.
            initViews(context);
            bindCancelClick();
        } else {
            dismiss();
        }
    }

    protected void initViews(Context context) {
        setCanceledOnTouchOutside(false);
        closeBtn = findViewById(R.id.close_btn);
        contentContainer = findViewById(R.id.fl_content);
        View inf = View.inflate(context, getContentId(), null);
        contentContainer.addView(inf);
        // Runs after contentContainer is attached, so subclass overrides of adjustWidth can
        // already resize the container.
        adjustWidth();
    }

    protected void adjustWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width is forced to the display width; height keeps whatever the window
            // attributes already hold.
            lp.width = display.getWidth();
            window.setAttributes(lp);
        }
    }

    protected void bindCancelClick() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the listener sees an
                // already-closed dialog. Analytics hooks bracket the handler on both sides.
                VdsAgent.onClick(this, view);
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnCancelClickListener(CancelClickListener cl) {
        // Read at click time, so it can be set before or after the dialog is shown.
        cancelListener = cl;
    }

    public abstract int getContentId();

    public interface CancelClickListener {
        void onCancelClick(View view);
    }

}

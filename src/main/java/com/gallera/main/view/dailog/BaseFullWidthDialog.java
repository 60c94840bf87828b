/*
 * Base for dialogs whose window spans the full display width. onCreate inflates a shared frame
 * that holds a close button and a content container. It then gets a layout id from the subclass
 * through getContentId() and adds that layout into the container. Subclasses extend initViews and
 * adjustWidth, both reached from onCreate, so their views exist only once the dialog has been
 * created. The context is held weakly; if it is gone by onCreate, the dialog dismisses itself
 * instead of building views.
 */
package com.gallera.main.view.dailog;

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
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

/**
 * 弹框基类，宽度铺满屏幕
 */
public abstract class BaseFullWidthDialog extends Dialog {

    /**
     * Weak, so the dialog does not keep its context alive. It is read once in onCreate.
     */
    protected WeakReference<Context> contextRef;

    protected OnCancelClickListener cancelListener;

    /**
     * 关闭按钮
     */
    private ImageView closeView;

    /**
     * 内容区域的容器
     */
    protected FrameLayout contentContainer;

    public BaseFullWidthDialog(Context context) {
        super(context, R.style.main_modal_dialog_style);
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_full_width_dialog_content);
        Context context = contextRef.get();
        if (context != null) {
            initViews(context);
            bindListeners();
        } else {
            dismiss();
        }
    }

    protected void initViews(Context context) {
        setCanceledOnTouchOutside(false);
        closeView = findViewById(R.id.close_iv);
        contentContainer = findViewById(R.id.content_container_fl);
        // Inflating with a null root drops the content layout's own root layout params, so the
        // FrameLayout applies its defaults.
        contentContainer.addView(View.inflate(context, getContentId(), null));
        adjustWidth();
    }

    public abstract int getContentId();

    protected void adjustWidth() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Sets the display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so the
            // window fills the screen horizontally.
            attributes.width = defaultDisplay.getWidth();
            window.setAttributes(attributes);
        }
    }

    protected void bindListeners() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setOnCancelClickListener(OnCancelClickListener listener) {
        cancelListener = listener;
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }
}

/*
 * Bottom-anchored, full-width text input dialog with cancel and save actions. onCreate inflates
 * the layout. If the weakly held context still exists, it wires the buttons and sizes the window;
 * otherwise it dismisses. Save requires at least five characters, then passes the text to the
 * optional save listener and closes. Cancel only closes.
 */
package com.gallera.main.view.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

/**
 * 输入弹窗
 */
public class InputDialog extends Dialog {

    /**
     * 输入框
     */
    private EditText inputView;
    /**
     * 取消按钮
     */
    private TextView cancelView;
    /**
     * 保存按钮
     */
    private TextView saveView;

    /**
     * Weak, so the dialog does not extend its context's life. It is checked once in onCreate.
     */
    protected WeakReference<Context> contextRef;


    /**
     * 保存按钮的点击事件
     */
    private OnSaveClickListener saveListener;

    public InputDialog(Context context) {
        super(context, R.style.main_modal_dialog_style_second);
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_input_layout);
        Context context = contextRef.get();
        if (context != null) {
            initViews(context);
            placeholder();
        } else {
            dismiss();
        }
    }

    /**
     * 占位
     */
    private void placeholder() {
    }

    protected void initViews(Context context) {
        // Tapping outside closes the dialog without calling the save listener.
        setCanceledOnTouchOutside(true);
        inputView = findViewById(R.id.et_desc);
        cancelView = findViewById(R.id.tv_cancel);
        saveView = findViewById(R.id.tv_save);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Counts the characters of the raw text, spaces included. "abcd" (4) shows the
                // toast and keeps the dialog open; "abcde" (5) passes.
                if (inputView.getText().toString().length() < 5) {
                    ToastUtils2.showToast("最少输入5个字", Toast.LENGTH_SHORT);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // The listener receives the text before dismiss(). With no listener, save
                    // still closes the dialog and the text is discarded.
                    if (saveListener != null) {
                        saveListener.onClick(inputView.getText().toString());
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            }
        });

        adjustWindow();
    }

    protected void adjustWindow() {
        Window window = getWindow();
        if (window != null) {
            if (window.getDecorView() != null) {
                // Removes the decor view's default padding so the MATCH_PARENT width reaches both
                // screen edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height follows the content, so the bottom sheet is only as tall as the input
            // layout.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            //设置对齐模式居底
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * 注册保存按钮的点击事件
     *
     * @param listener 监听器
     */
    public void setOnSaveClick(OnSaveClickListener listener) {
        this.saveListener = listener;
    }

    /**
     * 保存按钮的点击回调事件
     */
    public interface OnSaveClickListener {
        void onClick(String desc);//输入的内容
    }
}

/*
 * Shows a dialog with a transparent background, 80% of the screen width, that offers to copy a
 * phone number passed in at construction. onCreate sets the layout and then calls initWindow,
 * which sizes the window and finds the views. Only after that does bindCopyButton attach to the
 * copy button it found. A copy tap notifies the listener, writes the number to the clipboard with
 * a confirmation message and dismisses. The close icon just dismisses.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 复制电话号码的弹框
 */
public class CopyPhoneDialog extends Dialog {
    private View contentView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView copyButton;
    private ImageView closeButton;


    private Context context;
    private String phone;
    private OnClickCopyPhoneListener copyListener;

    public CopyPhoneDialog(Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copy_phone);
        // Outside taps are ignored, so the dialog closes only through the close icon or a
        // successful copy.
        setCanceledOnTouchOutside(false);
        initWindow();
        bindCopyButton();
    }

    private void bindCopyButton() {
        copyButton.setOnClickListener(v -> {
            // Nothing is copied and the dialog stays open unless the number is non-empty and a
            // listener is set. The listener runs before the clipboard write.
            if (!TextUtils.isEmpty(phone) && copyListener != null) {
                copyListener.onClickCopyPhone(phone);
                ClipboardTool.copyText(context, phone, "电话号码复制成功");
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // On a screen 1080 pixels wide this gives 864 pixels, and the height stays as the layout
        // decides.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(params);

        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        copyButton = findViewById(R.id.btn_copy);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        subtitleView = findViewById(R.id.subtitle);
        copyButton = findViewById(R.id.btn_copy);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(v -> {
            CopyPhoneDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnClickCopyPhoneListener {
        void onClickCopyPhone(String phone);
    }

    public void setOnClickCopyPhoneListener(OnClickCopyPhoneListener listener) {
        this.copyListener = listener;
    }
}

package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * Full-screen input dialog with a title, one text field and two buttons. All texts are read once
 * in onCreate, so set them through the Builder before the first show(); later changes are not
 * applied.
 */
public class InputDialog extends Dialog {
    private String content = "";
    private String title;
    private String leftButtonText;
    private String rightButtonText;
    private OnDialogListener listener;
    private EditText editText;
    private String hintText;
    private String toastText;

    public InputDialog(Context context) {
        super(context, R.style.bluetooth_connect_fail_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog);
        // The window is forced to full screen with no padding and a transparent background, so
        // only the layout's own views are visible.
        setDefaultSetting();
        initViews();
    }

    public void setDefaultSetting() {
        Window window = getWindow();

        if (window != null) {
            // Without zero padding, the decor's default inset would keep MATCH_PARENT from
            // reaching the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void initViews() {
        TextView titleText = findViewById(R.id.tv_text);
        editText = findViewById(R.id.edit_text_3);
        TextView leftButton = findViewById(R.id.tv_cancel);
        TextView rightButton = findViewById(R.id.right_button_5);

        // Empty values keep the text defined in the layout.
        if (!HousekeeperUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        if (!HousekeeperUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }

        if (!HousekeeperUtils.isEmpty(leftButtonText)) {
            leftButton.setText(leftButtonText);
        }

        if (!HousekeeperUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }

        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);

        // Back key and outside taps are ignored, so the left button is the only way this dialog
        // closes itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Closes without telling the listener.
     */
    private void onLeftClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Never dismisses, so the listener has to close the dialog. With no listener the tap does
     * nothing, not even the toast.
     */
    private void onRightClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (null != listener) {
            // On empty input with a toast text set, the toast is shown and the listener is
            // skipped. With no toast text, the listener receives "".
            if (null == editText.getText() || HousekeeperUtils.isEmpty(editText.getText().toString())) {
                if (!HousekeeperUtils.isEmpty(toastText)) {
                    ToastHelper.showToast(toastText);
                } else {
                    listener.onClickRight("");
                }
            } else {
                listener.onClickRight(editText.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Private, so these setters are reachable only through the Builder.
     */
    private void setHintText(String hintText) {
        this.hintText = hintText;
    }

    private void setToastText(String toastText) {
        this.toastText = toastText;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    private void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    private void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    private void setTitleText(String title) {
        this.title = title;
    }

    public void setDialogContent(String content) {
        this.content = content;
    }

    /**
     * Copies only non-empty strings and a non-null listener, so an empty value leaves the dialog's
     * default in place.
     */
    public static class Builder {
        private String content;
        private String title;
        private String leftButtonText;
        private String rightButtonText;
        private OnDialogListener listener;
        private String hintText;
        private String toastText;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLeftButton(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setRightButton(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setToastStr(String toastText) {
            this.toastText = toastText;
            return this;
        }

        public Builder setHintStr(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public InputDialog create(Context context) {
            InputDialog dialog = new InputDialog(context);

            if (!HousekeeperUtils.isEmpty(title)) {
                dialog.setTitleText(title);
            }
            if (!HousekeeperUtils.isEmpty(content)) {
                dialog.setDialogContent(content);
            }

            if (!HousekeeperUtils.isEmpty(leftButtonText)) {
                dialog.setLeftButtonText(leftButtonText);
            }

            if (!HousekeeperUtils.isEmpty(rightButtonText)) {
                dialog.setRightButtonText(rightButtonText);
            }

            if (!HousekeeperUtils.isEmpty(toastText)) {
                dialog.setToastText(toastText);
            }

            if (!HousekeeperUtils.isEmpty(hintText)) {
                dialog.setHintText(hintText);
            }

            if (null != listener) {
                dialog.setOnDialogListener(listener);
            }

            return dialog;
        }
    }

    public interface OnDialogListener {
        void onClickRight(String content);
    }
}

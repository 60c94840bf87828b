/*
 * Shows a dialog for typing a monthly rent amount. It is configured through a `Builder` that holds
 * the context weakly, along with optional title, hint, button texts, colors and visibility flags.
 * `onCreate` applies those settings, or dismisses at once if the context is gone. A `TextWatcher`
 * rewrites the field as the user types: it fixes leading zeros and dots, caps a whole number at
 * six digits, and cuts to one dot and two decimals. The buttons call the single listener with
 * `confirm=true` and the typed text, or with `false` and an empty string.
 */
package com.gallera.housekeeperownerreport.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.BaseDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class RentInputDialog extends BaseDialog {
    private TextView confirmButton;
    private TextView cancelButton;
    private View divider;
    private EditText amountInput;
    private Builder builder;
    /**
     * Holds the text the watcher last wrote back. `afterTextChanged` compares against it, so the
     * `setText` the watcher itself triggers returns early instead of being processed again.
     */
    String lastValidText = "";

    public RentInputDialog(Builder builder) {
        // The weak reference may already be cleared here, in which case null is passed to
        // `BaseDialog`.
        super(builder.contextRef.get(), R.style.rent_input_dialog_style);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_analysis_input);

        // Re-reads the weak context. If it was collected, no views are set up and the dialog
        // closes right away.
        Context context = builder.contextRef.get();
        if (context != null) {
            initViews(context);
            bindClickListeners();
        } else {
            dismiss();
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                String content = amountInput.getText().toString();
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast("请输入月租金再保存哦~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Input of only zeros, such as "0", "000" or "0.00", matches here. The click then
                // does nothing, with no toast, no listener call and no dismiss.
                if (content.matches("0*(\\.0*)?")) {
                    return;
                }

                // With no listener set, a valid confirm leaves the dialog open.
                if (null != builder.confirmListener) {
                    // The dialog is dismissed before the listener runs, so the listener sees a
                    // closed dialog.
                    dismiss();
                    builder.confirmListener.onClick(view, true, content);
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Cancel always dismisses, even without a listener, and reports an empty amount.
                dismiss();
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(view, false, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 初始化view及其赋值
     */
    private void initViews(Context context) {
        amountInput = findViewById(R.id.et_input);
        TextView titleText = findViewById(R.id.tv_title);
        divider = findViewById(R.id.view_horizontal_divider);
        confirmButton = findViewById(R.id.tv_submit);
        cancelButton = findViewById(R.id.tv_cancel);

        // Each builder option has a null, false or 0 default when unset, and then the layout's own
        // text, hint and visibility stay in place.
        if (!TextUtils.isEmpty(builder.title)) {
            titleText.setText(builder.title);
        }
        if (builder.titleHidden) {
            titleText.setVisibility(View.GONE);
        }
        if (builder.cancelButtonHidden) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            amountInput.setHint(builder.content);
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmButton.setText(builder.confirmText);
        }
        // A color of 0 counts as unset, so a fully transparent color of 0 cannot be applied.
        if (0 != builder.confirmTextColor) {
            confirmButton.setTextColor(builder.confirmTextColor);
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelButton.setText(builder.cancelText);
        }
        if (0 != builder.cancelTextColor) {
            cancelButton.setTextColor(builder.cancelTextColor);
        }
        // `touchOutsideSet` separates an explicit `false` from never calling the setter. Without
        // that call the dialog keeps its default outside-touch behaviour.
        if (builder.touchOutsideSet) {
            setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
        }
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each rule below writes a corrected string back, records it in `lastValidText`,
                // moves the cursor to the end and returns. At most one rule applies per change.
                String susse = amountInput.getText().toString();
                if (TextUtils.isEmpty(susse)) {
                    return;
                }

                // Stops the re-entrant call caused by the watcher's own `setText`.
                if (susse.equals(lastValidText)) {
                    return;
                }


                // 第一个字符如果是小数点,自动补位0.
                //如果第一个字符为0,小数点前面只能输入一个0
                if (susse.startsWith(".")) {
                    // A leading dot becomes "0.", so "." turns into "0.".
                    lastValidText = "0.";
                    amountInput.setText(lastValidText);
                    amountInput.setSelection(lastValidText.length());
                    return;
                }
                if (susse.startsWith("00")) {
                    // Any text starting with two zeros collapses to just "0", so "005" becomes
                    // "0".
                    lastValidText = "0";
                    amountInput.setText(lastValidText);
                    amountInput.setSelection(lastValidText.length());
                    return;
                }
                //整数最多输入6位
                if (!(susse.contains(".")) && susse.length() > 6) {
                    // The six-digit cap applies only without a dot, so "1234567" becomes "123456".
                    lastValidText = susse.substring(0, 6);
                    amountInput.setText(lastValidText);
                    amountInput.setSelection(lastValidText.length());
                    return;
                }

                //判断是否有多个小数点
                if (susse.contains(".") && susse.split("\\.").length > 2) {
                    // Keeps the first two dot-separated parts: "1.2.3" becomes "1.2". A trailing
                    // dot such as "12." splits into one part and passes every rule unchanged.
                    lastValidText = susse.split("\\.")[0] + "." + susse.split("\\.")[1];
                    amountInput.setText(lastValidText);
                    amountInput.setSelection(lastValidText.length());
                    return;
                }

                //最多输入2位小数
                if (susse.contains(".") && susse.split("\\.").length > 1) {
                    // This is the text between the first and second dot.
                    String xiaoshudianhou = susse.split("\\.")[1];
                    lastValidText = susse;
                    if (".".equals(xiaoshudianhou)) {
                        lastValidText = susse.split("\\.")[0] + ".";
                    } else {
                        if (xiaoshudianhou.length() > 2) {
                            // Cuts to two decimals, so "12.345" becomes "12.34".
                            lastValidText = susse.split("\\.")[0] + "." + xiaoshudianhou.substring(0, 2);
                        }
                    }
                    // This also runs when the text is already valid; the re-entry then returns at
                    // the `lastValidText` check.
                    amountInput.setText(lastValidText);
                    amountInput.setSelection(lastValidText.length());
                    return;
                }
            }
        });
    }

    /**
     * Create with a {@link Builder}.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    /**
     * On confirm, `amount` is the raw field text, already shaped by the watcher; on cancel it is
     * "".
     */
    public interface OnConfirmClickListener {
        void onClick(View view, boolean confirm, String amount);
    }

    public static class Builder {
        /**
         * The context is held weakly, so it can be cleared while the builder lives; the dialog
         * checks for null before using it.
         */
        private WeakReference<Context> contextRef;
        private OnConfirmClickListener confirmListener;
        private boolean cancelableOnTouchOutside;
        /**
         * This is set by `setCanceledOnTouchOutside` so the dialog knows whether
         * `cancelableOnTouchOutside` was chosen at all.
         */
        private boolean touchOutsideSet;
        private int confirmTextColor;
        private int cancelTextColor;
        private String title;
        private boolean titleHidden;
        private boolean cancelButtonHidden;
        private String content;
        private String confirmText;
        private String cancelText;

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.touchOutsideSet = true;
            this.cancelableOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder hiddenTitle(boolean hidden) {
            this.titleHidden = hidden;
            return this;
        }

        public Builder hiddenCancelButton(boolean hidden) {
            this.cancelButtonHidden = hidden;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmText(String onClickButtonText) {
            this.confirmText = onClickButtonText;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            this.confirmTextColor = color;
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

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * This is private, so builders come only from `newBuilder`.
         */
        private Builder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public RentInputDialog build() {
            return new RentInputDialog(this);
        }

        /**
         * Each call creates and shows a new dialog without returning it, so the caller keeps no
         * handle to dismiss it.
         */
        public void show() {
            new RentInputDialog(this).show();
        }
    }
}

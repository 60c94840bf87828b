/*
 * Builds and shows a modal text-input dialog. Its title, hint, preset text, button labels, length
 * limits, focus and outside-touch behaviour come from a fluent builder obtained via newBuilder.
 * The dialog keeps a reference to that builder and reads its fields when initView runs, so builder
 * changes made before then still take effect. A filter caps input at maxLength, and a counter
 * shows the length as "n/max". Confirm closes the dialog only once the text reaches minLength,
 * then reports the text through the click listener; cancel and the back key close it and report
 * through the click or back listener.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevex.biz_commonsrc.R;

import java.lang.ref.WeakReference;

public class EditTextDialog extends TsmBaseDialog {


    private TextView titleView;
    private TextView contentView;
    private TextView counterView;
    private TextView confirmView;
    private TextView cancelView;
    private EditText editText;

    /**
     * Source of every setting read in initView, cancelOnTouchOutSide and the click handlers; the
     * dialog reads the builder's fields directly rather than copying them.
     */
    private ConfirmBDialogBuilder builder;



    private EditTextDialog(ConfirmBDialogBuilder builder) {
        // The context comes from the builder's weak reference, so it is whatever that reference
        // still holds at construction.
        super(builder.contextRef.get(), R.style.BCustomDialogStyle);
        this.builder = builder;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.etd_exit_msg);
        editText = findViewById(R.id.etd_input_msg);
        counterView = findViewById(R.id.etc_input_num);
        // Starts at zero, for example "0/100" with the default limit; the watcher below keeps it
        // current.
        counterView.setText("0/" + builder.maxLength);
        counterView.setVerticalScrollBarEnabled(true);
        // Replaces any filters set in the layout; with maxLength 100, typing or pasting past 100
        // characters is cut off.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
        if (builder.editFocus) {
            editText.requestFocus();
            // Asks for the keyboard to open and the window to pan rather than resize;
            // setDefaultSetting also sets a soft input mode on the same window.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        confirmView = findViewById(R.id.btn_exit_confirm);
        cancelView = findViewById(R.id.btn_exit_cancel);

        // Only afterTextChanged does any work: it rebuilds the counter from the full text length,
        // so five typed characters show "5/100".
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                counterView.setText(s.toString().length() + "/" + builder.maxLength);
            }
        });

        // Set after the watcher is attached so the counter already reflects the preset text's
        // length.
        editText.setText(builder.content);
        // Empty or null values leave the layout's own hint and labels in place.
        if (!TextUtils.isEmpty(builder.hint)) {
            editText.setHint(builder.hint);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmView.setText(builder.confirmText);
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelView.setText(builder.cancelText);
        }
        addListeners();
    }

    @Override
    public boolean cancelOnTouchOutSide() {
        return builder.canceledOnTouchOutside;
    }

    @Override
    public void setDefaultSetting(Window window) {
        super.setDefaultSetting(window);
        // Applies the base defaults first, then keeps the keyboard visible with pan mode on top of
        // them.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_exit_edit_view;
    }

    @Override
    public float widthPercent() {
        return 0.8f;
    }

    // 关闭软键盘
    private void hideInput() {
        // Without a focused view holding a window token there is nothing to hide the keyboard
        // from, so the call is skipped.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss so the keyboard is hidden while the focused view is still
        // attached to the window.
        hideInput();
        super.dismiss();
    }

    @Override
    public void addListeners() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the default minLength of 1 an empty field is rejected and the dialog stays
                // open; a minLength of 0 accepts any text, including empty.
                if (editText.getText().toString().length() < builder.minLength) {
                    Toast.makeText(builder.contextRef.get(), "请填写原因", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    // The dialog closes before the listener runs; the text is still read from the
                    // field afterwards.
                    if (builder.confirmListener != null) {
                        builder.confirmListener.onClick(v, true, editText.getText().toString());
                    }
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.confirmListener != null) {
                    // Cancel reuses the confirm listener, passing isConfirm false and an empty
                    // reason.
                    builder.confirmListener.onClick(v, false, "");
                }
            }
        });
        // Acting only on ACTION_DOWN keeps one back press from firing twice, and returning true
        // consumes the key so the dialog's own back handling does not also run.
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 返回键：关闭对话框并通知监听
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dismiss();
                    if (builder.backListener != null) {
                        builder.backListener.onBack();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Receives clicks from both buttons: the clicked view, whether it was confirm, and the entered
     * text, which is empty on cancel.
     */
    public interface OnButtonClickClickListener {
        void onClick(View view, boolean isConfirm, String reason);
    }

    public interface OnBackClickListener2 {
        void onBack();
    }

    public static class ConfirmBDialogBuilder {

        private String title;
        private String hint;
        private String content;
        private String confirmText;
        private String cancelText;

        private OnButtonClickClickListener confirmListener;

        private OnBackClickListener2 backListener;

        /**
         * Held weakly, so the dialog and its toast use whatever context get() still returns.
         */
        private WeakReference<Context> contextRef;

        public boolean editFocus = true;
        private boolean canceledOnTouchOutside = false;
        private boolean hasCanceledOnTouchOutside;

        /**
         * Defaults allow up to 100 characters and require at least 1 for confirm.
         */
        private int maxLength = 100;
        private int minLength = 1;

        private ConfirmBDialogBuilder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public ConfirmBDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmBDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.hasCanceledOnTouchOutside = true;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ConfirmBDialogBuilder IsEditFocus(boolean editFocus) {
            this.editFocus = editFocus;
            return this;
        }

        public ConfirmBDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmBDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public ConfirmBDialogBuilder setBtnConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmBDialogBuilder setBtnCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmBDialogBuilder setEditTextMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public ConfirmBDialogBuilder setEditTextMinLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public ConfirmBDialogBuilder setOnConfirmClickListener(OnButtonClickClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public ConfirmBDialogBuilder setOnBackClickListener(OnBackClickListener2 backListener) {
            this.backListener = backListener;
            return this;
        }

        /**
         * Returns a dialog without showing it; each call makes a new dialog that shares this
         * builder.
         */
        public EditTextDialog build() {
            return new EditTextDialog(this);
        }

        /**
         * Builds and shows a fresh dialog each time, so calling it twice opens two dialogs.
         */
        public void show() {
            new EditTextDialog(this).show();
        }
    }


    /**
     * Entry point for callers, since the builder's constructor is private.
     */
    public static ConfirmBDialogBuilder newBuilder(Context context) {
        return new ConfirmBDialogBuilder(context);
    }
}

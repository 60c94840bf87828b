/*
 * Shows a full-screen dialog on a transparent background with one numeric input, an optional
 * title, up to two buttons and a range hint built from minInput and maxInput. Every setting is a
 * plain field that onCreate reads once, so newInstance or the setters must run before the dialog
 * is first shown. Input is checked against the range when the field loses focus, which shows or
 * hides the hint. It is checked again on the right button, which either toasts the bound that
 * failed or dismisses and hands the parsed value to OnButtonsClickListener. The left button
 * dismisses and calls the listener's optional left callback.
 */
package com.gallera.housekeeperhire.busopp.renew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireDialogSingleInputBinding;
import com.gallera.housekeeperhire.watcher.DecimalInputWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SingleInputDialog extends Dialog implements View.OnClickListener {
    /**
     * The left callback has an empty default body, so a listener needs to implement only
     * onRightButtonClick.
     */
    public interface OnButtonsClickListener {
        /**
         * 左键
         */
        default void onLeftButtonClick() {
        }

        /**
         * 右键
         */
        void onRightButtonClick(String content);
    }

    private HireDialogSingleInputBinding binding;
    private OnButtonsClickListener buttonsClickListener;

    private String title;
    private String hint;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * Inclusive bounds, both 0 unless set; with maxInput left at 0, any positive entry fails the
     * range checks.
     */
    private long minInput;
    private long maxInput;

    /**
     * Passed to DecimalInputWatcher in onCreate; it stays 0 unless setDecimalDigit is called,
     * which newInstance does not do.
     */
    private int decimalDigits;

    /**
     * Returns this so the call can be chained after newInstance; it must happen before the dialog
     * is shown.
     */
    public SingleInputDialog setDecimalDigit(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    /**
     * 使用的时候通过全局静态方法一次性创建
     *
     * @param context           上下文
     * @param title             标题
     * @param hint              输入框提示语
     * @param leftButton        按钮左文字
     * @param rightButton       按钮右文字
     * @param minInput          输入最小判定
     * @param maxInput          输入最大判定
     * @param buttonsClickListener 点击回调
     * @return 对话框实例
     */
    public static SingleInputDialog newInstance(Context context,
                                                String title,
                                                String hint,
                                                String leftButton,
                                                String rightButton,
                                                long minInput,
                                                long maxInput,
                                                OnButtonsClickListener buttonsClickListener) {
        // Fills every field except decimalDigits; the caller still has to call show().
        SingleInputDialog dialog = new SingleInputDialog(context);
        dialog.setmHint(hint);
        dialog.setmTitle(title);
        dialog.setmLeftButton(leftButton);
        dialog.setmRightButton(rightButton);
        dialog.setmMinInput(minInput);
        dialog.setmMaxInput(maxInput);
        dialog.setmOnButtonsClickListener(buttonsClickListener);
        return dialog;
    }

    public SingleInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.hire_dialog_single_input, null, false);
        setContentView(rootView);
        // binding is assigned only here, so onClick and setInputFocus depend on onCreate having
        // run.
        binding = DataBindingUtil.bind(rootView);
        // Runs after setContentView so the full-size attributes apply to the window holding the
        // layout.
        setupWindow();
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        //设置监听
        binding.textView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        //判断set方法有无值（初始化）
        // 标题
        if (!TextUtils.isEmpty(this.title)) {
            binding.textView4.setVisibility(View.VISIBLE);
            binding.textView4.setText(this.title);
        }
        // 左侧按钮
        if (!TextUtils.isEmpty(this.leftButtonText)) {
            binding.textView2.setVisibility(View.VISIBLE);
            binding.textView2.setText(this.leftButtonText);
        } else {
            // An empty text hides that button together with overlayView, so an empty label on
            // either side removes overlayView.
            binding.textView2.setVisibility(View.GONE);
            binding.overlayView.setVisibility(View.GONE);
        }
        // 右侧按钮
        if (!TextUtils.isEmpty(this.rightButtonText)) {
            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView3.setText(this.rightButtonText);
        } else {
            binding.textView3.setVisibility(View.GONE);
            binding.overlayView.setVisibility(View.GONE);
        }
        // 输入框提示语
        if (!TextUtils.isEmpty(this.hint)) {
            binding.editText.setHint(this.hint);
        }
        // 限制输入数字位数
        if (maxInput > 0) {
            // The digit count of maxInput, so 9999 gives 4, becomes the field's maximum width in
            // ems; this is skipped when maxInput is 0 or negative.
            int i = String.valueOf(maxInput).length();
            binding.editText.setMaxEms(i);
        }
        // 提示语
        binding.textView1.setText("填写范围" + minInput + "~" + maxInput);

        binding.editText.addTextChangedListener(new DecimalInputWatcher(this.decimalDigits, binding.editText));
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (!hasFocus) {
                    // Runs only when focus leaves the field: an empty or in-range value hides the
                    // range hint, and anything else shows it.
                    boolean b = validateInput(binding.editText, minInput, maxInput);
                    if (b) {
                        binding.textView1.setVisibility(View.GONE);
                    } else {
                        binding.textView1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }

    /**
     * Returns true when the text is empty or parses to a value v with min <= v <= max; below and
     * above each hold the result for one bound. With min 1 and max 100, "100" passes, "0.5" fails,
     * and text that does not parse returns false.
     */
    private boolean validateInput(EditText editText, double min, double max) {
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        try {
            double v = Double.parseDouble(content);
            boolean below = v < min ? false : true;
            boolean above = v > max ? false : true;
            return below && above;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes the decor padding and sets both dimensions to MATCH_PARENT so the layout fills the
     * screen; the transparent decor background leaves all drawing to the layout.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Dismisses and hides the keyboard before notifying the listener.
        if (i == R.id.textView2) {
            dismiss();
            setInputFocus(false);
            if (this.buttonsClickListener != null) {
                this.buttonsClickListener.onLeftButtonClick();
            }

        }
        if (i == R.id.textView3) {
            String s = binding.editText.getText().toString();
            // Empty text skips parsing and falls through to toasting the hint, if any, and the
            // dialog stays open.
            if (!TextUtils.isEmpty(s)) {
                binding.editText.clearFocus();
                try {
                    // Compared as a double against the long bounds. Below the minimum it toasts
                    // and stays open; above the maximum it toasts and returns. In range it
                    // dismisses and reports String.valueOf(input), so "12" is delivered as "12.0";
                    // a parse failure returns without a toast.
                    double input = Double.parseDouble(s);
                    if (input < minInput) {
                        ToastUtils2.showToast("最小输入" + minInput);
                    } else if (input > maxInput) {
                        ToastUtils2.showToast("最大输入" + maxInput);
                        return;
                    } else {
                        dismiss();
                        setInputFocus(false);
                        if (this.buttonsClickListener != null) {
                            this.buttonsClickListener.onRightButtonClick(String.valueOf(input));
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Reached only after the below-minimum toast, because every other branch of the
                // try returns earlier.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (!TextUtils.isEmpty(this.hint)) {
                ToastUtils2.showToast(this.hint);
            }

        }
    }

    /**
     * true requests focus and forces the soft keyboard up; false clears focus and hides the
     * keyboard using the field's window token.
     */
    private void setInputFocus(boolean b) {
        if (b) {
            binding.editText.requestFocus();
        } else {
            binding.editText.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (b) {
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }

    }


    public void setmOnButtonsClickListener(OnButtonsClickListener onButtonsClickListener) {
        this.buttonsClickListener = onButtonsClickListener;
    }

    public void setmTitle(String title) {
        this.title = title;
    }

    public void setmHint(String hint) {
        this.hint = hint;
    }

    public void setmLeftButton(String leftButton) {
        this.leftButtonText = leftButton;
    }

    public void setmRightButton(String rightButton) {
        this.rightButtonText = rightButton;
    }

    public void setmMinInput(long minInput) {
        this.minInput = minInput;
    }

    public void setmMaxInput(long maxInput) {
        this.maxInput = maxInput;
    }

}

/*
 * Shows a dialog with an optional title, one input field and up to two buttons, all styled from a
 * Builder that the dialog reads while onCreate sets up its views. Empty title or button text
 * leaves that part unset or hidden. The field switches between hint styling and input styling as
 * it goes from empty to filled. Either button sends the trimmed input, and which side was pressed,
 * to OnInputCallback, and the callback's return value decides whether the dialog closes.
 * Builder.create makes the dialog once and returns the same instance afterwards, and show can
 * raise the soft keyboard on the field.
 */
package com.gallera.commonlib.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.InputMethodUtils2;

public final class InputDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Source of every setting; read mostly through its getters, and through the hintIsBold and
     * inputIsBold fields directly.
     */
    private Builder builder;

    /**
     * 标题
     */
    private TextView titleView;
    /**
     * input输入框
     */
    private EditText inputEditText;
    /**
     * 输入框的下划线
     */
    private View inputUnderline;
    /**
     * 输入框整体上方分割线
     */
    private View headerDivider;
    /**
     * 左侧按钮
     */
    private Button leftButton;
    private View buttonDivider;
    /**
     * 右侧按钮
     */
    private Button rightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_input);
        initViews();
        // The back key does not close this dialog, so the buttons are the way to close it.
        setCancelable(false);

    }

    /**
     * Private, so Builder.create is the only way to build one, and it caches the instance.
     */
    private InputDialog(Context context, Builder builder) {
        super(context, R.style.AlertDialog);
        this.builder = builder;
    }

    /**
     * 初始化参数
     */
    private void initViews() {
        // 标题
        titleView = findViewById(R.id.tv_title);
        // 输入框
        inputEditText = findViewById(R.id.ed_input);
        //  输入框下划线
        inputUnderline = findViewById(R.id.view_input_bottom_line);
        // 输入框整体上方分割线
        headerDivider = findViewById(R.id.view_divide_head);
        //  底部左侧
        leftButton = findViewById(R.id.bt_left);
        // 底部两按钮的分割线
        buttonDivider = findViewById(R.id.view_divide_foot_line);
        // 底部右侧
        rightButton = findViewById(R.id.bt_right);
        // 标题
        if (!TextUtils.isEmpty(builder.getTitleData())) {
            // Only with title text is the view made visible and styled; otherwise it keeps the
            // layout's visibility, and the colour, size and bold settings are skipped.
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(builder.getTitleData());
            // 标题颜色
            if (builder.getTitleColor() != 0) {
                // Here and for every colour below, any non-zero value is applied, and sizes only
                // above zero; zero keeps the layout style.
                titleView.setTextColor(builder.getTitleColor());
            }
            // 标题大小
            if (builder.getTitleSize() > 0) {
                titleView.setTextSize(builder.getTitleSize());
            }
            // 标题是否加粗
            if (builder.isTitleIsBold()) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        //输入框默认提示文本
        if (!TextUtils.isEmpty(builder.getHintData())) {
            // Hint colour is applied only together with hint text; a colour set without text is
            // ignored.
            inputEditText.setHint(builder.getHintData());
            if (builder.getHintColor() != 0) {
                inputEditText.setHintTextColor(builder.getHintColor());
            }
        }
        // 左侧按钮
        if (!TextUtils.isEmpty(builder.getLeftBtnData())) {
            leftButton.setText(builder.getLeftBtnData());
            if (builder.isLeftBtnIsBold()) {
                // 是否加粗
                leftButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (builder.getLeftBtnColor() != 0) {
                // 字体颜色
                leftButton.setTextColor(builder.getLeftBtnColor());
            }
            if (builder.getLeftBtnSize() > 0) {
                // 字体大小
                leftButton.setTextSize(builder.getLeftBtnSize());
            }
        } else {
            // The divider between the buttons is hidden here and again in the right-button branch
            // when that text is missing, so it shows only when both buttons do.
            leftButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }

        // 右侧按钮
        if (!TextUtils.isEmpty(builder.getRightBtnData())) {
            rightButton.setText(builder.getRightBtnData());
            if (builder.isRightBtnIsBold()) {
                // 是否加粗
                rightButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (builder.getRightBtnColor() != 0) {
                // 字体颜色
                rightButton.setTextColor(builder.getRightBtnColor());
            }
            if (builder.getRightBtnSize() > 0) {
                // 字体大小
                rightButton.setTextSize(builder.getRightBtnSize());
            }
        } else {
            rightButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }
        // 最大输入长度
        if (builder.getMaxInputLength() > 0) {
            // Replaces the field's filters; with maxInputLength 6 a seventh typed character is
            // refused and a longer paste is cut to six.
            inputEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(builder.getMaxInputLength())});
        }
        // 输入框的输入类型
        if (builder.getInputType() > 0) {
            // Only positive values are applied, so 0 keeps the layout's input type.
            inputEditText.setInputType(builder.getInputType());
        }

        // 输入内容字体颜色
        if (builder.getInputColor() != 0) {
            inputEditText.setTextColor(builder.getInputColor());
        }

        // The field starts empty and the watcher runs only on changes, so the hint styling is
        // set here for the first display.
        if (builder.getHintGravity() > 0) {
            inputEditText.setGravity(builder.getHintGravity());
        }
        if (builder.getHindSize() > 0) {
            inputEditText.setTextSize(builder.getHindSize());
        }
        // Bold is set one way or the other, so the typeface is fixed from the first display and
        // not left to the layout.
        if (builder.hintIsBold) {
            inputEditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            inputEditText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Example: hintSize 14 and inputSize 18 show the empty field at 14sp, switch to
                // 18sp on the first typed character and go back to 14sp when it is deleted. A size
                // or gravity of 0 on one side is skipped, so the field keeps whatever the other
                // side last set.
                String content = text.toString();
                if (TextUtils.isEmpty(content)) {
                    // 提示文本对齐方式
                    if (builder.getHintGravity() > 0) {
                        inputEditText.setGravity(builder.getHintGravity());
                    }
                    // 提示文本大小
                    if (builder.getHindSize() > 0) {
                        inputEditText.setTextSize(builder.getHindSize());
                    }
                    if (builder.hintIsBold) {
                        inputEditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        inputEditText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                } else {
                    // 输入内容对齐方式
                    if (builder.getInputGravity() > 0) {
                        inputEditText.setGravity(builder.getInputGravity());
                    }
                    // 输入内容大小
                    if (builder.getInputSize() > 0) {
                        inputEditText.setTextSize(builder.getInputSize());
                    }
                    if (builder.inputIsBold) {
                        inputEditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        inputEditText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }
        });
        // Both buttons share the dialog's onClick, which tells them apart by comparing the view.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Without a callback, any button press just closes the dialog.
        if (builder.clickListener != null) {
            // isLeft is true only for leftButton; the text is trimmed, so "  ab " arrives as "ab"
            // and spaces alone arrive as an empty string.
            boolean isClose = builder.clickListener.onInputCallback(v == leftButton,
                    inputEditText.getText().toString().trim());
            // A false return keeps the dialog open with its input intact, so the caller can reject
            // the text and let the user keep editing.
            if (!isClose) {
                return;
            }
            dismiss();
        }
        dismiss();
    }

    /**
     * 默认弹出输入法
     */
    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first display, so inputEditText exists by this point;
        // focus is requested before the keyboard call so that the keyboard is aimed at the field.
        if (builder.autoShowKeyboard) {
            if (inputEditText != null) {
                inputEditText.requestFocus();
                InputMethodUtils2.showInputMethod(inputEditText, 150L);
            }
        }
    }


    /**
     * 回调事件
     */
    public interface OnInputCallback {
        /**
         *
         * @param isLeft true 点击了左侧按钮
         *               false 点击了右侧按钮
         * @return true 关闭 Dialog false 不关闭
         */
        boolean onInputCallback(boolean isLeft, String inputText);
    }

    public static class Builder {


        /**
         * 是否默认唤起键盘
         */
        private boolean autoShowKeyboard = true;

        public boolean isAutoShowKeyboard() {
            return autoShowKeyboard;
        }

        /**
         * Read only in show, so a change here still applies to the next show of an already created
         * dialog.
         */
        public Builder setAutoShowKeyboard(boolean autoShowKeyboard) {
            this.autoShowKeyboard = autoShowKeyboard;
            return this;
        }

        /**
         * Set by the first create call and never cleared; every later create returns it.
         */
        private InputDialog dialog;

        /**
         * 标题
         */

        private String titleData;

        public String getTitleData() {
            return titleData;
        }

        /**
         * A null or empty title leaves the title view unset and its styling unused.
         */
        public Builder setTitleData(String titleData) {
            this.titleData = titleData;
            return this;
        }

        public boolean isTitleIsBold() {
            return titleIsBold;
        }

        public Builder setTitleIsBold(boolean titleIsBold) {
            this.titleIsBold = titleIsBold;
            return this;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public int getTitleSize() {
            return titleSize;
        }

        /**
         * 标题字体大小
         * sp
         */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * 标题是否加粗
         */

        private boolean titleIsBold;

        /**
         * 标题颜色
         */

        private int titleColor;

        /**
         * 标题字体大小
         */

        private int titleSize;

        /**
         * 底部左侧按钮内容
         */
        private String leftBtnData;


        private boolean leftBtnIsBold;


        private int leftBtnSize;

        public String getLeftBtnData() {
            return leftBtnData;
        }

        /**
         * Null or empty text hides the left button and the divider between the buttons.
         */
        public Builder setLeftBtnData(String leftBtnData) {
            this.leftBtnData = leftBtnData;
            return this;
        }

        public boolean isLeftBtnIsBold() {
            return leftBtnIsBold;
        }

        /**
         * 左侧按钮字体是否加粗
         */

        public Builder setLeftBtnIsBold(boolean leftBtnIsBold) {
            this.leftBtnIsBold = leftBtnIsBold;
            return this;

        }

        public int getLeftBtnSize() {
            return leftBtnSize;
        }

        /**
         * 左侧按钮字体大小
         * sp
         */
        public Builder setLeftBtnSize(int leftBtnSize) {
            this.leftBtnSize = leftBtnSize;
            return this;
        }

        public int getLeftBtnColor() {
            return leftBtnColor;
        }

        /**
         * 左侧按钮字体颜色
         */
        public Builder setLeftBtnColor(int leftBtnColor) {
            this.leftBtnColor = leftBtnColor;
            return this;
        }

        /**
         * 左侧按钮字体颜色
         */
        private int leftBtnColor;

        /**
         * 底部右侧按钮内容
         */
        private String rightBtnData;

        public String getRightBtnData() {
            return rightBtnData;
        }

        /**
         * Null or empty text hides the right button and the divider between the buttons.
         */
        public Builder setRightBtnData(String rightBtnData) {
            this.rightBtnData = rightBtnData;
            return this;
        }

        public boolean isRightBtnIsBold() {
            return rightBtnIsBold;
        }

        /**
         * 右侧按钮字体是否加粗
         */
        public Builder setRightBtnIsBold(boolean rightBtnIsBold) {
            this.rightBtnIsBold = rightBtnIsBold;
            return this;
        }

        public int getRightBtnSize() {
            return rightBtnSize;
        }

        /**
         * 右侧按钮字体大小
         * sp
         */
        public Builder setRightBtnSize(int rightBtnSize) {
            this.rightBtnSize = rightBtnSize;
            return this;
        }

        public int getRightBtnColor() {
            return rightBtnColor;
        }

        /**
         * 右侧按钮字体颜色
         */
        public Builder setRightBtnColor(int rightBtnColor) {
            this.rightBtnColor = rightBtnColor;
            return this;
        }

        /**
         * 右侧按钮字体是否加粗
         */
        private boolean rightBtnIsBold;
        /**
         * 右侧按钮字体颜色
         */
        private int rightBtnColor;
        /**
         * 右侧按钮字体大小
         * sp
         */
        private int rightBtnSize;
        /**
         * 输入框提示内容
         */
        private String hintData;

        public String getHintData() {
            return hintData;
        }

        /**
         * An empty hint leaves the layout's hint and skips the hint colour.
         */
        public Builder setHintData(String hintData) {
            this.hintData = hintData;
            return this;
        }

        public int getHindSize() {
            return hintSize;
        }

        /**
         * 输入框提示文本大小
         * sp
         */
        public Builder setHindSize(int hintSize) {
            // Used both when the views are first set up and each time the field becomes empty
            // again.
            this.hintSize = hintSize;
            return this;
        }

        public int getHintColor() {
            return hintColor;
        }

        /**
         * 输入框提示文本字体颜色
         */
        public Builder setHintColor(int hintColor) {
            this.hintColor = hintColor;
            return this;
        }

        public int getHintGravity() {
            return hintGravity;
        }

        /**
         * 输入框提示文本对齐方式
         */
        public Builder setHintGravity(int hintGravity) {
            this.hintGravity = hintGravity;
            return this;
        }

        public int getInputSize() {
            return inputSize;
        }

        /**
         * 输入框内容文字大小
         * sp
         */
        public Builder setInputSize(int inputSize) {
            // Applied only while the field holds text; 0 keeps the last size set.
            this.inputSize = inputSize;
            return this;
        }

        public boolean isInputIsBold() {
            return inputIsBold;
        }

        /**
         * 输入框内容字体是否加粗
         */
        public Builder setInputIsBold(boolean inputIsBold) {
            this.inputIsBold = inputIsBold;
            return this;
        }

        public int getInputColor() {
            return inputColor;
        }

        /**
         * 输入框内容字体颜色
         */
        public Builder setInputColor(int inputColor) {
            this.inputColor = inputColor;
            return this;
        }

        public int getInputGravity() {
            return inputGravity;
        }

        /**
         * 输入框内容对齐方式
         */
        public Builder setInputGravity(int inputGravity) {
            // Applied only while the field holds text; the empty field uses hintGravity instead.
            this.inputGravity = inputGravity;
            return this;
        }

        /**
         * The callback may be null, in which case the buttons only dismiss.
         */
        public Builder(OnInputCallback clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * 按钮点击回调
         */

        private OnInputCallback clickListener;


        public OnInputCallback getClickListener() {
            return clickListener;
        }


        /**
         * Read at click time, so it can be swapped even after the dialog has been created.
         */
        public Builder setClickListener(OnInputCallback clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * 输入内容对齐方式
         */

        private int inputGravity;
        /**
         * 输入框内容字体颜色
         */
        private int inputColor;

        /**
         * 输入框内容字体是否加粗
         */
        private boolean inputIsBold;

        /**
         * 输入框内容文字大小
         * sp
         */
        private int inputSize;

        /**
         * 输入框提示文本对齐方式
         */

        private int hintGravity;

        /**
         * 输入框提示文本字体颜色
         */
        private int hintColor;
        /**
         * 输入框提示文本大小
         * Sp
         */
        private int hintSize;
        /**
         * 输入框输入最大长度
         */
        private int maxInputLength;

        public int getMaxInputLength() {
            return maxInputLength;
        }

        /**
         * 0 or less adds no length filter.
         */
        public Builder setMaxInputLength(int maxInputLength) {
            this.maxInputLength = maxInputLength;
            return this;
        }

        public int getInputType() {
            return inputType;
        }

        /**
         * Takes an android.text.InputType value; 0 or below is ignored.
         */
        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /**
         * 输入框输入属性
         */
        private int inputType;

        public boolean isHintIsBold() {
            return hintIsBold;
        }

        public Builder setHintIsBold(boolean hintIsBold) {
            this.hintIsBold = hintIsBold;
            return this;
        }

        /**
         * 提示文字时输入框内容是否加粗
         */
        private boolean hintIsBold;

        /**
         * Only the first call's context is used, and later calls return the cached dialog even for
         * a different context. Styling set on the Builder after the dialog's onCreate has run is
         * not applied, because initViews runs only once.
         */
        public InputDialog create(Context context) {
            if (dialog == null) {
                dialog = new InputDialog(context, this);
            }
            return dialog;

        }
    }
}

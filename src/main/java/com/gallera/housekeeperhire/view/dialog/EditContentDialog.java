/*
 * Shows an input dialog with an optional title, hint, button labels and a list of preset phrases,
 * and hands the typed text to an OnRightClickListener. EditContentDialogBuilder collects settings
 * and create() copies only non-empty ones onto a new dialog, defaulting the limit to 50
 * characters; the dialog applies them in initViews when onCreate runs. The content field is shared
 * by the text watcher, the preset list and setDialogContent, and the counter shows its length over
 * maxInputNum. Back presses and outside touches do not close it; the cancel button dismisses it,
 * while the confirm button only calls the listener.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BottomEditDialogAdapter;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 底部输入弹框
 */
public class EditContentDialog extends Dialog {
    private String title; //标题
    /**
     * Starts as an empty string rather than null, so the counter's length() and the append in
     * onOptionClicked have a value before any text is set.
     */
    private String content = ""; //输入内容
    private String leftButtonText; //左按钮
    private String rightButtonText; //右按钮
    /**
     * Stays 0 unless set; create() turns 0 into 50, and both the LengthFilter and the counter read
     * it.
     */
    private int maxInputNum; //最大输入字符
    private String hintText; //输入提示文案
    /**
     * When set, confirming with an empty field shows this toast and the listener is not called.
     */
    private String toastText; //输入为空弹吐司
    private List<String> options; //输入常用选项
    private OnRightClickListener rightClickListener;
    private ContainsEmojiEditText inputView;
    private TextView countView;
    private RecyclerView listView;
    private BottomEditDialogAdapter adapter;

    /**
     * Most setters are private, so a caller configures this dialog through
     * EditContentDialogBuilder rather than directly.
     */
    public EditContentDialog(Context context) {
        super(context, R.style.base_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_edit_dialog);
        initViews();
    }

    private void initViews() {
        TextView dialogTitle = findViewById(R.id.dialog_title);
        inputView = findViewById(R.id.dialog_input_edit);
        countView = findViewById(R.id.dialog_count);
        listView = findViewById(R.id.dialog_list);
        TextView cancelButton = findViewById(R.id.dialog_button_cancel);
        TextView okButton = findViewById(R.id.dialog_button_ok);

        // A title the helper considers empty leaves whatever text the layout already has.
        if (!HousekeeperUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        }

        //输入提示
        if (!HousekeeperUtils.isEmpty(hintText)) {
                inputView.setHint(hintText);
        }
        //常用选项
        if (!CollectionUtils.isEmpty(options)) {
            adapter = new BottomEditDialogAdapter(options);
            adapter.setOnItemClickListener(this::onOptionClicked);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
        }
        //输入内容
        if (!HousekeeperUtils.isEmpty(content)) {
            inputView.setText(content);
            inputView.setSelection(content.length());
            countView.setText(content.length() + "/" + maxInputNum);
        } else {
            inputView.setText("");
            countView.setText("0/" + maxInputNum);
        }
        // Rejects typed or pasted text that matches the pattern below, with a toast.
        InputFilter filter = new InputFilter() {
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                // If any character of the inserted chunk matches, the whole chunk is dropped by
                // returning an empty string, not just that character; returning null keeps the
                // insertion unchanged.
                if (matcher.find()) {
                    ToastHelper.showToast("不支持输入表情");
                    return "";
                }
                return null;
            }
        };
        // The pattern filter runs before the length cap; with a limit of 50 and 48 characters
        // present, pasting 5 more keeps only the first 2.
        inputView.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxInputNum)});
        inputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps content in step with the field so the counter, the preset append and
                // setDialogContent all start from the current text.
                if (inputView.getText() != null) {
                    content = inputView.getText().toString();
                }
                countView.setText(content.length() + "/" + maxInputNum);
            }
        });
        if (!HousekeeperUtils.isEmpty(leftButtonText)) {
            cancelButton.setText(leftButtonText);
        }
        if (!HousekeeperUtils.isEmpty(rightButtonText)) {
            okButton.setText(rightButtonText);
        }
        cancelButton.setOnClickListener(this::onCancelClicked);
        okButton.setOnClickListener(this::onConfirmClicked);
        // Together with the next line, this leaves the two buttons as the only way the user can
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Appends the tapped phrase to the current text instead of replacing it.
     */
    private void onOptionClicked(BaseQuickAdapter adapter1, View view, int position) {
        // Guards against positions outside the options list.
        if (position >= 0 && position < options.size()) {
            // setText runs the input filters and the text watcher, so a phrase that would pass
            // maxInputNum is cut and content is then reset to what the field actually holds before
            // the cursor is moved to its end.
            content = content + options.get(position);
            inputView.setText(content);
            inputView.setSelection(content.length());
        }
    }

    private void onCancelClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does not dismiss the dialog; closing after confirm is left to the listener.
     */
    private void onConfirmClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        if (rightClickListener != null) {
            // An empty field either shows toastText or, when none is set, calls the listener with
            // an empty string.
            if (inputView.getText() == null || HousekeeperUtils.isEmpty(inputView.getText().toString())) {
                if (!HousekeeperUtils.isEmpty(toastText)) {
                    ToastHelper.showToast(toastText);
                } else {
                    rightClickListener.onClickRight("");
                }
            } else {
                // Passes the field text as typed, without trimming.
                rightClickListener.onClickRight(inputView.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Used only by create(), which has already replaced 0 with 50.
     */
    private void setMaxInputNum2(int maxInputNum) {
        this.maxInputNum = maxInputNum;
    }

    private void setHintText(String hintText) {
        this.hintText = hintText;
    }

    private void setToastText(String toastText) {
        this.toastText = toastText;
    }

    private void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    private void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    private void setOptions(List<String> options) {
        this.options = options;
    }

    private void setDialogTitle(String title) {
        this.title = title;
    }

    public void setOnDialogListener(OnRightClickListener listener) {
        rightClickListener = listener;
    }

    /**
     * Works before and after the views exist: called from create(), inputView is still null so
     * only the field is stored and initViews shows it later; once shown, it replaces the field
     * text and counter directly.
     */
    public void setDialogContent(String content) {
        this.content = content;
        if (inputView != null) {
            if (!HousekeeperUtils.isEmpty(this.content)) {
                inputView.setText(this.content);
                inputView.setSelection(this.content.length());
                countView.setText(this.content.length() + "/" + maxInputNum);
            } else {
                inputView.setText("");
                countView.setText("0/" + maxInputNum);
            }
        }
    }

    /**
     * Holds settings until create(), which copies them onto a new dialog; the same builder can
     * create several dialogs.
     */
    public static class EditContentDialogBuilder {
        private String title; // dialog标题
        private String content; //默认内容
        private String leftButton; //左按钮
        private String rightButton; //右按钮
        private int maxInputNum; //最大输入字符
        private String hintText; //输入提示文案
        private String toastText; //输入为空弹吐司
        private List<String> options; //输入常用选项
        private OnRightClickListener rightClickListener;

        //设置初始化值
        public EditContentDialogBuilder setContent(String text) {
            content = text;
            return this;
        }

        //设置标题
        public EditContentDialogBuilder setTitle(String text) {
            title = text;
            return this;
        }

        //设置左按钮
        public EditContentDialogBuilder setLeftButton(String text) {
            leftButton = text;
            return this;
        }

        //设置右按钮
        public EditContentDialogBuilder setRightButton(String text) {
            rightButton = text;
            return this;
        }

        //设置常用选项
        public EditContentDialogBuilder setList(List<String> optionList) {
            options = optionList;
            return this;
        }

        //设置输入为空吐司提醒
        public EditContentDialogBuilder setToastStr(String text) {
            toastText = text;
            return this;
        }

        //设置输入提示文案
        public EditContentDialogBuilder setHintStr(String hintText) {
            this.hintText = hintText;
            return this;
        }

        //设置最大输入字符
        public EditContentDialogBuilder setMaxInputNum(int maxNum) {
            maxInputNum = maxNum;
            return this;
        }

        //设置点击回调
        public EditContentDialogBuilder setOnDialogClickListener(OnRightClickListener listener) {
            rightClickListener = listener;
            return this;
        }

        /**
         * Values the helper considers empty are skipped, so the dialog keeps its own defaults for
         * them, such as content "" and the layout's labels.
         */
        public EditContentDialog create(Context context) {
            EditContentDialog dialog = new EditContentDialog(context);
            if (!HousekeeperUtils.isEmpty(title)) {
                dialog.setDialogTitle(title);
            }
            if (!HousekeeperUtils.isEmpty(content)) {
                dialog.setDialogContent(content);
            }
            if (!HousekeeperUtils.isEmpty(leftButton)) {
                dialog.setLeftButtonText(leftButton);
            }
            if (!HousekeeperUtils.isEmpty(rightButton)) {
                dialog.setRightButtonText(rightButton);
            }
            if (!HousekeeperUtils.isEmpty(toastText)) {
                dialog.setToastText(toastText);
            }
            if (!HousekeeperUtils.isEmpty(hintText)) {
                dialog.setHintText(hintText);
            }
            if (!CollectionUtils.isEmpty(options)) {
                dialog.setOptions(options);
            }
            // A limit left unset becomes 50, so a fresh dialog shows "0/50"; any other value,
            // including a negative one, is passed as is.
            if (maxInputNum == 0) {
                dialog.setMaxInputNum2(50);
            } else {
                dialog.setMaxInputNum2(maxInputNum);
            }
            if (rightClickListener != null) {
                dialog.setOnDialogListener(rightClickListener);
            }
            return dialog;
        }
    }

    /**
     * Called on confirm with the field text, or with an empty string when the field is empty and
     * no toast text was set.
     */
    public interface OnRightClickListener {
        void onClickRight(String inputContent);
    }
}

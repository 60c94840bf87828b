/*
 * Builds a dialog that can show a title, HTML-formatted content text, an input field and two
 * buttons, with a Builder holding every option until onCreate applies it. The Builder's type
 * chooses which of the content text and the input field are visible. Its Context is kept weakly,
 * and if it has been cleared by onCreate the dialog dismisses without binding views. Confirm and
 * cancel dismiss first and then report through OnConfirmClickListener, and confirm also hands the
 * EditText to OnEditConfirmClickListener so the caller can read what was typed. A tap on the
 * content text goes to OnContentClickListener and leaves the dialog open.
 */
package com.gallera.commonlib.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.zaldevex.android.manager.ui.base.dialog.BaseDialog;

import java.lang.ref.WeakReference;

public class CommonEditDialog extends BaseDialog {

    /**
     * Read by setupViews and by every click handler for as long as the dialog lives, so later
     * setter calls on the same Builder reach handlers that run afterwards.
     */
    private Builder builder;

    private TextView contentText;
    private TextView confirmButton;
    private TextView cancelButton;
    private View divider;
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_content_edit);

        // If the weakly held context is gone, the views are never looked up and no click handler
        // is attached.
        final Context context = builder.contextRef.get();
        if (null != context) {
            setupViews(context);
            bindListeners();
        } else {
            dismiss();
        }
    }

    public CommonEditDialog(Builder builder) {
        super(builder.contextRef.get(), R.style.AlertDialog);
        this.builder = builder;
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners may be set and both fire: the plain one first, then the edit one,
                // which receives the EditText so it can read the typed text.
                dismiss();
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(v, true);
                }
                if (null != builder.editConfirmListener) {
                    builder.editConfirmListener.onEditButtonClick(v, true, editText);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reaches only the plain listener, with positiveClick false; the edit
                // listener is not told about it.
                dismiss();
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(v, false);
                }
            }
        });
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content taps do not dismiss; closing on such a tap is left to the listener.
                if (null != builder.contentClickListener) {
                    builder.contentClickListener.onClick(view);
                }
            }
        });
    }

    private void setupViews(Context context) {

        TextView titleText = (TextView) findViewById(R.id.title);
        contentText = (TextView) findViewById(R.id.content_tv);
        divider = findViewById(R.id.divider);
        confirmButton = (TextView) findViewById(R.id.right_tv);
        cancelButton = (TextView) findViewById(R.id.left_tv);
        editText = (EditText) findViewById(R.id.et_content);

        if (!TextUtils.isEmpty(builder.title)) {
            titleText.setText(builder.title);
        }

        if (builder.hiddenTitle) {
            titleText.setVisibility(View.GONE);
        }

        if (builder.hiddenCancelButton) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.content)) {
            // content is parsed as HTML, so a tag such as <b> renders as styling and a literal
            // less-than sign has to be written as &lt;.
            contentText.setText(Html.fromHtml(builder.content));
        }
        // setTextSize(float) reads the number as sp; 0 or less keeps the layout's size.
        if (builder.contentTextSize > 0) {
            contentText.setTextSize(builder.contentTextSize);
        }
        if (builder.contentTextColor != 0) {
            contentText.setTextColor(builder.contentTextColor);
        }
        // Bold can only be switched on here; false leaves the layout's typeface as it is.
        if (builder.contentBold) {
            contentText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }

        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmButton.setText(builder.confirmText);
        }
        if (builder.confirmTextColor != 0) {
            confirmButton.setTextColor(builder.confirmTextColor);
        }

        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelButton.setText(builder.cancelText);
        }
        if (builder.cancelTextColor != 0) {
            cancelButton.setTextColor(builder.cancelTextColor);
        }

        // 1：仅输入框；0：输入框 + 文本；2：都不显示；其他：仅文本
        if (builder.type == 1) {
            contentText.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else if (builder.type == 0) {
            contentText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
        } else if (builder.type == 2) {
            contentText.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }

        // Unlike the other strings, an empty hint is still applied, so setHintText("") clears any
        // hint from the layout.
        if (builder.hintText != null) {
            editText.setHint(builder.hintText);
        }

        if (builder.maxEditCount > 0) {
            // setFilters replaces the field's filter list; with maxEditCount 20, a 25-character
            // paste is cut to its first 20 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxEditCount)});
        }

        if (builder.touchOutsideSet) {
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }

        // Both gravities are always applied and default to Gravity.CENTER, so text is centred
        // unless a setter changes it.
        contentText.setGravity(builder.contentGravity);
        titleText.setGravity(builder.titleGravity);
        // cancelable defaults to false, so unless setIsCancelable(true) was called the back key
        // does not close the dialog.
        setCancelable(builder.cancelable);
    }

    /**
     * Looks the id up in the layout set in onCreate, so it is meant for use after the dialog has
     * been shown.
     */
    public View getViewById(int id) {
        return findViewById(id);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        /**
         * The default of -1 falls through to the last branch of setupViews, which shows only the
         * content text; any value other than 0, 1 or 2 does the same.
         */
        private int type = -1;

        private WeakReference<Context> contextRef;
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private OnConfirmClickListener confirmListener;

        private OnEditConfirmClickListener editConfirmListener;
        // 返回内容点击回调
        private OnContentClickListener contentClickListener;

        private boolean hiddenTitle;
        private boolean hiddenCancelButton;
        private boolean cancelable;
        private int contentGravity = Gravity.CENTER;
        private int titleGravity = Gravity.CENTER;

        private int contentTextSize;
        private int contentTextColor;
        private int confirmTextColor;
        private int cancelTextColor;
        private boolean contentBold;
        private boolean touchOutsideSet;
        private boolean canceledOnTouchOutside;

        // 输入内容最大限制
        private int maxEditCount;

        private String hintText;

        private Builder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * 可控制弹窗消失
         */
        public Builder setIsCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 点击周围区域是否消失
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            // The flag records that this setter was called at all, so setupViews can tell an
            // explicit false apart from never set.
            touchOutsideSet = true;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置输入框hint
         */
        public Builder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        /**
         * 设置最大输入数量
         */
        public Builder setMaxEditCount(int maxEditCount) {
            this.maxEditCount = maxEditCount;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置标题Gravity
         */
        public Builder setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        /**
         * 设置中间文本大小
         */
        public Builder setContentTextSize(int contentTextSize) {
            // Applied as sp, and only when greater than 0.
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * 设置中间文本颜色
         */
        public Builder setContentTextColor(int contentTextColor) {
            // 0 counts as not set and keeps the layout's colour.
            this.contentTextColor = contentTextColor;
            return this;
        }

        public Builder setIsContentBold(boolean contentBold) {
            this.contentBold = contentBold;
            return this;
        }

        public Builder hiddenTitle(boolean hiddenTitle) {
            this.hiddenTitle = hiddenTitle;
            return this;
        }

        public Builder hiddenCancelButton(boolean hiddenCancelButton) {
            this.hiddenCancelButton = hiddenCancelButton;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmTextColor(int bindRecoverTextColor) {
            this.confirmTextColor = bindRecoverTextColor;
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

        /**
         * @param type 1 输入框；0 输入框 + 文本；2 都不显示；其他值 纯文本
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setContentTextGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setOnEditConfirmClickListener(OnEditConfirmClickListener editConfirmListener) {
            this.editConfirmListener = editConfirmListener;
            return this;
        }

        public Builder setOnContentClickListener(OnContentClickListener contentClickListener) {
            this.contentClickListener = contentClickListener;
            return this;
        }

        public CommonEditDialog build() {
            return new CommonEditDialog(this);
        }

        /**
         * Creates a new dialog on every call and shows it without returning it.
         */
        public void show() {
            CommonEditDialog dialog = new CommonEditDialog(this);
            dialog.show();
        }
    }

    /**
     * Receives the EditText itself rather than its text, and is called after dismiss, so the
     * listener reads getText() from a dialog that is already closing.
     */
    public interface OnEditConfirmClickListener {
        void onEditButtonClick(View contentView, boolean positiveClick, EditText editText);
    }

    /**
     * positiveClick is true for confirmButton and false for cancelButton.
     */
    public interface OnConfirmClickListener {
        void onClick(View contentView, boolean positiveClick);
    }

    public interface OnContentClickListener {

        /**
         * 返回内容点击事件
         */
        void onClick(View view);
    }
}

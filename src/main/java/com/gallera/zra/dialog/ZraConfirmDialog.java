/*
 * Provides a configurable confirm dialog. ZraDialogBuilder collects the title, two HTML-capable
 * content lines, an optional edit box, button texts and colours, gravities and listeners, and
 * build() or show() turns them into a dialog. The builder holds its Context only through a weak
 * reference, and onCreate dismisses the dialog if that context is gone. bindViews applies a
 * setting only when it was given (non-empty text, positive size, non-zero colour, non-null hint),
 * so the layout's defaults stay in place otherwise. Both buttons dismiss the dialog before calling
 * listeners; taps on the content lines never dismiss it.
 */
package com.gallera.zra.dialog;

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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.zra.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class ZraConfirmDialog extends FullWidthDialog {

    private ZraDialogBuilder builder;
    private TextView confirmButton, cancelButton, contentView, content2View;
    private EditText editText;

    private View divider;

    public ZraConfirmDialog(ZraDialogBuilder builder) {
        super(builder.contextRef.get(), R.style.zaldevexStyle);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zra_dialog_confirm);
        Context context = builder.contextRef.get();
        // If the context has been collected, the dialog dismisses itself before binding any views
        // or setting any listeners.
        if (context == null) {
            this.dismiss();
            return;
        }
        bindViews(context);
        setListeners();
    }

    private void setListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed first, then both listeners may fire, confirmListener
                // before editConfirmListener. The edit listener always gets the EditText, even
                // when the type keeps it hidden.
                dismiss();
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(v, true);
                }
                if (builder.editConfirmListener != null) {
                    builder.editConfirmListener.onEditButtonClick(v, true, editText);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                // Cancel reports only to confirmListener, with false. The edit listener is not
                // told about a cancel.
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(v, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Both content lines share one listener, and the view passed in tells them apart.
                if (builder.contentListener != null) {
                    builder.contentListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        content2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (builder.contentListener != null) {
                    builder.contentListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void bindViews(Context context) {
        TextView title = findViewById(R.id.tv_zra_dialog_title);
        contentView = findViewById(R.id.tv_zra_dialog_content_1);
        content2View = findViewById(R.id.tv_zra_dialog_content_2);
        this.divider = findViewById(R.id.view_zra_dialog_divider);
        confirmButton = findViewById(R.id.tv_zra_dialog_confirm);
        cancelButton = findViewById(R.id.tv_zra_dialog_cancel);
        editText = findViewById(R.id.et_zra_dialog_content);

        // An empty title leaves the layout's text, and titleHidden below hides the title in any
        // case.
        if (!TextUtils.isEmpty(builder.title)) {
            title.setText(builder.title);
        }
        if (builder.titleHidden) {
            title.setVisibility(View.GONE);
        }
        if (builder.cancelButtonHidden) {
            // The divider is hidden together with the cancel button, so no separator is left next
            // to a lone confirm button.
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            // 如果内容设置为带有scheme的url或者其他Html标签，则解析。
            contentView.setText(Html.fromHtml(builder.content));
        }
        // The default of 0 keeps the layout's size. TextView.setTextSize(float) treats the value
        // as sp.
        if (builder.contentTextSize > 0) {
            contentView.setTextSize(builder.contentTextSize);
        }
        if (builder.contentBold) {
            contentView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        if (!TextUtils.isEmpty(builder.content2)) {
            // 如果内容设置为带有scheme的url或者其他Html标签，则解析。
            content2View.setText(Html.fromHtml(builder.content2));
        }
        if (builder.content2TextSize > 0) {
            content2View.setTextSize(builder.content2TextSize);
        }
        if (builder.content2Bold) {
            content2View.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmButton.setText(builder.confirmText);
        }
        // A colour equal to 0 counts as unset, so the layout's colour stays.
        if (builder.confirmTextColor != 0) {
            confirmButton.setTextColor(builder.confirmTextColor);
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelButton.setText(builder.cancelText);
        }
        if (builder.cancelTextColor != 0) {
            cancelButton.setTextColor(builder.cancelTextColor);
        }
        // 类型：1 仅输入框，0 内容和输入框，2 均隐藏，其他仅内容
        if (builder.type == 1) {
            contentView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else if (builder.type == 0) {
            contentView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
        } else if (builder.type == 2) {
            contentView.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }
        // This block repeats the type rule for the second content line and sets the edit box to
        // the same visibility again. With the default type -1, both content lines are visible and
        // the edit box is gone; with type 1, both lines are gone and the edit box is shown.
        if (builder.type == 1) {
            content2View.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else if (builder.type == 0) {
            content2View.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
        } else if (builder.type == 2) {
            content2View.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        } else {
            content2View.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }
        // A null hint keeps the layout's hint, while an empty string clears it.
        if (builder.hintText != null) {
            editText.setHint(builder.hintText);
        }
        if (builder.maxEditCount > 0) {
            // This filter array replaces any filters set in the layout. For example, maxEditCount
            // 50 stops input at 50 characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(builder.maxEditCount)};
            editText.setFilters(filters);
        }
        // The touch-outside setting is applied only when the builder's setter was called;
        // otherwise the dialog keeps its own default.
        if (builder.canceledOnTouchOutsideSet) {
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }

        // The gravities are always applied, with CENTER as the default for all three.
        contentView.setGravity(builder.contentGravity);
        content2View.setGravity(builder.content2Gravity);
        title.setGravity(builder.titleGravity);
        // This runs last, so cancelability is decided after the touch-outside setting; it defaults
        // to false unless setIsCancelable(true) was called.
        setCancelable(builder.cancelable);
    }

    /**
     * This is the only way to get a builder, since the builder's constructor is private.
     */
    public static ZraDialogBuilder newBuilder(Context context) {
        return new ZraDialogBuilder(context);
    }

    public interface ConfirmClickListener {
        /**
         * confirm is true from the confirm button and false from the cancel button.
         */
        void onClick(View v, boolean confirm);
    }

    public interface EditConfirmClickListener {
        void onEditButtonClick(View v, boolean confirm, EditText editText);
    }

    public interface ContentClickListener {
        void onClick(View v);
    }

    public static class ZraDialogBuilder {
        /**
         * A weak reference lets an Activity passed here be collected even while the builder is
         * still held.
         */
        private WeakReference<Context> contextRef;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private String hintText;
        private int maxEditCount;
        private String title;
        private String content;
        private String content2;
        private String confirmText;
        private int confirmTextColor;
        private String cancelText;
        private int cancelTextColor;
        private int contentGravity = Gravity.CENTER;
        private int content2Gravity = Gravity.CENTER;
        private int titleGravity = Gravity.CENTER;
        private ConfirmClickListener confirmListener;
        private EditConfirmClickListener editConfirmListener;
        private ContentClickListener contentListener;
        /**
         * The default of -1 falls into the content-only branch of bindViews.
         */
        private int type = -1;
        private int contentTextSize;
        private int content2TextSize;
        private boolean contentBold;
        private boolean content2Bold;
        private boolean titleHidden;
        private boolean cancelButtonHidden;
        /**
         * Records whether setCanceledOnTouchOutside was called, so an unset value is told apart
         * from an explicit false.
         */
        private boolean canceledOnTouchOutsideSet = false;

        private ZraDialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public ZraDialogBuilder setIsCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ZraDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutsideSet = true;
            canceledOnTouchOutside = cancel;
            return this;
        }

        public ZraDialogBuilder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public ZraDialogBuilder setMaxEditCount(int maxEditCount) {
            this.maxEditCount = maxEditCount;
            return this;
        }

        public ZraDialogBuilder setTitle(String text) {
            this.title = text;
            return this;
        }

        public ZraDialogBuilder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public ZraDialogBuilder setContentTextSize(int textSize) {
            this.contentTextSize = textSize;
            return this;
        }

        public ZraDialogBuilder setContent2TextSize(int textSize) {
            this.content2TextSize = textSize;
            return this;
        }

        public ZraDialogBuilder setIsContentBold(boolean bold) {
            this.contentBold = bold;
            return this;
        }

        public ZraDialogBuilder setIsContent2Bold(boolean bold) {
            this.content2Bold = bold;
            return this;
        }

        /**
         * 是否隐藏标题。
         * 默认false。
         */
        public ZraDialogBuilder hiddenTitle(boolean hidden) {
            this.titleHidden = hidden;
            return this;
        }

        /**
         * 是否隐藏取消按钮。
         * 默认false。
         */
        public ZraDialogBuilder hiddenCancelButton(boolean hidden) {
            this.cancelButtonHidden = hidden;
            return this;
        }

        public ZraDialogBuilder setContent(String text) {
            this.content = text;
            return this;
        }

        public ZraDialogBuilder setContent2(String text) {
            this.content2 = text;
            return this;
        }

        public ZraDialogBuilder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public ZraDialogBuilder setConfirmTextColor(int color) {
            this.confirmTextColor = color;
            return this;
        }

        public ZraDialogBuilder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public ZraDialogBuilder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public ZraDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public ZraDialogBuilder setContentTextGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public ZraDialogBuilder setContent2TextGravity(int gravity) {
            this.content2Gravity = gravity;
            return this;
        }

        public ZraDialogBuilder setOnConfirmClickListener(ConfirmClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public ZraDialogBuilder setOnEditConfirmClickListener(EditConfirmClickListener listener) {
            this.editConfirmListener = listener;
            return this;
        }

        public ZraDialogBuilder setOnContentClickListener(ContentClickListener listener) {
            this.contentListener = listener;
            return this;
        }

        /**
         * Returns a dialog that has not been shown, so the caller can keep it and dismiss it
         * later.
         */
        public ZraConfirmDialog build() {
            return new ZraConfirmDialog(this);
        }

        /**
         * Creates and shows a new dialog on every call without keeping a reference to it, so
         * calling it twice shows two dialogs.
         */
        public void show() {
            ZraConfirmDialog dialog = new ZraConfirmDialog(this);
            dialog.show();
        }
    }
}

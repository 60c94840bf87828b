package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog: an optional title, a content text (HTML allowed) and a left and a right
 * button, or one button when set to single. The right button is the confirming one.
 */
public class CommonDialog extends Dialog {

    private String title;
    private CharSequence content;
    private String leftText = "取消";
    private String rightText = "确定";
    private boolean singleBottom;
    private boolean hiddenTitle;
    private int contentGravity = Gravity.CENTER;
    private boolean contentBold;
    private int contentTextSize = 15;
    /** Top and bottom padding of the content in dp; 0 keeps the default padding. */
    private int contentPaddingTop;
    private int contentPaddingBottom;
    private Integer leftTextColor;
    private Integer rightTextColor;
    private OnDialogClickListener onDialogClickListener;
    private OnSingleClickDialogListener onSingleClickDialogListener;
    private OnConfirmClickListener onConfirmClickListener;

    private TextView titleView;
    private TextView contentView;
    private TextView leftView;
    private TextView rightView;

    public CommonDialog(Context context) {
        super(context);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        bindViews();
        return this;
    }

    public CommonDialog setContent(String content) {
        this.content = content == null ? null : Html.fromHtml(content);
        bindViews();
        return this;
    }

    public CommonDialog setLeftButton(String text) {
        leftText = text;
        bindViews();
        return this;
    }

    public CommonDialog setRightButton(String text) {
        rightText = text;
        bindViews();
        return this;
    }

    /** One button only: the right one, whose click goes to the single-click listener. */
    public CommonDialog setSingleBottom(boolean single) {
        singleBottom = single;
        bindViews();
        return this;
    }

    /** Space above the content in dp; set before the dialog is shown. */
    public CommonDialog setTopMargin(int topMargin) {
        contentPaddingTop = topMargin;
        return this;
    }

    public CommonDialog setOnClickDialogListener(OnDialogClickListener listener) {
        onDialogClickListener = listener;
        return this;
    }

    public CommonDialog setOnSingleClickDialogListener(OnSingleClickDialogListener listener) {
        onSingleClickDialogListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setPadding(pad, contentPaddingTop > 0 ? dp(contentPaddingTop) : pad, pad,
                contentPaddingBottom > 0 ? dp(contentPaddingBottom) : pad);
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        leftView = button(context, Color.parseColor("#999999"));
        rightView = button(context, Color.parseColor("#437FFF"));
        buttons.addView(leftView, new LinearLayout.LayoutParams(0, dp(50), 1));
        buttons.addView(rightView, new LinearLayout.LayoutParams(0, dp(50), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        leftView.setOnClickListener(v -> {
            dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.onClickLeft();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v, false);
            }
        });
        rightView.setOnClickListener(v -> {
            if (singleBottom) {
                if (onSingleClickDialogListener != null) {
                    onSingleClickDialogListener.onClickRight();
                } else {
                    dismiss();
                }
                return;
            }
            dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.onClickRight();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v, true);
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
        bindViews();
    }

    private TextView button(Context context, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private void bindViews() {
        if (contentView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(hiddenTitle || TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        contentView.setTypeface(contentBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        leftView.setText(leftText);
        rightView.setText(rightText);
        if (leftTextColor != null) {
            leftView.setTextColor(leftTextColor);
        }
        if (rightTextColor != null) {
            rightView.setTextColor(rightTextColor);
        }
        leftView.setVisibility(singleBottom ? View.GONE : View.VISIBLE);
    }

    /**
     * Clicks of the two buttons; each dismisses the dialog first. It is also a TwoButtonDialog listener
     * (confirm is the right button), so calls passing null pick this form over that one.
     */
    public interface OnDialogClickListener extends TwoButtonDialog.OnClickListener {
        @Override
        default void onClick(Dialog dialog, boolean isConfirm) {
            if (isConfirm) {
                onClickRight();
            } else {
                onClickLeft();
            }
        }

        default void onClickLeft() {
        }

        default void onClickRight() {
        }
    }

    /** Click of the only button of a single-button dialog; the dialog stays until it dismisses itself. */
    public interface OnSingleClickDialogListener {
        void onClickRight();
    }

    /** Either button of a built dialog: isConfirm tells the right one from the left one. */
    public interface OnConfirmClickListener {
        void onClick(View v, boolean isConfirm);
    }

    /** Builds a dialog in chain: {@code CommonDialog.newBuilder(context).setContent(..).build()}. */
    public static class Builder {
        private final CommonDialog dialog;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        Builder(Context context) {
            dialog = new CommonDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder hiddenTitle(boolean hidden) {
            dialog.hiddenTitle = hidden;
            return this;
        }

        public Builder setContent(String content) {
            dialog.setContent(content);
            return this;
        }

        public Builder setContentTextGravity(int gravity) {
            dialog.contentGravity = gravity;
            return this;
        }

        public Builder setContentPadding(int topDp, int bottomDp) {
            dialog.contentPaddingTop = topDp;
            dialog.contentPaddingBottom = bottomDp;
            return this;
        }

        public Builder setIsContentBold(boolean bold) {
            dialog.contentBold = bold;
            return this;
        }

        public Builder setContentTextSize(int sizeSp) {
            dialog.contentTextSize = sizeSp;
            return this;
        }

        /** Hidden, the dialog has only the confirm button. */
        public Builder hiddenCancelButton(boolean hidden) {
            dialog.singleBottom = hidden;
            return this;
        }

        public Builder setCancelText(String text) {
            dialog.leftText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            dialog.rightText = text;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            dialog.leftTextColor = color;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            dialog.rightTextColor = color;
            return this;
        }

        public Builder setIsCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            dialog.onConfirmClickListener = listener;
            return this;
        }

        public CommonDialog build() {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (dialog.singleBottom) {
                // The single button of a built dialog confirms like the right one.
                dialog.onSingleClickDialogListener = () -> {
                    dialog.dismiss();
                    if (dialog.onConfirmClickListener != null) {
                        dialog.onConfirmClickListener.onClick(dialog.rightView, true);
                    }
                };
            }
            return dialog;
        }
    }
}

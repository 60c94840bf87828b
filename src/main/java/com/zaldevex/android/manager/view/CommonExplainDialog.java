/*
 * Shows a confirm dialog with an optional title, message lines, a confirm button and an optional
 * second button, all configured through the nested builder. Callers obtain a builder from
 * newBuilder, set fields through its chained setters and call build. Nothing is applied until
 * onCreate runs: there init reads the builder's fields into the views, and addListeners attaches
 * the dismiss, show and touch-outside settings. The dialog only reads the builder and never writes
 * to it. Both buttons dismiss the dialog after running any supplied click listener.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommonExplainDialog extends ConfirmDialog {


    /**
     * Holds every setting and is read in onCreate, init, addListeners and onBackPressed, so setter
     * calls made after build but before the first show still take effect.
     */
    private DialogConfigBuilder builder;

    private TextView confirmButton;
    private TextView contentText;
    private TextView titleText;

    private View container;
    private View divider;
    private TextView secondButton;


    /**
     * Private, so instances come only from DialogConfigBuilder.build; the context comes from the
     * weak reference and may already be null here.
     */
    private CommonExplainDialog(DialogConfigBuilder builder) {
        super(builder.contextRef.get(), R.style.AdjustPriceDialog);
        this.builder = builder;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_explain);
        // Fetched again because the weak reference may have been cleared since construction; with
        // no context the views are never set up and the dialog is dismissed at once.
        Context context = builder.contextRef.get();
        if (context != null) {
            init(context);
            addListeners();
        } else {
            dismiss();
        }
    }

    private void addListeners() {
        if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);
        if (builder.showListener != null) setOnShowListener(builder.showListener);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    /**
     * When canceledOnBackPressed is false the back key is ignored and the dialog stays open.
     */
    @Override
    public void onBackPressed() {
        if (builder.canceledOnBackPressed) {
            super.onBackPressed();
        }
    }

    /**
     * Binds builder values to the views from dialog_common_explain, then pads the window decor.
     * Vertical padding is half of what remains of the screen height after 400dp, clamped at 0;
     * horizontal padding is 24dp. For example, a 2000px screen where 400dp converts to 1200px gets
     * 400px above and below.
     */
    private void init(Context context) {
        confirmButton = findViewById(R.id.confirm);
        // Both branches dismiss after the click; a supplied listener runs first, so it sees the
        // dialog still showing.
        if (builder.buttonClickListener != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.buttonClickListener.onClick(v);
                    dismiss();
                }
            });
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // contentList holds the confirm button's label, not message text; when it is empty the
        // label from the layout stays.
        if (!TextUtils.isEmpty(builder.contentList)) {
            confirmButton.setText(builder.contentList);
        }

        contentText = findViewById(R.id.content);
        // Joins the non-empty lines with newlines and drops the trailing one, e.g. ["A", "", "B"]
        // builds "A\nB\n" and shows "A\nB". If every entry is null or empty, the content view
        // keeps its layout text.
        if (builder.contentList2 != null && builder.contentList2.size() > 0) {
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < builder.contentList2.size(); i++) {
                if (!TextUtils.isEmpty(builder.contentList2.get(i))) {
                    content.append(builder.contentList2.get(i));
                    content.append("\n");
                }
            }
            if (content.length() > 1) {
                content.deleteCharAt(content.length() - 1);
                contentText.setText(content.toString());
            }

        }
        titleText = findViewById(R.id.title);

        // The content's top margin is 12dp under a visible title and 24dp when the title is gone.
        // The cast requires the content view to sit in a LinearLayout.
        if (!TextUtils.isEmpty(builder.title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(builder.title);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentText.getLayoutParams();
            params.setMargins(0, ViewUtils.dip2px(context, 12), 0, 0);
            contentText.setLayoutParams(params);
        } else {
            titleText.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentText.getLayoutParams();
            params.setMargins(0, ViewUtils.dip2px(context, 24), 0, 0);
            contentText.setLayoutParams(params);
        }

        // Defaults to Gravity.CENTER_HORIZONTAL unless setContentGravity changed it.
        contentText.setGravity(builder.contentGravity);

        container = findViewById(R.id.container);
        // Replaces the container's layout params only when the builder has some; otherwise the
        // layout's own sizing stays.
        if (builder.layoutParams != null) {
            container.setLayoutParams(builder.layoutParams);
        }


        divider = findViewById(R.id.divider);
        secondButton = findViewById(R.id.cancel);


        if (builder.secondClickListener != null) {
            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.secondClickListener.onClick(v);
                    dismiss();
                }
            });
        } else {
            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // The divider and second button show or hide together, driven only by the label; a second
        // click listener set without text is attached to a hidden button.
        if (!TextUtils.isEmpty(builder.secondButtonText)) {
            divider.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(builder.secondButtonText);
        } else {
            divider.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
        }


        //竖直padding
        int padding = Math.max(0, (ViewUtils.getScreenHeight(context) - ViewUtils.dip2px(context, 400)) / 2);
        //水平padding
        int padding2 = ViewUtils.dip2px(context, 24);
        //设置dialog与四周的间距
        getWindow().getDecorView().setPadding(padding2, padding, padding2, padding);
    }


    public static DialogConfigBuilder newBuilder(Context c) {
        return new DialogConfigBuilder(c);
    }

    public static class DialogConfigBuilder {
        /**
         * Weak, so the builder does not keep the context reachable; onCreate handles the cleared
         * case.
         */
        private WeakReference<Context> contextRef;
        private DialogInterface.OnShowListener showListener;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * By default, tapping outside does not cancel the dialog, but back does.
         */
        private boolean canceledOnTouchOutside = false;
        private boolean canceledOnBackPressed = true;

        private String contentList;
        private List<String> contentList2;
        private int contentGravity = Gravity.CENTER_HORIZONTAL;

        private String title;
        private String secondButtonText;

        private FrameLayout.LayoutParams layoutParams;

        private View.OnClickListener buttonClickListener;
        private View.OnClickListener secondClickListener;


        private DialogConfigBuilder(Context c) {
            this.contextRef = new WeakReference<>(c);
        }

        public CommonExplainDialog build() {
            return new CommonExplainDialog(this);
        }

        /**
         * Copies into a new list, so later edits to the caller's list have no effect; a null list
         * makes addAll throw NullPointerException. setContent and setContentList replace each
         * other, and the last call wins.
         */
        public DialogConfigBuilder setContentList(List<String> content) {
            this.contentList2 = new ArrayList<>();
            this.contentList2.addAll(content);
            return this;
        }

        public DialogConfigBuilder setButtonText(String content) {
            this.contentList = content;
            return this;
        }

        public DialogConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogConfigBuilder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public DialogConfigBuilder setShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public DialogConfigBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        /**
         * Wraps one string as a single-line list; a null or empty string is then skipped in init,
         * leaving the layout text.
         */
        public DialogConfigBuilder setContent(String content) {
            this.contentList2 = new ArrayList<>();
            this.contentList2.add(content);
            return this;
        }

        public DialogConfigBuilder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public DialogConfigBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Runs before the dialog dismisses on a confirm click.
         */
        public DialogConfigBuilder setOnButtonClickListener(View.OnClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            return this;
        }

        public DialogConfigBuilder setCanceledOnBackPressed(boolean b) {
            this.canceledOnBackPressed = b;
            return this;
        }

        /**
         * Runs before the dialog dismisses on a second-button click, and only has effect when
         * setSecondButtonText makes the button visible.
         */
        public DialogConfigBuilder setOnSecondClickListener(View.OnClickListener listener) {
            this.secondClickListener = listener;
            return this;
        }

        public DialogConfigBuilder setSecondButtonText(String secondButtonText) {
            this.secondButtonText = secondButtonText;
            return this;
        }
    }


}

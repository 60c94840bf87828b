package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.biz_commonsrc.R;

/**
 * The dialog both pickers stand in: a title bar with cancel and confirm, and a row of wheels
 * under it. It sits at the bottom across the screen, or in the middle when built as a dialog.
 * show(View) keeps the view that opened the picker, which the picker hands back with its result.
 */
abstract class BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    protected final Context context;
    protected final LinearLayout wheelContainer;
    protected View clickView;
    private final Dialog dialog;

    BasePickerView(Context context, String title, int bgColor, boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        View content = LayoutInflater.from(context).inflate(R.layout.pickerview_time, null);
        TextView titleView = content.findViewById(R.id.tvTitle);
        Button submitButton = content.findViewById(R.id.btnSubmit);
        Button cancelButton = content.findViewById(R.id.btnCancel);
        titleView.setText(title);
        titleView.setTextColor(0xFF000000);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        submitButton.setText(R.string.pickerview_submit);
        cancelButton.setText(R.string.pickerview_cancel);
        submitButton.setTextColor(0xFF057DFF);
        cancelButton.setTextColor(0xFF057DFF);
        submitButton.setTag(TAG_SUBMIT);
        cancelButton.setTag(TAG_CANCEL);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        content.findViewById(R.id.rv_topbar).setBackgroundColor(0xFFF5F5F5);
        wheelContainer = content.findViewById(R.id.timepicker);
        wheelContainer.removeAllViews();
        wheelContainer.setBackgroundColor(bgColor);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = isDialog ? Gravity.CENTER : Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /** Adds a wheel in the look the builder asked for; weight spreads the wheels over the row. */
    protected WheelView addWheel(int textSize, WheelView.DividerType dividerType, int dividerColor,
                                 int textColorOut, int textColorCenter, boolean cyclic, String label) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(textSize);
        wheel.setDividerType(dividerType);
        wheel.setDividerColor(dividerColor);
        wheel.setTextColorOut(textColorOut);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setCyclic(cyclic);
        if (label != null && label.length() > 0) {
            wheel.setLabel(label);
        }
        wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The confirm button was tapped; returns whether the picker closes. */
    protected abstract boolean onSubmit();

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag()) && !onSubmit()) {
            return;
        }
        dismiss();
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Shows a full-width popup from one inflated layout. Its middle area holds views the caller
 * supplies, and taps on the reset button, confirm button, background and top cancel area all go
 * through one click handler. The constructor inflates the layout, sizes the window, then looks up
 * and wires the child views, so the public setters rely on construction having finished. Taps are
 * forwarded to a single ActionListener: cancel and confirm close the window, while reset leaves it
 * open. Every tap is also reported to the Sensors Data tracking helper.
 */
package com.gallera.commonlib.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 * 带重置/确认按钮的弹窗
 */
public class ActionPopupWindow extends PopupWindow implements View.OnClickListener {

    private TextView resetButton;
    private TextView confirmButton;
    private ConstraintLayout backgroundLayout;
    private View contentView;
    private View cancelView;
    private LinearLayout contentLayout;
    private LinearLayout buttonLayout;
    /**
     * Null until setOnConfirmClickListener is called; each perform method checks it before calling
     * back.
     */
    private ActionListener listener;
    private Context context;

    public interface ActionListener {
        void onResetClick();
        void onConfirmClick();
        void onCancelClick();
    }

    public ActionPopupWindow(Context context) {
        // Full-screen height and not focusable; the 100 is ignored because isMatchParent is true.
        this(context, true, 100,false);
    }

    public ActionPopupWindow(Context context, int height) {
        // Uses the given height as passed to setHeight, with focus off.
        this(context, false, height,false);
    }

    public ActionPopupWindow(Context context, boolean isMatchParent, int height,
                             boolean focusable) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;

        // 加载布局
        contentView = inflater.inflate(R.layout.layout_pop_action, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if (isMatchParent) {
            // 设置弹出窗口的高
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // 设置弹出窗口的高
            setHeight(height);
        }

        // The focusable flag also sets outside touch, so only a focusable window is closed by a
        // touch outside it; update applies the new state to a showing window.
        setFocusable(focusable);
        update();
        setOutsideTouchable(focusable);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        initViews();
    }

    /**
     * Replaces all current content views with the list, in list order; an empty list leaves the
     * area empty.
     */
    public void setViews(final List<View> viewList) {
        contentLayout.removeAllViews();
        for (View view : viewList) {
            contentLayout.addView(view);
        }
    }



    private void initViews() {
        resetButton = contentView.findViewById(R.id.btn_reset);
        confirmButton = contentView.findViewById(R.id.btn_confirm);
        backgroundLayout = contentView.findViewById(R.id.cl_pop_action_backgroud);
        cancelView = contentView.findViewById(R.id.view_cancel);
        contentLayout = contentView.findViewById(R.id.ll_pop_action_content);
        buttonLayout = contentView.findViewById(R.id.ll_pop_action_button);
        // Child views are looked up first, because bindClickListeners uses these fields and would
        // fail on them if they were still null.
        setupExtras();
        bindClickListeners();
    }

    private void setupExtras() {
    }

    public void isHideButton(boolean isHide) {
        buttonLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
        contentLayout.setPadding(0,0,0,0);

    }

    public void isHideTop(boolean isHide) {
        cancelView.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    private void bindClickListeners() {
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The background and the top cancel view share the cancel path; any other id is only
        // tracked.
        int id = v.getId();
        if (id == R.id.btn_reset) {
            performReset();
        } else if (id == R.id.btn_confirm) {
            performConfirm();
        } else if (id == R.id.cl_pop_action_backgroud) {
            performCancel();
        } else if (id == R.id.view_cancel) {
            performCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCancelViewHeight(float height) {
        ViewGroup.LayoutParams params = cancelView.getLayoutParams();
        // Height is taken in dp and converted through DensityUtils.dip2px with the popup's context
        // before the layout params are reassigned.
        params.height = DensityUtils.dip2px(context,height);
        cancelView.setLayoutParams(params);
    }

    private void performCancel() {
        if (listener != null) {
            listener.onCancelClick();
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    private void performReset() {
        if (listener != null) {
            listener.onResetClick();
        }
    }

    private void performConfirm() {
        if (listener != null) {
            listener.onConfirmClick();
            // Dismiss sits inside the null check, so without a listener a confirm tap leaves the
            // window open.
            dismiss();
        }
    }

    /**
     * One listener receives all three callbacks; a later call replaces the earlier listener.
     */
    public void setOnConfirmClickListener(ActionListener listener) {
        this.listener = listener;
    }
}

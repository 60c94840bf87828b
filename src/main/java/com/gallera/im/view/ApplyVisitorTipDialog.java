/*
 * A bottom-anchored, full-width dialog that shows the texts and detail list of an
 * ApplyVisitorTipBean and holds its apply button disabled behind a seconds countdown. The
 * one-argument constructor first goes through the themed constructor, which sets the layout, then
 * sizes the window and binds the views, so setData works only after that path has run. setData
 * fills the texts and the adapter list and, when canApply is 1, starts a timer that shows the
 * remaining seconds on the button and enables it when time runs out. The close icon and the apply
 * button both cancel the timer and dismiss; apply first calls the registered OnApplyClickListener.
 */
package com.gallera.im.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;
import com.gallera.im.model.ApplyVisitorTipBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 申请访客码提示弹窗
 */
public class ApplyVisitorTipDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor; initViews uses it to build the RecyclerView's
     * layout manager.
     */
    private Context context;

    private ImageView ivClose;
    private ZOTextView tvTitle;
    private ZOTextView tvSubTitle;
    private ZOTextView tvContent;
    private RecyclerView recyclerView;
    private ZOTextView tvTip;
    private ZOTextView tvTipDetail;
    private TextView btnApply;

    /**
     * Holds the timer from the latest startCountDown so that a close or apply click can cancel it
     * before dismissing.
     */
    private CountDownTimer countDownTimer;

    private OnApplyClickListener listener;

    private ApplyContentDetailAdapter contentAdapter;

    public ApplyVisitorTipDialog(Context context) {
        // The themed constructor sets the content view first; the findViewById calls in initViews
        // depend on that layout already being in place.
        this(context, R.style.dialog);
        this.context = context;
        initWindow();
        initViews();
    }

    public ApplyVisitorTipDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.apply_visitor_tip_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window animation is set in onCreate, which runs when the dialog is first shown, not
        // at construction.
        getWindow().setWindowAnimations(R.style.dialogAnimStyles2);
    }

    private void initWindow() {
        // A transparent background lets the layout draw its own shape; bottom gravity with
        // MATCH_PARENT width and WRAP_CONTENT height makes a bottom sheet as tall as its content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvContent = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.recycler_view);
        tvTip = findViewById(R.id.tv_tip);
        tvTipDetail = findViewById(R.id.tv_tip_detail);
        btnApply = findViewById(R.id.btn_apply);
        // The button starts disabled and only the countdown's onFinish enables it, so it stays
        // disabled unless setData starts a countdown.
        btnApply.setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentAdapter = new ApplyContentDetailAdapter(R.layout.item_apply_content_detail);
        recyclerView.setAdapter(contentAdapter);
        bindListeners();
    }

    private void bindListeners() {
        ivClose.setOnClickListener(this);
        btnApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two click-tracking hooks, here and at the end, surround the handling of every
        // clicked view.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.iv_close) {
            cancelCountDown();
            dismiss();
        } else if (id == R.id.btn_apply) {
            // The listener is optional; the dialog is dismissed whether or not one is set.
            if (listener != null) {
                listener.onApplyClick();
            }
            cancelCountDown();
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setData(ApplyVisitorTipBean applyVisitorTipBean) {
        // A null bean or null page info returns before any view is touched, keeping whatever was
        // shown before.
        if (applyVisitorTipBean == null) {
            return;
        }

        ApplyVisitorTipBean.PageInfoBean pageInfo = applyVisitorTipBean.getPageInfo();
        int canApply = applyVisitorTipBean.getCanApply();
        int remainTime = applyVisitorTipBean.getRemainTime();
        if (pageInfo == null) {
            return;
        }

        List<ApplyVisitorTipBean.PageInfoBean.ContentDetailBean> contentDetail = pageInfo.getContentDetail();
        if (contentAdapter != null) {
            contentAdapter.setNewInstance(contentDetail);
        }
        String title = pageInfo.getTitle();
        String subTitle = pageInfo.getSubTitle();
        String content = pageInfo.getContent();
        String tip = pageInfo.getTip();
        String tipDetail = pageInfo.getTipDetail();

        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);
        tvContent.setText(content);
        tvTip.setText(tip);
        tvTipDetail.setText(tipDetail);

        // Only canApply 1 starts the countdown; any other value leaves the button disabled as
        // initViews set it.
        if (canApply == 1) {
            startCountDown(remainTime);
        }

    }

    private void startCountDown(int remainTime) {
        // Seconds become milliseconds with a one-second tick; e.g. remainTime 3 gives a 3000 ms
        // timer.
        countDownTimer = new CountDownTimer(remainTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds come from integer division, so 2999 ms left shows 2 in the label.
                int time = (int) (millisUntilFinished / 1000);
                btnApply.setText("申请访客码(" + time + ")");
                // Kept disabled on each tick so the button cannot be pressed before onFinish.
                btnApply.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnApply.setText("申请访客码");
                btnApply.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    public void setOnApplyClickListener(OnApplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * The timer is null when no countdown was started, e.g. canApply was not 1.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called when the apply button is pressed, before the dialog dismisses.
     */
    public interface OnApplyClickListener {
        void onApplyClick();
    }

}

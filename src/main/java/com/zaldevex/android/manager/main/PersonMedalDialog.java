/*
 * Medal dialog that routes onCreate and its confirm-button click through MethodExecutionAspect's
 * around advice. Each routed method builds a JoinPoint from a static part prepared once in the
 * static initializer, wraps the real body in a closure, and the static body method runs when the
 * advice proceeds. onCreateBody inflates the layout, sizes the window and binds the views; setData
 * fills those views, and the confirm click forwards to the listener set through
 * setOnPositiveClickListener.
 */
package com.zaldevex.android.manager.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.android.manager.bean.PersonMedalBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 奖章弹出
 */
public class PersonMedalDialog extends Dialog {
    /**
     * Describes the onCreate execution join point; filled by initStaticParts before any instance
     * exists.
     */
    private static          JoinPoint.StaticPart  onCreateStaticPart = null;
    /**
     * Describes the execution of the click lambda that onConfirmClicked handles.
     */
    private static          JoinPoint.StaticPart  confirmClickStaticPart = null;
    /**
     * 奖章图片
     */
    private                 SimpleDraweeView      medalImage;
    private                 TextView              receiveText;
    private                 TextView              rewardText;
    private                 TextView              confirmButton;
    private                 Context               context;
    /**
     * May stay null; a confirm click then does no more than its tracking calls.
     */
    private                 OnPositiveClickListener positiveListener;

    static {
        initStaticParts();
    }

    // Join point descriptions used by the around advice for onCreate and the confirm click.
    private static void initStaticParts() {
        Factory factory = new Factory("PersonMedalDialog.java", PersonMedalDialog.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.main.PersonMedalDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 44);
        confirmClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.zaldevex.android.manager.main.PersonMedalDialog",
                "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Only the activity is kept; onCreateBody later casts it back to Activity to read the screen
     * width.
     */
    public PersonMedalDialog(Activity context, String medalPicUrl, String medalPicName) {
        super(context, R.style.bluetooth_connect_fail_dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, savedInstanceState, joinPoint};
            // linkClosureAndJoinPoint ties the closure to the join point, so proceeding in the
            // advice runs onCreateBody.
            aspect.around(new PersonMedalOnCreateClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only satisfies the compiler; checked throwables
            // propagate without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Order matters: Dialog.onCreate first, then the content view, since initView's findViewById
     * calls need the inflated layout.
     */
    static final void onCreateBody(PersonMedalDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.person_medal_dialog);
        if (dialog.getWindow() != null) {
            // Width is 80% of the screen, truncated to int: a 1080 px screen gives 864 px; height
            // wraps the content.
            dialog.getWindow().setLayout((int) (0.8 * DensityUtils.getScreenWidth((Activity) dialog.context)), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.initView();
    }

    /**
     * setData dereferences these fields, so it only works after onCreate has run; before that they
     * are null.
     */
    private void initView() {
        medalImage = findViewById(R.id.medal_image);
        receiveText = findViewById(R.id.receive_text);
        rewardText = findViewById(R.id.reward_text);
        confirmButton = findViewById(R.id.confirm_btn);
        // The lambda goes through onConfirmClicked so each click also passes through the aspect.
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void onConfirmClicked(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmClickStaticPart, this, this, v);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspect.around(new PersonMedalClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The listener call sits between the two analytics calls; the dialog is not dismissed here.
     */
    static final void onConfirmClickBody(PersonMedalDialog dialog, View v, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(v);
        OnPositiveClickListener positiveListener = dialog.positiveListener;
        if (positiveListener != null) {
            positiveListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnPositiveClickListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setData(PersonMedalBean personMedalBean){
        medalImage.setImageURI(personMedalBean.getMedalPicUrl());
        receiveText.setText(personMedalBean.getReceiveContent());
        rewardText.setText(personMedalBean.getRewardContent());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

    /**
     * Exposes Dialog.onCreate to the static onCreateBody, which cannot use super itself.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

/*
 * Two-button tip dialog whose onCreate and onClick do no work themselves: each packs its arguments
 * into a closure and hands it to TraceAspect, and the closures call the static setUpContent and
 * handleButtonClick. setUpContent inflates the layout, caches the views and points both buttons
 * back at this dialog. handleButtonClick then sends a cancel tap to the negative listener or to
 * dismiss, and a confirm tap to the positive listener. Title and message are fixed at
 * construction, and button texts can change only once the views exist.
 */
package com.zaldevex.android.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonTipsDialog extends Dialog implements View.OnClickListener {
    /**
     * Static part for the onCreate execution, set by initJoinPoints and read on each onCreate
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Static part for the onClick execution, used to build a fresh JoinPoint on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private Context context;
    private String title;
    private String message;
    private int mode;
    /**
     * These view fields stay null until setUpContent runs when the dialog is first created.
     */
    private TextView titleText;
    private TextView messageText;
    private TextView cancelButton;
    private TextView sureButton;
    private View dividerView;
    /**
     * Either listener may be null; handleButtonClick checks each one before calling it.
     */
    private PositiveClickListener positiveListener;
    private NegativeClickListener negativeListener;

    /**
     * Leaves mode at its default of 0.
     */
    public CommonTipsDialog(Context context, String title, String message) {
        super(context, R.style.dialog_MyDialog);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public CommonTipsDialog(Context context, String title, String message, int mode) {
        super(context, R.style.dialog_MyDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.mode = mode;
    }

    /**
     * Callback for default positive button.
     */
    public interface PositiveClickListener {
        public void onClick();
    }

    /**
     * Callback for default negative button.
     */
    public interface NegativeClickListener {
        public void onClick();
    }

    // Click handling runs through the tracking aspect.
    @Override
    public void onClick(View v) {
        // The state order {dialog, view, joinPoint} must match the casts in
        // CommonTipsDialogClickClosure.run, which hands them to handleButtonClick.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.around(new CommonTipsDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only satisfies the compiler; checked throwables
            // pass out without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Cancel calls the negative listener if one is set, otherwise dismisses. A set listener
     * replaces the dismiss, so it must close the dialog itself. Confirm calls the positive
     * listener and never dismisses; with no listener set the tap does nothing. Both tracking calls
     * run for every id.
     */
    static final void handleButtonClick(CommonTipsDialog dialog, View v, JoinPoint joinPoint) {
        VdsAgent.onClick(dialog, v);
        if (v.getId() == R.id.tv_cancel) {
            NegativeClickListener negativeListener = dialog.negativeListener;
            if (negativeListener != null) {
                negativeListener.onClick();
            } else {
                dialog.dismiss();
            }
        } else if (v.getId() == R.id.tv_sure) {
            PositiveClickListener positiveListener = dialog.positiveListener;
            if (positiveListener != null) {
                positiveListener.onClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Creation runs through the tracking aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The state order {dialog, bundle, joinPoint} must match the casts in
        // CommonTipsDialogCreateClosure.run.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new CommonTipsDialogCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setOnPositiveClickListener(PositiveClickListener listener) {
        this.positiveListener = listener;
    }

    public void setOnNegativeClickListener(NegativeClickListener listener) {
        this.negativeListener = listener;
    }

    /**
     * Until setUpContent has run, cancelButton is null and the text is dropped, not saved for
     * later, so call this after the dialog has been shown.
     */
    public void setDialogCancelText(String text){
        if(cancelButton!=null)
        cancelButton.setText(text);
    }

    /**
     * Follows the same rule as setDialogCancelText: a call made before creation has no effect.
     */
    public void setDialogSureText(String text){
        if(sureButton!=null)
            sureButton.setText(text);
    }

    static final void setUpContent(CommonTipsDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The base Dialog onCreate runs first, and the layout must be set before the findViewById
        // lookups below, which depend on it.
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_common_same_tips);
        dialog.setCanceledOnTouchOutside(true);
        dialog.titleText = (TextView) dialog.findViewById(R.id.common_tv_title);
        dialog.messageText = (TextView) dialog.findViewById(R.id.common_tv_content);
        dialog.sureButton = (TextView) dialog.findViewById(R.id.tv_sure);
        dialog.cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
        dialog.dividerView = dialog.findViewById(R.id.dialog_divider);
        // Both buttons report to this dialog's onClick, and handleButtonClick tells them apart by
        // view id.
        dialog.sureButton.setOnClickListener(dialog);
        dialog.cancelButton.setOnClickListener(dialog);
        dialog.titleText.setText(dialog.title);
        dialog.messageText.setText(dialog.message);
    }

    /**
     * setUpContent is static and cannot call super.onCreate, so this helper makes that call for
     * the instance.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * The modifier strings "4" and "1" are the reflection flags for protected and public, and they
     * match onCreate and onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonTipsDialog.java", CommonTipsDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.CommonTipsDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 35);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.view.CommonTipsDialog", "android.view.View", "v", "", "void"), 0);
    }
    static {
        // Runs at class load, before any instance exists, so both static parts are set before
        // makeJP reads them.
        initJoinPoints();
    }
}

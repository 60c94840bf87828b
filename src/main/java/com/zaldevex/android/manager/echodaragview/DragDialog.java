/*
 * Bottom-anchored dialog that shows the dialog_echo_dragview layout, greets the agent by name and
 * wires its option and close views, with onCreate and both closing taps routed through
 * TraceAspect's around advice. Each routed method builds a JoinPoint from a static part made once
 * at class load, packs {dialog, argument, join point} into a closure and passes it to the advice.
 * The closure then calls a static body method: initViews, closeOnClick or dismissOnClick. Any
 * throwable from the advice is rethrown unchanged through sneakyRethrow.
 */
package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DragDialog extends Dialog {

    private Activity activity;
    /**
     * Optional shared listener for the four option views; when it is null, those views get no
     * listener.
     */
    private View.OnClickListener clickListener;

    /**
     * Static part for onCreate, set once by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;

    static {
        // Runs before any instance exists, so all three static parts are set before the first
        // onCreate or click builds a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory makeJP = new Factory("DragDialog.java", DragDialog.class);
        onCreateJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.echodaragview.DragDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 29);
        // The close and background-dismiss static parts are built the same way as the onCreate
        // one.
        closeClickJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1002", "lambda$onCreate$1", "com.zaldevex.android.manager.echodaragview.DragDialog", "android.view.View", "v", "", "void"), 0);
        dismissClickJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1002", "lambda$onCreate$0", "com.zaldevex.android.manager.echodaragview.DragDialog", "android.view.View", "v", "", "void"), 0);
    }
    public DragDialog(Activity activity, View.OnClickListener clickListener) {
        super(activity, R.style.bluetooth_connect_fail_dialog_style);

        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * The setup itself lives in initViews and runs only when the advice invokes the closure; if it
     * never does, no content view or listeners are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            JoinPoint makeJP = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, savedInstanceState, makeJP};
            // The state order {dialog, bundle, join point} must match the casts in
            // DragDialogOnCreateClosure.run.
            aspectOf.around(new DragDialogOnCreateClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // sneakyRethrow lets the original throwable, even a checked one, leave without
            // wrapping; the throw keyword only lets the block end without a value.
            throw sneakyRethrow(e);
        }
    }

    // Body of onCreate, run by the aspect through DragDialogOnCreateClosure
    static final void initViews(DragDialog dialog, Bundle savedInstanceState, JoinPoint makeJP){
        // Dialog.onCreate has to run before setContentView, and a static method cannot call super
        // itself, so it goes through the instance helper.
        dialog.callSuperOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_echo_dragview);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bluetooth_connect_fail_dialog_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background tap goes through handleDismissClick, so this dismissal is traced just like
        // the close icon.
        dialog.findViewById(R.id.rl_dialog_bg).setOnClickListener(view -> dialog.handleDismissClick(view));

        ((ImageView)dialog.findViewById(R.id.iv_close)).setOnClickListener(view -> dialog.handleCloseClick(view));

        // With no listener, the four option views stay without click handling, while the close and
        // background taps still dismiss.
        if(dialog.clickListener != null){
            dialog.findViewById(R.id.tv_no_read).setOnClickListener(dialog.clickListener);
            dialog.findViewById(R.id.tv_ignore).setOnClickListener(dialog.clickListener);
            dialog.findViewById(R.id.tv_reply).setOnClickListener(dialog.clickListener);
            dialog.findViewById(R.id.tv_read).setOnClickListener(dialog.clickListener);
        }

        ((TextView)dialog.findViewById(R.id.tv_auto_name)).setText("Hi," + UserPreferences.getAgentName());

    }

    /**
     * Traced entry for the close icon: its state {dialog, view, join point} feeds
     * DragDialogCloseClickClosure, which ends in closeOnClick.
     */
    private void handleCloseClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeClickJoinPoint, this, this, v);

            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            aspectOf.around(new DragDialogCloseClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    /**
     * Same pattern as handleCloseClick, for the background tap, ending in dismissOnClick.
     */
    private void handleDismissClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissClickJoinPoint, this, this, v);

            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            aspectOf.around(new DragDialogDismissClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }



    /**
     * These must stay without initializers, because an initializer here would run after the static
     * block above and overwrite what initJoinPoints stored.
     */
    private static JoinPoint.StaticPart closeClickJoinPoint;
    private static JoinPoint.StaticPart dismissClickJoinPoint;

    /**
     * The dismissal sits between two tracking hooks: VdsAgent is told of the click first, then the
     * dialog closes, then SensorsData records the view click.
     */
    static final void dismissOnClick(DragDialog ctrl, View v, JoinPoint makeJP) {
        VdsAgent.lambdaOnClick(v);
        ctrl.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same steps as dismissOnClick, but it also sends the cz_assistantClose_ck event through
     * TrackManager before the SensorsData click.
     */
    static final void closeOnClick(DragDialog ctrl, View v, JoinPoint makeJP) {
        VdsAgent.lambdaOnClick(v);
        ctrl.dismiss();
        TrackManager.trackEvent("cz_assistantClose_ck");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The cast to T is unchecked and erased at run time, so any throwable leaves as it is; the
     * RuntimeException return type lets callers write throw, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T)t;
    }

    // Lets the static onCreate body reach Dialog.onCreate
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

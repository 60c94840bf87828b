/*
 * Shows a confirmation dialog with the given title in tv_order_number. The negative button only
 * dismisses it; the positive one dismisses it and then finishes the Activity passed to the
 * constructor. onCreate and onClick do no work themselves: each packs its arguments and a
 * JoinPoint into a closure and hands it to TraceAspect's around advice, and the closure calls the
 * matching static body method. The StaticPart descriptors those JoinPoints need are built once in
 * the static initializer, before any instance exists.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BackDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;
    Activity activity;
    String title;

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // throw rethrow(th), so each catch block ends in a throw, and the unchecked cast lets
        // checked throwables from around() pass through unwrapped.
        throw (T) th;
    }

    private static void initStaticParts() {
        Factory jointPointFactory = new Factory("BackDialog.java", BackDialog.class);
        onCreateStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.ui.base.dialog.BackDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 31);
        onClickStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.ui.base.dialog.BackDialog", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        try {
            // The state order (dialog, view, join point) must match the casts in
            // BackDialogOnClickClosure.run. onClickBody runs only when the advice proceeds with
            // the closure.
            TraceAspect.aspectOf().around(new BackDialogOnClickClosure(new Object[]{this, view, Factory.makeJP(onClickStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The static body method cannot use super, so this instance helper exposes Dialog.onCreate to
     * it.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * super.onCreate must come first, and setContentView must run before any findViewById or the
     * lookups return null. Both buttons use the dialog itself as listener, so onClickBody tells
     * them apart by view id.
     */
    static final void onCreateBody(BackDialog backDialog, Bundle bundle, JoinPoint joinPoint) {
        backDialog.superOnCreate(bundle);
        backDialog.setContentView(R.layout.dialog_back);
        backDialog.setCanceledOnTouchOutside(true);
        ((TextView) backDialog.findViewById(R.id.tv_order_number)).setText(backDialog.title);
        ((TextView) backDialog.findViewById(R.id.negative)).setOnClickListener(backDialog);
        ((TextView) backDialog.findViewById(R.id.positive)).setOnClickListener(backDialog);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            TraceAspect.aspectOf().around(new BackDialogOnCreateClosure(new Object[]{this, bundle, Factory.makeJP(onCreateStaticPart, this, this, bundle)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * title is read only in onCreateBody, so it must be set before the dialog is shown; activity
     * is kept for the positive button to finish.
     */
    public BackDialog(Activity activity, String title) {
        super(activity, R.style.mystyle);
        this.activity = activity;
        this.title = title;
    }

    static final void onClickBody(BackDialog backDialog, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(backDialog, view);
        // A click on any other id changes nothing, but the view is still reported to
        // SensorsDataAutoTrackHelper.
        if (view.getId() == R.id.negative) {
            backDialog.dismiss();
        } else if (view.getId() == R.id.positive) {
            backDialog.dismiss();
            backDialog.activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    static {
        // This fills both StaticParts at class load, ahead of the first onCreate or onClick that
        // calls makeJP with them.
        initStaticParts();
    }
}

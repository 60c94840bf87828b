/*
 * Binds EvaluateShareDialog's views from its inflated layout and sends taps on the WeChat row, the
 * MMS row and cancel to its onClickedView; unbind undoes this once. These listeners are set during
 * ButterKnife.bind, so a listener the dialog sets afterwards on the same rows replaces them.
 */
package com.gallera.housekeeperownerreport.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.R;

public class EvaluateShareDialog_ViewBinding implements Unbinder {
    private EvaluateShareDialog target;

    /**
     * One reference per clickable view, so unbind can still detach each listener after the
     * target's fields are cleared.
     */
    private View wechatView;
    private View mmsView;
    private View cancelView;

    public EvaluateShareDialog_ViewBinding(final EvaluateShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the layout lacks the id, and castView
        // throws if the view is of another class. Each id here must therefore stay in
        // dialog_evaluate_share with the listed type.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mDialogEvaluateShareLlWechat' and method 'onClickedView'");
        target.mDialogEvaluateShareLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mDialogEvaluateShareLlWechat'", LinearLayout.class);
        wechatView = view;
        // All three rows share onClickedView, which tells them apart by view id; the debouncing
        // wrapper ignores extra taps until its posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mms, "field 'mDialogEvaluateShareLlMms' and method 'onClickedView'");
        target.mDialogEvaluateShareLlMms = Utils.castView(view, R.id.ll_mms, "field 'mDialogEvaluateShareLlMms'", LinearLayout.class);
        mmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // Both containers are bound for field access only and get no listener.
        target.mDialogEvaluateShareClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mDialogEvaluateShareClContainer'", ConstraintLayout.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLlContainer'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mDialogEvaluateShareTvCancel' and method 'onClickedView'");
        target.mDialogEvaluateShareTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mDialogEvaluateShareTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateShareDialog target = this.target;
        // Clearing target first makes a second unbind throw rather than run on views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogEvaluateShareLlWechat = null;
        target.mDialogEvaluateShareLlMms = null;
        target.mDialogEvaluateShareClContainer = null;
        target.mLlContainer = null;
        target.mDialogEvaluateShareTvCancel = null;

        wechatView.setOnClickListener(null);
        wechatView = null;
        mmsView.setOnClickListener(null);
        mmsView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

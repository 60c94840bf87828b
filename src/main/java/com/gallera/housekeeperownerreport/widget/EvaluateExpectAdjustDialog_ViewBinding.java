/*
 * Binds EvaluateExpectAdjustDialog's views from its inflated layout and wires the submit and close
 * taps to its onClickedView. ButterKnife.bind creates this object, and the returned Unbinder's
 * unbind clears everything again. The constructor fills the target's fields, while unbind nulls
 * them and detaches both listeners, so it can run only once.
 */
package com.gallera.housekeeperownerreport.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.R;

public class EvaluateExpectAdjustDialog_ViewBinding implements Unbinder {
    private EvaluateExpectAdjustDialog target;

    /**
     * Kept only so unbind can detach the click listeners after the target's fields are nulled.
     */
    private View sharePlanView;
    private View closeDialogView;

    public EvaluateExpectAdjustDialog_ViewBinding(final EvaluateExpectAdjustDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // from the layout or the view has another type. Layout changes must therefore keep these
        // ids and classes.
        target.mEvaluateFeedbackDialogEdtReason = Utils.findRequiredViewAsType(source, R.id.phone_feedback_dialog_edt_reason, "field 'mEvaluateFeedbackDialogEdtReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.share_plan, "field 'mPriceSharePlan' and method 'onClickedView'");
        target.mPriceSharePlan = Utils.castView(view, R.id.share_plan, "field 'mPriceSharePlan'", TextView.class);
        sharePlanView = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until its posted
        // re-enable runs, so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLlContainer'", ConstraintLayout.class);
        target.mEvaluateFeedbackDialogEdtMin = Utils.findRequiredViewAsType(source, R.id.phone_feedback_dialog_edt_min, "field 'mEvaluateFeedbackDialogEdtMin'", EditText.class);
        target.mEvaluateFeedbackDialogEdtMax = Utils.findRequiredViewAsType(source, R.id.phone_feedback_dialog_edt_max, "field 'mEvaluateFeedbackDialogEdtMax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onClickedView'");
        target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        closeDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateExpectAdjustDialog target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEvaluateFeedbackDialogEdtReason = null;
        target.mPriceSharePlan = null;
        target.mLlContainer = null;
        target.mEvaluateFeedbackDialogEdtMin = null;
        target.mEvaluateFeedbackDialogEdtMax = null;
        target.ivCloseDialog = null;

        sharePlanView.setOnClickListener(null);
        sharePlanView = null;
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
    }
}

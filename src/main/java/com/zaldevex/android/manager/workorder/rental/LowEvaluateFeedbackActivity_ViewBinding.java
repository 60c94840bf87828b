/*
 * Connects LowEvaluateFeedbackActivity's view fields to views found by id in a source view, and
 * routes clicks on six of them to the activity's onViewClicked. The constructor fills the
 * activity's fields and keeps each clickable view here, so unbind can later null the fields and
 * detach those listeners. unbind goes through TraceAspect's around advice, while unbindBody holds
 * the clearing work. unbind succeeds once and throws on a second call.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LowEvaluateFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Static join point part for unbind, filled by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The activity being bound. It is null after a successful unbind, which is how a repeated
     * unbind is detected.
     */
    private LowEvaluateFeedbackActivity target;
    /**
     * Each clickable view is kept here so its listener can be removed in unbind, independent of
     * the activity's own field.
     */
    private View viewSubmitFeedback;
    private View viewTopCategory;
    private View viewSecondCategory;
    private View viewThirdCategory;
    private View viewReturnVisit;
    private View viewCustomerPhone;

    /**
     * Uses the activity's decor view, the whole window, as the place to search for every id.
     */
    public LowEvaluateFeedbackActivity_ViewBinding(LowEvaluateFeedbackActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    public LowEvaluateFeedbackActivity_ViewBinding(final LowEvaluateFeedbackActivity target2, View source) {
        this.target = target2;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, so a layout lacking any of these ids fails here rather than later.
        target2.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        target2.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        // The description string names both the field and the handler, and it only shows up in the
        // error message if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_customer_phone, "field 'tvCustomerPhone' and method 'onViewClicked'");
        target2.tvCustomerPhone = Utils.castView(view, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        this.viewCustomerPhone = view;
        // All six listeners forward to the same onViewClicked, which must tell the views apart by
        // the View it receives. The debouncing base drops clicks repeated in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_return_visit, "field 'tvReturnVisit' and method 'onViewClicked'");
        target2.tvReturnVisit = Utils.castView(view2, R.id.tv_return_visit, "field 'tvReturnVisit'", TextView.class);
        this.viewReturnVisit = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_top_category, "field 'tvTopCategory' and method 'onViewClicked'");
        target2.tvTopCategory = Utils.castView(view3, R.id.tv_top_category, "field 'tvTopCategory'", TextView.class);
        this.viewTopCategory = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_second_category, "field 'tvSecondCategory' and method 'onViewClicked'");
        target2.tvSecondCategory = Utils.castView(view4, R.id.tv_second_category, "field 'tvSecondCategory'", TextView.class);
        this.viewSecondCategory = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked(v);
            }
        });
        // mTitleThird is only bound, with no listener, so unbind just nulls it and keeps no view
        // for it.
        target2.mTitleThird = Utils.findRequiredViewAsType(source, R.id.title_third, "field 'mTitleThird'", LinearLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_third_category, "field 'tvThirdCategory' and method 'onViewClicked'");
        target2.tvThirdCategory = Utils.castView(view5, R.id.tv_third_category, "field 'tvThirdCategory'", TextView.class);
        this.viewThirdCategory = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked(v);
            }
        });
        target2.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
        target2.tvClassifyRemark = Utils.findRequiredViewAsType(source, R.id.tv_classify_remark, "field 'tvClassifyRemark'", TextView.class);
        target2.etLowEvaluateReason = Utils.findRequiredViewAsType(source, R.id.et_low_evaluate_reason, "field 'etLowEvaluateReason'", EditText.class);
        target2.tvReasonCurrent = Utils.findRequiredViewAsType(source, R.id.tv_reason_current, "field 'tvReasonCurrent'", TextView.class);
        target2.etPromoteMeasures = Utils.findRequiredViewAsType(source, R.id.et_promote_measures, "field 'etPromoteMeasures'", EditText.class);
        target2.tvPromoteCurrent = Utils.findRequiredViewAsType(source, R.id.tv_promote_current, "field 'tvPromoteCurrent'", TextView.class);
        // Submit is bound last. A failure on any earlier lookup leaves the activity partly bound,
        // since fields already set stay set.
        View view6 = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
        target2.tvSubmitFeedback = Utils.castView(view6, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", TextView.class);
        this.viewSubmitFeedback = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.onViewClicked(v);
            }
        });
    }

    /**
     * Builds a join point for this call and hands a closure of this instance and that point to
     * TraceAspect.around. Any Throwable leaves through rethrow$.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new EvaluateActivityBindingInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes the binding as a parameter so the static closure can invoke it.
     */
    static final void unbindBody(LowEvaluateFeedbackActivity_ViewBinding lowEvaluateFeedbackActivity_ViewBinding, JoinPoint joinPoint) {
        LowEvaluateFeedbackActivity lowEvaluateFeedbackActivity = lowEvaluateFeedbackActivity_ViewBinding.target;
        if (lowEvaluateFeedbackActivity != null) {
            // target is cleared first, so the null check above makes a second unbind fail instead
            // of reaching the stored views, which are null by then.
            lowEvaluateFeedbackActivity_ViewBinding.target = null;
            lowEvaluateFeedbackActivity.mCommonTitle = null;
            lowEvaluateFeedbackActivity.tvCustomerName = null;
            lowEvaluateFeedbackActivity.tvCustomerPhone = null;
            lowEvaluateFeedbackActivity.tvReturnVisit = null;
            lowEvaluateFeedbackActivity.tvTopCategory = null;
            lowEvaluateFeedbackActivity.tvSecondCategory = null;
            lowEvaluateFeedbackActivity.mTitleThird = null;
            lowEvaluateFeedbackActivity.tvThirdCategory = null;
            lowEvaluateFeedbackActivity.tvRemarkTitle = null;
            lowEvaluateFeedbackActivity.tvClassifyRemark = null;
            lowEvaluateFeedbackActivity.etLowEvaluateReason = null;
            lowEvaluateFeedbackActivity.tvReasonCurrent = null;
            lowEvaluateFeedbackActivity.etPromoteMeasures = null;
            lowEvaluateFeedbackActivity.tvPromoteCurrent = null;
            lowEvaluateFeedbackActivity.tvSubmitFeedback = null;
            // Listeners are removed from the stored views rather than from the activity's fields,
            // which were just set to null.
            lowEvaluateFeedbackActivity_ViewBinding.viewCustomerPhone.setOnClickListener(null);
            lowEvaluateFeedbackActivity_ViewBinding.viewCustomerPhone = null;
            lowEvaluateFeedbackActivity_ViewBinding.viewReturnVisit.setOnClickListener(null);
            lowEvaluateFeedbackActivity_ViewBinding.viewReturnVisit = null;
            lowEvaluateFeedbackActivity_ViewBinding.viewTopCategory.setOnClickListener(null);
            lowEvaluateFeedbackActivity_ViewBinding.viewTopCategory = null;
            lowEvaluateFeedbackActivity_ViewBinding.viewSecondCategory.setOnClickListener(null);
            lowEvaluateFeedbackActivity_ViewBinding.viewSecondCategory = null;
            lowEvaluateFeedbackActivity_ViewBinding.viewThirdCategory.setOnClickListener(null);
            lowEvaluateFeedbackActivity_ViewBinding.viewThirdCategory = null;
            lowEvaluateFeedbackActivity_ViewBinding.viewSubmitFeedback.setOnClickListener(null);
            lowEvaluateFeedbackActivity_ViewBinding.viewSubmitFeedback = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Records the unbind signature in ajc$tjp_0 so each unbind call can build its join point from
     * it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LowEvaluateFeedbackActivity_ViewBinding.java", LowEvaluateFeedbackActivity_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.LowEvaluateFeedbackActivity_ViewBinding", "", "", "", "void"), 112);
    }
}

/*
 * Binds the views of WorkOrderListDetailActivity: a title bar, a radio group with two tabs, a
 * frame container, a bottom bar and three action TextViews that forward their clicks to the
 * activity's onViewClicked. The one-argument constructor searches from the window's decor view, so
 * it must run after the content view is set. For the three clickable views the binding keeps its
 * own references, because clearViews has to remove their listeners as well as null the activity's
 * fields. unbind goes through TraceAspect's around advice with this binding and a join point, as
 * in the other bindings of this package.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderListDetailActivity_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindStaticPart = null;
    /**
     * followView, handlingView and reportView hold the same View objects as the activity's tv
     * fields, so the listeners can still be detached after those fields are nulled.
     */
    private View followView;
    private View handlingView;
    private View reportView;
    /**
     * Non-null from construction until clearViews runs; null marks the bindings as cleared.
     */
    private WorkOrderListDetailActivity target;

    public WorkOrderListDetailActivity_ViewBinding(WorkOrderListDetailActivity activity) {
        // The decor view is the root of the whole window, so ids are searched across the full
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public WorkOrderListDetailActivity_ViewBinding(WorkOrderListDetailActivity activity, View source) {
        this.target = activity;
        activity.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
        activity.rbWorkOrderDetail = Utils.findRequiredViewAsType(source, R.id.rb_work_order_detail, "field 'rbWorkOrderDetail'", RadioButton.class);
        activity.rbWorkOrderFollow = Utils.findRequiredViewAsType(source, R.id.rb_work_order_follow, "field 'rbWorkOrderFollow'", RadioButton.class);
        activity.rgWorkOrderDetail = Utils.findRequiredViewAsType(source, R.id.rg_work_order_detail, "field 'rgWorkOrderDetail'", RadioGroup.class);
        activity.flWorkOrderDetail = Utils.findRequiredViewAsType(source, R.id.fl_work_order_detail, "field 'flWorkOrderDetail'", FrameLayout.class);
        // findRequiredView then castView: the untyped view is stored and given the listener, while
        // the cast one fills the field; the description names both the field and the method, so a
        // missing id reports both uses.
        View viewRequiredView = Utils.findRequiredView(source, R.id.tv_work_order_follow, "field 'tvWorkOrderFollow' and method 'onViewClicked'");
        activity.tvWorkOrderFollow = Utils.castView(viewRequiredView, R.id.tv_work_order_follow, "field 'tvWorkOrderFollow'", TextView.class);
        this.followView = viewRequiredView;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still
        // pending, so a rapid double tap calls onViewClicked once.
        viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                // One handler serves all three views; the clicked view is the only thing that
                // differs between the three calls.
                activity.onViewClicked(view);
            }
        });
        View viewRequiredView2 = Utils.findRequiredView(source, R.id.tv_work_order_handing, "field 'tvWorkOrderHanding' and method 'onViewClicked'");
        activity.tvWorkOrderHanding = Utils.castView(viewRequiredView2, R.id.tv_work_order_handing, "field 'tvWorkOrderHanding'", TextView.class);
        this.handlingView = viewRequiredView2;
        viewRequiredView2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.mLinearWorkOrderBottom = Utils.findRequiredViewAsType(source, R.id.linear_work_order_bottom, "field 'mLinearWorkOrderBottom'", LinearLayout.class);
        View viewRequiredView3 = Utils.findRequiredView(source, R.id.tv_work_order_report, "field 'tvWorkOrderReport' and method 'onViewClicked'");
        activity.tvWorkOrderReport = Utils.castView(viewRequiredView3, R.id.tv_work_order_report, "field 'tvWorkOrderReport'", TextView.class);
        this.reportView = viewRequiredView3;
        viewRequiredView3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    /**
     * Target is nulled first, so a second call throws. The activity's fields are cleared next, and
     * the listeners are then removed through the binding's own references, because the activity's
     * fields are already null at that point.
     */
    static final void clearViews(final WorkOrderListDetailActivity_ViewBinding this_, JoinPoint joinPoint) {
        WorkOrderListDetailActivity activity = this_.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this_.target = null;
        activity.mCommonTitle = null;
        activity.rbWorkOrderDetail = null;
        activity.rbWorkOrderFollow = null;
        activity.rgWorkOrderDetail = null;
        activity.flWorkOrderDetail = null;
        activity.tvWorkOrderFollow = null;
        activity.tvWorkOrderHanding = null;
        activity.mLinearWorkOrderBottom = null;
        activity.tvWorkOrderReport = null;
        // Removing the listener also drops the view's link to the activity that the anonymous
        // listener holds.
        this_.followView.setOnClickListener(null);
        this_.followView = null;
        this_.handlingView.setOnClickListener(null);
        this_.handlingView = null;
        this_.reportView.setOnClickListener(null);
        this_.reportView = null;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WorkOrderListDetailActivity_ViewBinding.java", WorkOrderListDetailActivity_ViewBinding.class);
        // Describes unbind as a method-execution join point, built once at class load.
        JoinPoint.StaticPart sJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderListDetailActivity_ViewBinding", "", "", "", "void"), 78);
        unbindStaticPart = sJp;
    }

    static {
        initStaticParts();
    }

    @Override
    public void unbind() {
        try {
            // this is both the executing object and the target of the join point.
            JoinPoint make = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect instance = TraceAspect.aspectOf();
            Object[] objArr = {this, make};
            instance.around(new WorkOrderListDetailBindingCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

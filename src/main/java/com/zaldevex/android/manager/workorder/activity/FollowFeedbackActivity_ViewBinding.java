/*
 * Binds views from a FollowFeedbackActivity layout into the activity's fields, attaches click
 * handlers, and undoes both on unbind. The constructors look up each view by id under a source
 * view and fail if a required view is absent. They keep the two clickable views so their listeners
 * can be removed later. unbind() does not clear anything itself: it builds a join point and hands
 * an UnbindClosure to TraceAspect's around advice, which reaches clearBindings through the
 * closure. clearBindings nulls the fields and listeners, and a second call on the same binding
 * throws.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FollowFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Built once by the static initializer before any instance exists, and shared by every join
     * point that unbind() creates.
     */
    private static JoinPoint.StaticPart unbindStaticPart = null;
    /**
     * Set to null by clearBindings, which is how a repeated unbind is detected.
     */
    private FollowFeedbackActivity target;
    /**
     * Kept only so clearBindings can detach this view's click listener.
     */
    private View submitButtonView;
    private View clickableView;

    static {
        initStaticParts();
    }

    // Prepares the join point of unbind() for the woven aspect
    private static void initStaticParts() {
        // The Factory ties the join point to this class and file name, and the signature describes
        // unbind with no parameters and a void return.
        Factory factory = new Factory("FollowFeedbackActivity_ViewBinding.java",
                FollowFeedbackActivity_ViewBinding.class);
        unbindStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity_ViewBinding", "", "", "",
                        "void"),
                75);
    }

    public FollowFeedbackActivity_ViewBinding(FollowFeedbackActivity activity) {
        // The search root is the window's decor view, so each required id must exist somewhere in
        // the activity's view hierarchy.
        this(activity, activity.getWindow().getDecorView());
    }

    public FollowFeedbackActivity_ViewBinding(FollowFeedbackActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mFollowFeedbackHeader = Utils.findRequiredViewAsType(source, R.id.follow_feedback_header, "field 'mFollowFeedbackHeader'", RelativeLayout.class);
        target.mFollowFeedbackIvStep = Utils.findRequiredViewAsType(source, R.id.follow_feedback_iv_step, "field 'mFollowFeedbackIvStep'", PictureView.class);
        target.mFollowFeedbackLine1 = Utils.findRequiredView(source, R.id.follow_feedback_line1, "field 'mFollowFeedbackLine1'");
        target.mFollowFeedbackTvShowAll = Utils.findRequiredViewAsType(source, R.id.follow_feedback_tv_show_all, "field 'mFollowFeedbackTvShowAll'", TextView.class);
        target.mFollowFeedbackLlShowAll = Utils.findRequiredViewAsType(source, R.id.follow_feedback_ll_show_all, "field 'mFollowFeedbackLlShowAll'", LinearLayout.class);
        target.mFollowFeedbackClImageStep = Utils.findRequiredViewAsType(source, R.id.follow_feedback_cl_image_step, "field 'mFollowFeedbackClImageStep'", ConstraintLayout.class);
        target.mFollowFeedbackTvAction = Utils.findRequiredViewAsType(source, R.id.follow_feedback_tv_action, "field 'mFollowFeedbackTvAction'", TextView.class);
        target.mFollowFeedbackIvAction = Utils.findRequiredViewAsType(source, R.id.follow_feedback_iv_action, "field 'mFollowFeedbackIvAction'", ImageView.class);
        target.mFollowFeedbackLlAction = Utils.findRequiredViewAsType(source, R.id.follow_feedback_ll_action, "field 'mFollowFeedbackLlAction'", LinearLayout.class);
        target.mFollowFeedbackClActionChild = Utils.findRequiredViewAsType(source, R.id.follow_feedback_cl_action_child, "field 'mFollowFeedbackClActionChild'", LinearLayout.class);
        target.mFollowFeedbackLlActionContainer = Utils.findRequiredViewAsType(source, R.id.follow_feedback_ll_action_container, "field 'mFollowFeedbackLlActionContainer'", LinearLayout.class);
        // The view is found once as a plain View so the same instance can be cast into the field
        // and also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.follow_feedback_btn_submit, "field 'mFollowFeedbackBtnSubmit' and method 'onClickedView'");
        target.mFollowFeedbackBtnSubmit = Utils.castView(view, R.id.follow_feedback_btn_submit, "field 'mFollowFeedbackBtnSubmit'", Button.class);
        this.submitButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks; both listeners pass the
        // clicked view to the same onClickedView method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        target.mFollowFeedbackIvShowAll = Utils.findRequiredViewAsType(source, R.id.follow_feedback_iv_show_all, "field 'mFollowFeedbackIvShowAll'", ImageView.class);
        target.mFollowFeedbackTvTitle = Utils.findRequiredViewAsType(source, R.id.follow_feedback_tv_title, "field 'mFollowFeedbackTvTitle'", TextView.class);
        target.mFollowFeedbackNsvContainer = Utils.findRequiredViewAsType(source, R.id.follow_feedback_nsv_container, "field 'mFollowFeedbackNsvContainer'", NestedScrollView.class);
        // This view only gets the click handler and is not stored in any activity field.
        View view2 = Utils.findRequiredView(source, R.id.on_clicked_view, "method 'onClickedView'");
        this.clickableView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        try {
            // The join point records this binding as both the executing object and the target of
            // unbind.
            JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match UnbindClosure.run, with the binding at 0 and the join
            // point at 1.
            Object[] state = {this, joinPoint};
            // Clearing happens only through this closure, so the bindings stay set unless the
            // advice proceeds.
            aspect.around(new UnbindClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, escapes unchanged; rethrow never
            // returns, so the throw only satisfies Java's rules about how a method must end.
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from unbind through UnbindClosure; the join point argument is not read here.
     */
    static final void clearBindings(FollowFeedbackActivity_ViewBinding binding, JoinPoint joinPoint) {
        FollowFeedbackActivity target = binding.target;
        if (target != null) {
            // The target reference is dropped first, so a later call finds null and throws
            // IllegalStateException instead of clearing twice.
            binding.target = null;
            target.mFollowFeedbackHeader = null;
            target.mFollowFeedbackIvStep = null;
            target.mFollowFeedbackLine1 = null;
            target.mFollowFeedbackTvShowAll = null;
            target.mFollowFeedbackLlShowAll = null;
            target.mFollowFeedbackClImageStep = null;
            target.mFollowFeedbackTvAction = null;
            target.mFollowFeedbackIvAction = null;
            target.mFollowFeedbackLlAction = null;
            target.mFollowFeedbackClActionChild = null;
            target.mFollowFeedbackLlActionContainer = null;
            target.mFollowFeedbackBtnSubmit = null;
            target.mFollowFeedbackIvShowAll = null;
            target.mFollowFeedbackTvTitle = null;
            target.mFollowFeedbackNsvContainer = null;
            // Removing the listeners releases the anonymous classes, which capture the activity.
            binding.submitButtonView.setOnClickListener(null);
            binding.submitButtonView = null;
            binding.clickableView.setOnClickListener(null);
            binding.clickableView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass through a method that declares
        // none.
        throw (T) thrown;
    }
}

/*
 * Binds the activity's views by resource id from a source view. It keeps the three clickable views
 * and routes their clicks through debouncing listeners to target.onClick. unbind goes through
 * TraceAspect with a closure, like the activity's methods. Its body clears every bound field and
 * listener, and a second unbind throws IllegalStateException.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RenewPreviewContractActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; clearReferences treats null as already unbound.
     */
    private RenewPreviewContractActivity target;

    /**
     * Kept only so unbind can detach their click listeners; the activity holds the same views in
     * its own fields.
     */
    private View view2131378520;
    private View view2131378200;
    private View view2131374081;

    public RenewPreviewContractActivity_ViewBinding(RenewPreviewContractActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RenewPreviewContractActivity_ViewBinding(final RenewPreviewContractActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source; the description string
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", ZOTextView.class);
        view2131378520 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, so
        // each accepted tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        // Resolved after the submit view but before the tabs; the order does not matter, since
        // each lookup is independent.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'mCommonTitle'", CommonTitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_shoufang, "field 'mTvShoufang' and method 'onClick'");
        target.mTvShoufang = Utils.castView(view, R.id.tv_shoufang, "field 'mTvShoufang'", ZOTextView.class);
        view2131378200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_decorate, "field 'mTvDecorate' and method 'onClick'");
        target.mTvDecorate = Utils.castView(view, R.id.tv_decorate, "field 'mTvDecorate'", ZOTextView.class);
        view2131374081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        target.mLlTabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'mLlTabContainer'", LinearLayout.class);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }

    // AspectJ join point static part for unbind
    private static final void ajc$preClinit() {
        Factory factory = new Factory("RenewPreviewContractActivity_ViewBinding.java", RenewPreviewContractActivity_ViewBinding.class);
        // Describes the public, no-argument void unbind method for the join point built on each
        // call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity_ViewBinding", "", "", "", "void"), 71);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The state array {this, joinPoint} is what PreviewContractBindingClosure unpacks to
            // reach clearReferences.
            aspect.around(new PreviewContractBindingClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads target and clears it before touching anything else, so a repeated unbind fails fast
     * with IllegalStateException instead of hitting already-nulled views.
     */
    static final void clearReferences(RenewPreviewContractActivity_ViewBinding binding, JoinPoint joinPoint) {
        RenewPreviewContractActivity target = binding.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        binding.target = null;

        target.mTvSubmit = null;
        target.mCommonTitle = null;
        target.mTvShoufang = null;
        target.mTvDecorate = null;
        target.mLlTabContainer = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners that capture the activity.
        binding.view2131378520.setOnClickListener(null);
        binding.view2131378520 = null;
        binding.view2131378200.setOnClickListener(null);
        binding.view2131378200 = null;
        binding.view2131374081.setOnClickListener(null);
        binding.view2131374081 = null;
    }

    /**
     * Rethrows any Throwable unchanged, including checked ones, by inferring T as an unchecked
     * type. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Binds SuperiorPosterSaveActivity's views and two click handlers by resource id, and later
 * releases them. The constructor looks up each required view under the source view, stores it in
 * the target's fields and attaches debounced listeners that forward to onViewClicked. unbind
 * clears nothing itself: it builds a join point from the static part prepared in the static
 * initializer and hands the binding and join point to a SuperiorPosterSaveBindingClosure run under
 * TraceAspect's around advice. clearBindings nulls the target's fields and detaches both
 * listeners, and throws if called again.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuperiorPosterSaveActivity_ViewBinding implements Unbinder {
    /**
     * Built once by the static initializer and shared as the static part of every unbind join
     * point.
     */
    private static JoinPoint.StaticPart unbindStaticPart = null;
    /**
     * Set by the constructor and nulled by clearBindings; null here means bindings are already
     * cleared.
     */
    private SuperiorPosterSaveActivity target;
    /**
     * Kept apart from the target's field so clearBindings can still detach its listener after that
     * field is nulled.
     */
    private View viewIvBack;
    private View viewTvSavePage;
    
    public SuperiorPosterSaveActivity_ViewBinding(SuperiorPosterSaveActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }
    
    // Routes the unbinding through the aspect; the actual work is done in clearBindings.
    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order matters: the closure reads the binding at index 0 and the join point at index
            // 1.
            Object[] state = {this, joinPoint};
            aspect.around(new SuperiorPosterSaveBindingClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the advice, checked or not, propagate without a throws
            // clause on unbind.
            throw rethrow(throwable);
        }
    }
    
    public SuperiorPosterSaveActivity_ViewBinding(SuperiorPosterSaveActivity target, View source) {
        this.target = target;
        
        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_back_2, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back_2, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debouncing drops clicks that arrive too soon after another; both buttons share
        // onViewClicked, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mCommonTitle =
                Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.tvZoName =
                Utils.findRequiredViewAsType(source, R.id.tv_zo_name, "field 'tvZoName'", TextView.class);
        target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
        target.viewContent =
                Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", ScrollView.class);
        
        view = Utils.findRequiredView(source, R.id.tv_save_page, "field 'tvSavePage' and method 'onViewClicked'");
        target.tvSavePage = Utils.castView(view, R.id.tv_save_page, "field 'tvSavePage'", TextView.class);
        viewTvSavePage = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }
    
    /**
     * Called with the binding and join point; on the first call target is non-null and everything
     * is released.
     */
    static final void clearBindings(SuperiorPosterSaveActivity_ViewBinding binding, JoinPoint joinPoint) {
        SuperiorPosterSaveActivity target = binding.target;
        if (target != null) {
            binding.target = null;
            
            target.ivBack = null;
            target.mCommonTitle = null;
            target.ivQrCode = null;
            target.tvZoName = null;
            target.rlBackground = null;
            target.viewContent = null;
            target.tvSavePage = null;
            
            // Listeners are detached before the references are dropped so the views stop calling
            // back into the activity.
            binding.viewIvBack.setOnClickListener(null);
            binding.viewIvBack = null;
            binding.viewTvSavePage.setOnClickListener(null);
            binding.viewTvSavePage = null;
            return;
        }
        // Reached only when target is already null, which is the case on any call after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("SuperiorPosterSaveActivity_ViewBinding.java", SuperiorPosterSaveActivity_ViewBinding.class);
        
        // Describes unbind as a method-execution join point with no parameters that returns void.
        unbindStaticPart = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "unbind", "com.zaldevex.android.manager.recommend.SuperiorPosterSaveActivity_ViewBinding", "",
        
                "", "", "void"), 65);
    }
    
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged and the
        // declared return is never produced; callers write throw rethrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
    
    static {
        // Runs at class initialization, before any instance exists, so unbindStaticPart is ready
        // for the first unbind.
        initJoinPoints();
    }
}

/*
 * Binds AuthenticationActivity's two text views, reset view, progress bar and title bar to views
 * found by id, and routes reset clicks to target.onClick. unbind wraps itself and a join point in
 * a ViewBindingClearAdvice closure and passes it to TraceAspect's around advice. clearBindings,
 * reached through that closure, nulls the bound fields and detaches the click listener.
 */
package com.zaldevex.android.manager.authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.RoundProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Static part describing unbind's execution; it is set by generateJoinPoint0 in the static
     * initializer and read by every unbind call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private AuthenticationActivity target;
    /**
     * The reset view is kept here so clearBindings can remove its click listener; it is null after
     * unbinding.
     */
    private View view2131369405;

    static {
        generateJoinPoint0();
    }

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // When no source view is given, views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target,
        View source) {
        this.target = target;

        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
        target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
        view2131369405 = view;
        // The listener captures target, so clearBindings must detach it to release the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.RoundProgressBar = Utils.findRequiredViewAsType(source, R.id.round_progress_bar, "field 'RoundProgressBar'", RoundProgressBar.class);
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
    }

    // Body of unbind(), invoked through the around advice.
    static final void clearBindings(AuthenticationActivity_ViewBinding binding, JoinPoint joinPoint) {
        AuthenticationActivity target = binding.target;
        // A second unbind finds target already null and fails with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        target.text1 = null;
        target.text2 = null;
        target.reset = null;
        target.RoundProgressBar = null;
        target.commonTitles = null;
        // Detaching the listener drops the reference the reset view holds to the activity through
        // the captured target.
        binding.view2131369405.setOnClickListener(null);
        binding.view2131369405 = null;
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // clearBindings runs when TraceAspect's around advice invokes the closure's run.
            TraceAspect.aspectOf().around((new ViewBindingClearAdvice(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void generateJoinPoint0() {
        Factory factory = new Factory("AuthenticationActivity_ViewBinding.java", AuthenticationActivity_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.authentication.AuthenticationActivity_ViewBinding", "", "", "", "void"), 50);
    }
}

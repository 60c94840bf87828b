/*
 * Binds the activity's title view when constructed and clears it on unbind, with unbind routed
 * through a tracing aspect's around advice. The constructor stores the activity and fills its
 * title field from the given root view. unbind builds a join point from the static part prepared
 * at class load and passes this binding and that join point to the advice closure.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageActivity_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindStaticPart = null;
    private ImageActivity target;

    static {
        initStaticParts();
    }

    // Builds the static join point describing the execution of unbind().
    private static void initStaticParts() {
        Factory factory;
        unbindStaticPart = (factory = new Factory("ImageActivity_ViewBinding.java", ImageActivity_ViewBinding.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.photo.ImageActivity_ViewBinding", "", "",
                "", "void"), 32);
    }

    public ImageActivity_ViewBinding(ImageActivity imageActivity) {
        // The window's decor view is the search root, so the title view is looked up anywhere in
        // the activity's window.
        this(imageActivity, imageActivity.getWindow().getDecorView());
    }

    public ImageActivity_ViewBinding(ImageActivity imageActivity, View view) {
        this.target = imageActivity;
        // Butter Knife throws if no view with this id exists, naming the field in its message.
        imageActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitle'",
                ReformCommonTitles.class);
    }

    // Original body of unbind(), invoked through the around advice.
    static final void clearBindings(ImageActivity_ViewBinding binding, JoinPoint point) {
        ImageActivity target = binding.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        target.mCommonTitle = null;
    }

    @Override
    public void unbind() {
        try {
            JoinPoint point = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspectOf.around(new ImageActivityBindingCallAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice propagate unwrapped, even though unbind cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * ButterKnife binder for BigImageWithLoadActivity. The constructor finds common_title under the
 * given root, the window's decor view by default, and assigns it to the activity's field; it fails
 * if the view is missing or of the wrong type. unbind routes through ExecutionAspect to
 * unbindBody, which releases the activity and clears the bound field.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BigImageWithLoadActivity_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindStaticPart = null;

    /**
     * Held only until unbind. It is null afterwards, which is how unbindBody detects a repeated
     * call.
     */
    private BigImageWithLoadActivity target;

    public BigImageWithLoadActivity_ViewBinding(BigImageWithLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BigImageWithLoadActivity_ViewBinding(BigImageWithLoadActivity target, View source) {
        this.target = target;
        target.mCommonTitle =
                Utils.findRequiredViewAsType(source, R.id.common_title,
                        "field 'mCommonTitle'", ReformCommonTitles.class);
    }

    @Override
    public void unbind() {
        try {
            ExecutionAspect.aspectOf().around(new BigImageBindingCallAdvice(new Object[]{this,
                    Factory.makeJP(unbindStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unbindBody(BigImageWithLoadActivity_ViewBinding bigImageActivity_ViewBinding,
            JoinPoint joinPoint) {
        BigImageWithLoadActivity bigImageActivity = bigImageActivity_ViewBinding.target;
        // A second unbind throws IllegalStateException rather than silently doing nothing.
        if (bigImageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping the reference here means the binding no longer keeps the activity alive after
        // unbind.
        bigImageActivity_ViewBinding.target = null;

        bigImageActivity.mCommonTitle = null;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BigImageWithLoadActivity_ViewBinding.java",
                BigImageWithLoadActivity_ViewBinding.class);
        unbindStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind",
                        "com.zaldevex.android.manager.photo.BigImageWithLoadActivity_ViewBinding", "",
                        "", "", "void"), 32);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once at class load, so the descriptor exists before any unbind builds its join
        // point.
        initStaticParts();
    }
}

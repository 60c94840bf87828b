/*
 * A ButterKnife binding for ToolBoxActivity. The constructor looks up the required title view and
 * stores it on the activity. The unbind method does not clear anything directly: it builds a join
 * point from the static part prepared at class load, then passes a closure holding this binding
 * and that join point to TraceAspect's around advice.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ToolBoxActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the static initializer. The field is declared above the initializer, so its null
     * value runs first and does not wipe the value.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private ToolBoxActivity activity;

    static {
        initStaticPart();
    }

    public ToolBoxActivity_ViewBinding(ToolBoxActivity target, View view) {
        this.activity = target;
        target.commonTitles = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
    }

    /**
     * Clears the activity link and its commonTitles field. A second call finds activity null and
     * throws.
     */
    static final void unbindViews(ToolBoxActivity_ViewBinding binding, JoinPoint joinPoint) {
        ToolBoxActivity toolBoxActivity = binding.activity;
        if (toolBoxActivity != null) {
            binding.activity = null;
            toolBoxActivity.commonTitles = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            TraceAspect.aspectOf().around(new ToolBoxBindingInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unbind unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows whatever the aspect throws without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ToolBoxActivity_ViewBinding.java", ToolBoxActivity_ViewBinding.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.mine.ToolBoxActivity_ViewBinding", "", "", "", "void"), 32);
    }

    public ToolBoxActivity_ViewBinding(ToolBoxActivity toolBoxActivity) {
        this(toolBoxActivity, toolBoxActivity.getWindow().getDecorView());
    }
}

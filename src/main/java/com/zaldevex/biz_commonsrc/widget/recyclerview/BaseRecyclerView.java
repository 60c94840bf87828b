/*
 * RecyclerView subclass whose setup and smooth scrolling run through TraceAspect's around advice.
 * Each constructor calls initSelf, which builds a join point from a static part set up at class
 * load and hands the aspect a closure over the instance. The static bodies configureView and
 * scrollToPositionSmooth hold the real work: no overscroll glow, no item animator, and scrolling
 * through a TopSmoothScroller. Any Throwable from the advice is rethrown as-is without a checked
 * declaration.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.controls.TopSmoothScroller;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BaseRecyclerView extends RecyclerView {
    private static JoinPoint.StaticPart initSelfPoint = null;
    private static JoinPoint.StaticPart smoothScrollPoint = null;

    static {
        // Runs once at class load, so both static parts exist before any constructor reaches
        // initSelf.
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("BaseRecyclerView.java", BaseRecyclerView.class);
        // The join point describes public void initSelf() with no parameters.
        initSelfPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initSelf", "com.zaldevex.biz_commonsrc.widget.recyclerview.BaseRecyclerView", "", "", "", "void"), 33);
        // The join point describes smoothScrollToPosition(int position) returning void.
        smoothScrollPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "smoothScrollToPosition", "com.zaldevex.biz_commonsrc.widget.recyclerview.BaseRecyclerView", "int", "position", "", "void"), 42);
    }

    public BaseRecyclerView(Context context) {
        super(context);
        // Each of the three constructors calls initSelf only after super, so the view is fully
        // built before it is configured.
        this.initSelf();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initSelf();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initSelf();
    }

    static final void configureView(BaseRecyclerView view, JoinPoint joinPoint) {
        // There is no overscroll glow. A null item animator turns
        // off change and move animations.
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setItemAnimator(null);
    }

    public void initSelf() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initSelfPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            // The state array puts the instance first and the join point last, the order the
            // closure reads them in.
            aspect.around((new InitSelfClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable propagates unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    static final void scrollToPositionSmooth(BaseRecyclerView view, int position, JoinPoint joinPoint) {
        // With no context no scroller can be built, so the call does nothing.
        if (view.getContext() != null) {
            LinearSmoothScroller scroller = new TopSmoothScroller(view.getContext());
            // The target must be set before startSmoothScroll, which reads it.
            scroller.setTargetPosition(position);
            // Without a layout manager the request is dropped silently instead of throwing.
            if (view.getLayoutManager() != null) {
                view.getLayoutManager().startSmoothScroll(scroller);
            }
        }

    }

    @Override
    public void smoothScrollToPosition(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(smoothScrollPoint, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The position is boxed so it fits the Object state array; the closure unboxes it.
            Object[] state = new Object[]{this, Conversions.intObject(position), joinPoint};
            aspect.around((new SmoothScrollClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

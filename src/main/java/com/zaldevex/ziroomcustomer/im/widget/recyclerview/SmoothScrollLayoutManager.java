/*
 * A LinearLayoutManager whose smoothScrollToPosition goes through TraceAspect's around advice:
 * each call builds a join point from a static part prepared at class load, then hands it and the
 * call's arguments to the advice in a closure. smoothScrollTo starts a LinearSmoothScroller toward
 * a position, with a capped scroll duration.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    /**
     * Stays null until the static initializer runs initJoinPoints; makeJP reads it on every call.
     */
    private static JoinPoint.StaticPart scroll$AroundBody0$advice = null;

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    static final void smoothScrollTo(SmoothScrollLayoutManager smoothScrollLayoutManager, final RecyclerView recyclerView, RecyclerView.State state, int position, JoinPoint joinPoint) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) { // from class: com.zaldevex.ziroomcustomer.im.widget.recyclerview.SmoothScrollLayoutManager.1
            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 480 dpi this is about 0.052 ms, so the scroll speed
                // is the same in inches on any screen density.
                return 25.0f / ((float) displayMetrics.densityDpi);
            }

            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            protected int calculateTimeForScrolling(int i) {
                // Distances above 500 px are timed as 500 px. For example, dx 2000 at 480 dpi
                // gives the time for 500 px, about 26 ms, instead of about 105 ms.
                return super.calculateTimeForScrolling(i > 500 ? 500 : i);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        // Target position is set before starting because the scroller needs it to find its target
        // view.
        smoothScrollLayoutManager.startSmoothScroll(linearSmoothScroller);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        try {
            // The int position is boxed so it fits in the join point's Object[] argument array.
            JoinPoint joinPoint = Factory.makeJP(scroll$AroundBody0$advice, this, this, new Object[]{recyclerView, state, Conversions.intObject(position)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Captures the receiver, every argument and the join point so the closure can run the
            // original call later.
            Object[] closureState = {this, recyclerView, state, Conversions.intObject(position), joinPoint};
            aspect.around(new SmoothScrollLayoutCall(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    static {
        // Ensures the static part exists before any instance can call smoothScrollToPosition.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("SmoothScrollLayoutManager.java", SmoothScrollLayoutManager.class);
        // Describes a public void smoothScrollToPosition that takes a RecyclerView, a State and an
        // int.
        scroll$AroundBody0$advice = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "smoothScrollToPosition", "com.zaldevex.ziroomcustomer.im.widget.recyclerview.SmoothScrollLayoutManager", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State:int", "recyclerView:state:position", "", "void"), 25);
    }

    // Rethrows any throwable unchecked, so checked exceptions from the advice pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

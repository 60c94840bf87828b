/*
 * Swipe-options listener bound to one option view. Each callback builds a JoinPoint from a static
 * part and passes a closure of this and that join point to TraceAspect.around.
 * RecyclerTouchListener4FirstAdvice serves closing and RecyclerTouchListener4SecondAdvice serves
 * opening. makeViewVisible shows the bound view and skips a null one, while emptyAdvice does
 * nothing.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.View;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class RecyclerTouchListener$4 implements RecyclerTouchListener.SwipeOptionsListener {
    private static JoinPoint.StaticPart onSwipeOptionsClosedJoinPoint;
    private static JoinPoint.StaticPart onSwipeOptionsOpenedJoinPoint;
    final RecyclerTouchListener val$listener;
    final View val$swipeOptionView;

    private static void ajc$preClinit() {
        // Runs once from the static block, before either callback can build a JoinPoint.
        Factory factory = new Factory("RecyclerTouchListener.java", RecyclerTouchListener$4.class);
        onSwipeOptionsClosedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwipeOptionsClosed", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener$4", "", "", "", "void"), 624);
        onSwipeOptionsOpenedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwipeOptionsOpened", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener$4", "", "", "", "void"), 631);
    }

    static {
        ajc$preClinit();
    }

    RecyclerTouchListener$4(RecyclerTouchListener listener, View view) {
        this.val$listener = listener;
        // The view may be null; makeViewVisible checks for it.
        this.val$swipeOptionView = view;
    }

    @Override
    public void onSwipeOptionsClosed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSwipeOptionsClosedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Closure state is this at index 0 and the join point at index 1.
            Object[] args = {this, joinPoint};
            AroundClosure closure = new RecyclerTouchListener4FirstAdvice(args);
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes the listener and join point but acts on neither.
     */
    static final void emptyAdvice(RecyclerTouchListener$4 recyclerTouchListener$4, JoinPoint joinPoint) {
    }

    @Override
    public void onSwipeOptionsOpened() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSwipeOptionsOpenedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // Same layout as onSwipeOptionsClosed, but with the opening closure.
            AroundClosure closure = new RecyclerTouchListener4SecondAdvice(args);
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void makeViewVisible(RecyclerTouchListener$4 recyclerTouchListener$4, JoinPoint joinPoint) {
        // Without this check a null option view would throw on setVisibility.
        if (recyclerTouchListener$4.val$swipeOptionView != null) {
            recyclerTouchListener$4.val$swipeOptionView.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

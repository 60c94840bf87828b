/*
 * Swipe-options listener that remembers a row position and an option index. Both callbacks pass a
 * closure of this and a JoinPoint to TraceAspect.around. clickSwipeOption forwards the stored
 * position and option to the click listener reached through access$17400 on the outer
 * RecyclerTouchListener. emptyAdvice does nothing.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class RecyclerTouchListener$5 implements RecyclerTouchListener.SwipeOptionsListener {
    private static JoinPoint.StaticPart onSwipeOptionsClosedJoinPoint;
    private static JoinPoint.StaticPart onSwipeOptionsOpenedJoinPoint;
    final RecyclerTouchListener val$listener;
    final int val$option;
    final int val$position;

    private static void ajc$preClinit() {
        // Runs once from the static block, so both static parts exist before any callback.
        Factory factory = new Factory("RecyclerTouchListener.java", RecyclerTouchListener$5.class);
        onSwipeOptionsClosedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwipeOptionsClosed", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener$5", "", "", "", "void"), 696);
        onSwipeOptionsOpenedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwipeOptionsOpened", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener$5", "", "", "", "void"), 702);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Arguments arrive as position then option, the same order clickSwipeOption passes them on.
     */
    RecyclerTouchListener$5(RecyclerTouchListener listener, int position, int option) {
        this.val$listener = listener;
        this.val$position = position;
        this.val$option = option;
    }

    @Override
    public void onSwipeOptionsClosed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSwipeOptionsClosedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // RecyclerTouchListener5FirstAdvice receives this at index 0 and the join point at
            // index 1.
            Object[] args = {this, joinPoint};
            AroundClosure closure = new RecyclerTouchListener5FirstAdvice(args);
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Closing the options triggers no action for this listener.
     */
    static final void emptyAdvice(RecyclerTouchListener$5 recyclerTouchListener$5, JoinPoint joinPoint) {
    }

    @Override
    public void onSwipeOptionsOpened() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSwipeOptionsOpenedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // Opening uses RecyclerTouchListener5SecondAdvice with the same two-slot state.
            AroundClosure closure = new RecyclerTouchListener5SecondAdvice(args);
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void clickSwipeOption(RecyclerTouchListener$5 recyclerTouchListener$5, JoinPoint joinPoint) {
        // Position goes first and option second, matching the order the values were captured.
        RecyclerTouchListener.access$17400(recyclerTouchListener$5.val$listener).onSwipeOptionClicked(recyclerTouchListener$5.val$position, recyclerTouchListener$5.val$option);
    }

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

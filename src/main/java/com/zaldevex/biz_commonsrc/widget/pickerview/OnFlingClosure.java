/*
 * Holds one onFling call for TraceAspect's around advice: the listener, both motion events, the
 * boxed velocityX and velocityY, and the join point, in that order. run unboxes the floats, calls
 * LoopViewGestureListener.onFlingAdvice, and reboxes the boolean because AroundClosure.run returns
 * an Object.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnFlingClosure extends AroundClosure {
    public OnFlingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoopViewGestureListener listener = (LoopViewGestureListener) state[0];
        MotionEvent e1 = (MotionEvent) state[1];
        MotionEvent e2 = (MotionEvent) state[2];
        float velocityX = Conversions.floatValue(state[3]);
        float velocityY = Conversions.floatValue(state[4]);
        return Conversions.booleanObject(LoopViewGestureListener.onFlingAdvice(listener, e1, e2, velocityX, velocityY, (JoinPoint) state[5]));
    }
}

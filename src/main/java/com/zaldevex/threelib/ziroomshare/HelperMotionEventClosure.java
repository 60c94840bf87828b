/*
 * Around-advice closure that returns ShareHelper.handleTouchEvent for the captured helper and
 * MotionEvent.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HelperMotionEventClosure extends AroundClosure {
    public HelperMotionEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed because run must return an Object; slot 2 holds the join
        // point.
        return Conversions.booleanObject(ShareHelper.handleTouchEvent((ShareHelper) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}

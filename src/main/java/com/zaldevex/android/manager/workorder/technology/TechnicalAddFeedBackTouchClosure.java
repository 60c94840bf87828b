/*
 * Runs TechnicalAddFeedBackMsgActivity.onTouchEventBody on proceed with the captured activity,
 * MotionEvent and join point, and returns its boolean result to the advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TechnicalAddFeedBackTouchClosure extends AroundClosure {
    public TechnicalAddFeedBackTouchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive boolean, because run must return an
        // Object.
        return Conversions.booleanObject(TechnicalAddFeedBackMsgActivity.onTouchEventBody((TechnicalAddFeedBackMsgActivity) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}

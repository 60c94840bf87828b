/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.handleResult with the activity, two
 * ints, an Intent and the JoinPoint taken from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityIntIntIntentAspect extends AroundClosure {
    public FeedbackActivityIntIntIntentAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] and state[2] are unboxed in that order, and swapping them would pass each int
        // in the other's place without any error.
        WorkOrderFeedbackActivity.handleResult((WorkOrderFeedbackActivity) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}

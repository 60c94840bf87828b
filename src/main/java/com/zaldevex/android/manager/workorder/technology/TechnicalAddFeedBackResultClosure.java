/*
 * Defers TechnicalAddFeedBackMsgActivity.onActivityResultBody until the advice proceeds, holding
 * the activity, two int values, an Intent and the join point.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TechnicalAddFeedBackResultClosure extends AroundClosure {
    public TechnicalAddFeedBackResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the ints stored in slots 1 and 2, because an Object array
        // cannot hold primitives.
        TechnicalAddFeedBackMsgActivity.onActivityResultBody((TechnicalAddFeedBackMsgActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}

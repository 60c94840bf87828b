/*
 * AspectJ around closure that replays FollowFeedbackActivity.isShowAll for the stored activity and
 * join point, and boxes its boolean result with Conversions.booleanObject for the advice.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanStateClosure extends AroundClosure {
    public BooleanStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The run parameter is ignored; the arguments come from the array passed to the
        // constructor.
        Object[] state2 = this.state;
        return Conversions.booleanObject(FollowFeedbackActivity.isShowAll((FollowFeedbackActivity) state2[0], (JoinPoint) state2[1]));
    }
}

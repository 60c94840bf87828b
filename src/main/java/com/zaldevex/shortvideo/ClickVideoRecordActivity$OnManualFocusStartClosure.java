/*
 * Lets AspectJ around advice proceed into the activity's onManualFocusStart body, carrying the
 * activity, a boolean argument and the join point in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$OnManualFocusStartClosure extends AroundClosure {
    public ClickVideoRecordActivity$OnManualFocusStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the boolean argument boxed; Conversions.booleanValue unboxes it, and null
        // is returned because the body is void.
        ClickVideoRecordActivity.onManualFocusStart_aroundBody48((ClickVideoRecordActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

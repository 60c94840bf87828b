/*
 * Lets AspectJ around advice proceed into the activity's onAutoFocusStop body, using the activity
 * and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$OnAutoFocusStopClosure extends AroundClosure {
    public ClickVideoRecordActivity$OnAutoFocusStopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickVideoRecordActivity.onAutoFocusStop_aroundBody56((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
        // The body is void, so proceeding through this closure always returns null to the advice.
        return null;
    }
}

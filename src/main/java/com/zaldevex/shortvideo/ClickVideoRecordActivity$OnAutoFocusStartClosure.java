/*
 * Lets AspectJ around advice proceed into the activity's onAutoFocusStart body, using the activity
 * and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$OnAutoFocusStartClosure extends AroundClosure {
    public ClickVideoRecordActivity$OnAutoFocusStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickVideoRecordActivity.onAutoFocusStart_aroundBody54((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
        // The body is void, so proceeding through this closure always returns null to the advice.
        return null;
    }
}

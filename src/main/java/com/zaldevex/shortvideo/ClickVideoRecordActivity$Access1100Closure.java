/*
 * Lets AspectJ around advice proceed into ClickVideoRecordActivity._access$1100_aroundBody88 using
 * the activity and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access1100Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access1100Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickVideoRecordActivity._access$1100_aroundBody88((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
        // The body returns nothing, so proceeding through this closure always yields null to the
        // advice.
        return null;
    }
}

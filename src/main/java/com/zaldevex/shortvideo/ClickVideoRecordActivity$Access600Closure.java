/*
 * Lets AspectJ around advice proceed into ClickVideoRecordActivity._access$600_aroundBody76 using
 * the activity and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access600Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access600Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as activity then JoinPoint; the boolean result is boxed with
        // Conversions.booleanObject for the Object return.
        return Conversions.booleanObject(ClickVideoRecordActivity._access$600_aroundBody76((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]));
    }
}

/*
 * Lets AspectJ around advice proceed into ClickVideoRecordActivity._access$800_aroundBody82 using
 * the activity and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access800Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access800Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as activity then JoinPoint; the int result is boxed with
        // Conversions.intObject for the Object return.
        return Conversions.intObject(ClickVideoRecordActivity._access$800_aroundBody82((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]));
    }
}

/*
 * Lets AspectJ around advice proceed into ClickVideoRecordActivity._access$1000_aroundBody86 using
 * the receiver and join point captured in the closure state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access1000Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access1000Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as activity then JoinPoint; the int result is boxed with
        // Conversions.intObject for the Object return.
        return Conversions.intObject(ClickVideoRecordActivity._access$1000_aroundBody86((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]));
    }
}

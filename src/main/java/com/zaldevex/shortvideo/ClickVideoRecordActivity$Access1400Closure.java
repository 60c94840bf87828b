/*
 * Lets AspectJ around advice proceed into ClickVideoRecordActivity._access$1400_aroundBody94 using
 * the activity and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access1400Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access1400Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the captured state, with activity first and JoinPoint second; the result
        // passes through unchanged.
        return ClickVideoRecordActivity._access$1400_aroundBody94((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
    }
}

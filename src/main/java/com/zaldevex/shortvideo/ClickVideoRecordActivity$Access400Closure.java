/*
 * Lets AspectJ around advice proceed into ClickVideoRecordActivity._access$400_aroundBody72 using
 * the activity and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access400Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access400Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only the captured state, with activity first and JoinPoint second; the result
        // passes through unchanged.
        return ClickVideoRecordActivity._access$400_aroundBody72((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
    }
}

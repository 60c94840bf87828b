/*
 * Closure that an around advice runs to reach the addBreakPointTime body with the instance and a
 * time value taken from state.
 */
package com.zaldevex.shortvideo.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SectionProgressBar$AjcClosure7 extends AroundClosure {
    public SectionProgressBar$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The time sits boxed in state[1] and is unboxed to long before the call.
        SectionProgressBar.addBreakPointTime_aroundBody6((SectionProgressBar) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Closure that an around advice runs to reach the setTotalTime body, passing the instance, a
 * Context and the total time captured in state.
 */
package com.zaldevex.shortvideo.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SectionProgressBar$AjcClosure5 extends AroundClosure {
    public SectionProgressBar$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The time is stored boxed in state[2] and is unboxed to long here, before the call.
        SectionProgressBar.setTotalTime_aroundBody4((SectionProgressBar) state[0], (Context) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

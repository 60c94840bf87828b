/*
 * Closure that an around advice runs to reach the removeLastBreakPoint body, using the instance
 * and JoinPoint captured in state, and returning null.
 */
package com.zaldevex.shortvideo.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionProgressBar$AjcClosure9 extends AroundClosure {
    public SectionProgressBar$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SectionProgressBar.removeLastBreakPoint_aroundBody8((SectionProgressBar) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

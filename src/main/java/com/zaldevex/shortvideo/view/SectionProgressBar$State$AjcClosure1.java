/*
 * Closure that an around advice runs to reach the State enum's values body. That body is static
 * and has no instance, so state holds only the JoinPoint.
 */
package com.zaldevex.shortvideo.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionProgressBar$State$AjcClosure1 extends AroundClosure {
    public SectionProgressBar$State$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return SectionProgressBar.State.values_aroundBody0((JoinPoint) this.state[0]);
    }
}

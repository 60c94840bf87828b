/*
 * Closure that an around advice runs to reach the reset body with only the instance and JoinPoint
 * from state. It returns null because the body produces nothing.
 */
package com.zaldevex.shortvideo.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionProgressBar$AjcClosure3 extends AroundClosure {
    public SectionProgressBar$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SectionProgressBar.reset_aroundBody2((SectionProgressBar) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

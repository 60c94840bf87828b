/*
 * Closure that an around advice runs to reach the State enum's valueOf body, passing the name
 * string from state[0] and its JoinPoint.
 */
package com.zaldevex.shortvideo.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionProgressBar$State$AjcClosure3 extends AroundClosure {
    public SectionProgressBar$State$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return SectionProgressBar.State.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}

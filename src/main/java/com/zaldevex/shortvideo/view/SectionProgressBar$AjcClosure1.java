/*
 * Closure that an around advice runs to reach SectionProgressBar's init body, passing the
 * instance, Context and JoinPoint captured in state. The args parameter of run is not used.
 */
package com.zaldevex.shortvideo.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionProgressBar$AjcClosure1 extends AroundClosure {
    public SectionProgressBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SectionProgressBar.init_aroundBody0((SectionProgressBar) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}

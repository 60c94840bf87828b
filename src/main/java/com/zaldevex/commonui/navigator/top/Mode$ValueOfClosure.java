/*
 * Closure for around advice that passes the stored name string and join point to
 * Mode.valueOf_aroundBody2 and returns its result.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Mode$ValueOfClosure extends AroundClosure {
    public Mode$ValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        return Mode.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}

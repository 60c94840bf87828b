/*
 * Around-advice closure that, on proceed, calls InnerCallback.onInnerText with the callback,
 * String and join point from state slots 0 to 2 and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeInnerText extends AroundClosure {
    public InvokeInnerText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InnerCallback.onInnerText((InnerCallback) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

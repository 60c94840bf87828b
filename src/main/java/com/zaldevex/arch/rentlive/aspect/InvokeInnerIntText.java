/*
 * Around-advice closure that calls InnerCallback.onInnerIntText with the callback in slot 0, an
 * int, a String and the join point.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeInnerIntText extends AroundClosure {
    public InvokeInnerIntText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed number, so Conversions.intValue turns it back into an int.
        InnerCallback.onInnerIntText((InnerCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Closure for updateIndicatorColor. The state array holds the target, two boxed ints and the
 * JoinPoint, in that order. run unboxes slots 1 and 2 with Conversions.intValue, calls
 * updateIndicatorColorBody and returns null.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Result_D$UpdateIndicatorColorClosure extends AroundClosure {
    public F_Result_D$UpdateIndicatorColorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Result_D.updateIndicatorColorBody((F_Result_D)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}

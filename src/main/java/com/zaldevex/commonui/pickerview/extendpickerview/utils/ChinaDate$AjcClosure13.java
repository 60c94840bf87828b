/*
 * Lets AspectJ around advice proceed into ChinaDate's cyclical body, replaying the arguments
 * stored when the closure was built.
 */
package com.zaldevex.commonui.pickerview.extendpickerview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChinaDate$AjcClosure13 extends AroundClosure {
    public ChinaDate$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the boxed int argument and slot 1 holds the join point; the args parameter
        // is not read.
        return ChinaDate.cyclical_aroundBody12(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}

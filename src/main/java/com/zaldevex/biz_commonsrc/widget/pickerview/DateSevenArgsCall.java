/*
 * Unpacks eight saved values and calls DateAspect.applyFields, so AspectJ around advice can
 * proceed with the intercepted call.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateSevenArgsCall extends AroundClosure {
    public DateSevenArgsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 6 are each unboxed to int and slot 7 is the join point. Any change to the
        // order of the caller's array must be mirrored here.
        DateAspect.applyFields((DateAspect) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), Conversions.intValue(state[6]), (JoinPoint) state[7]);
        return null;
    }
}

/*
 * Lets AspectJ around advice proceed into DateAspect.bindColumns, using the eight values saved in
 * the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateListsCall extends AroundClosure {
    public DateListsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 4 are unboxed with Conversions.intValue, slots 5 and 6 are cast to raw List,
        // and slot 7 is the join point. The caller's array must follow this order.
        DateAspect.bindColumns((DateAspect) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (List) state[5], (List) state[6], (JoinPoint) state[7]);
        return null;
    }
}

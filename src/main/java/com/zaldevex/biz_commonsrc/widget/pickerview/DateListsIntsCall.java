/*
 * Has the same unpacking shape as DateListsCall but routes to DateAspect.applyColumns, replaying
 * one intercepted call from stored state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateListsIntsCall extends AroundClosure {
    public DateListsIntsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Passes four ints, two raw Lists and the JoinPoint. Any result of applyColumns is
        // dropped, and run always returns null.
        DateAspect.applyColumns((DateAspect) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (List) state[5], (List) state[6], (JoinPoint) state[7]);
        return null;
    }
}

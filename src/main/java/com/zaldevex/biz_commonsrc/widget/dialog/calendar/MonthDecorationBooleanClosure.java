/*
 * Proceeds into MonthDecoration.isDifferentMonth for an AspectJ around advice, passing the two
 * captured int arrays and the join point.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthDecorationBooleanClosure extends AroundClosure {
    public MonthDecorationBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the primitive boolean result is boxed with
        // Conversions.booleanObject.
        return org.aspectj.runtime.internal.Conversions.booleanObject(MonthDecoration.isDifferentMonth(((MonthDecoration) state[0]), (int[]) state[1], (int[]) state[2], (JoinPoint) state[3]));
    }
}

/*
 * An AspectJ around-closure. run unpacks {OnTimePickListener, two boxed ints, JoinPoint} and calls
 * OnTimePickListener.onTimePick_aroundBody2, returning null as for a void method.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimePickClosure extends AroundClosure {
    public TimePickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnTimePickListener.onTimePick_aroundBody2((OnTimePickListener) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Lets TraceAspect's around advice proceed into NumericWheelAdapter.indexOfAdvice, with state
 * holding the adapter, the value and the join point. The int result is reboxed because
 * AroundClosure.run must return an Object.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NumericIndexOfClosure extends AroundClosure {
    public NumericIndexOfClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NumericWheelAdapter adapter = (NumericWheelAdapter) state[0];
        Object o = state[1];
        return Conversions.intObject(NumericWheelAdapter.indexOfAdvice(adapter, o, (JoinPoint) state[2]));
    }
}

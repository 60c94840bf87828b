/*
 * Wraps ArrayWheelAdapter.indexOfAdvice as an AspectJ around closure: state holds the adapter, the
 * object argument and the join point in that order, and run boxes the int result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ObjectIntClosure extends AroundClosure
{

    public ObjectIntClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.intObject(ArrayWheelAdapter.indexOfAdvice((ArrayWheelAdapter)state[0], state[1], (JoinPoint)state[2]));
    }
}

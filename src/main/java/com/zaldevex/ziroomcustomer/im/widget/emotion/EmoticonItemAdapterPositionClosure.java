/*
 * An around-advice closure that unboxes the int in state slot 0 and passes it with the join point
 * to the static EmoticonItemRvAdapter.getSpanCount. It returns the int result boxed, and unlike
 * its sibling closures it captures no adapter.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class EmoticonItemAdapterPositionClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonItemAdapterPositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(EmoticonItemRvAdapter.getSpanCount(org.aspectj.runtime.internal.Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}

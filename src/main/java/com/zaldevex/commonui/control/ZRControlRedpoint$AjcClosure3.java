/*
 * Holds the redpoint view, the count boxed as an Integer and the join point; run unboxes the
 * count, calls the real showMessageCount body and returns null.
 */
package com.zaldevex.commonui.control;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRControlRedpoint$AjcClosure3 extends AroundClosure
{
    public ZRControlRedpoint$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        ZRControlRedpoint.showMessageCount_aroundBody2((ZRControlRedpoint) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}

/*
 * An AspectJ around-closure that calls ChrysanthemumLoadingView.setPhase with the view in state[0]
 * and an int unboxed from state[1], then boxes the int it returns.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class SetPhaseClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetPhaseClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(ChrysanthemumLoadingView.setPhase((ChrysanthemumLoadingView) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}

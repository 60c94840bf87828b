package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChrysanthemumSetPhaseClosure extends AroundClosure {
    public ChrysanthemumSetPhaseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The phase travels boxed at index 1; the applied phase is boxed back for the advice.
        return Conversions.intObject(ChrysanthemumLoadingView.applyPhase((ChrysanthemumLoadingView) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}

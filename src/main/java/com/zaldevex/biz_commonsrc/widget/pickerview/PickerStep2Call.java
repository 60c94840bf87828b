/*
 * Forwards a saved target and one int to PickerStepTwo.handleIndex when AspectJ around advice
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickerStep2Call extends AroundClosure {
    public PickerStep2Call(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be a PickerStepTwo and slot 2 the JoinPoint. Each value is read by position,
        // so the order matters.
        PickerStepTwo.handleIndex((PickerStepTwo) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

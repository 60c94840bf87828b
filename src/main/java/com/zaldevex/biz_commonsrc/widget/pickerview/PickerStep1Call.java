/*
 * Forwards a saved target and one int to PickerStepOne.handleIndex when AspectJ around advice
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickerStep1Call extends AroundClosure {
    public PickerStep1Call(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be a PickerStepOne, or the cast fails. The int in slot 1 is unboxed with
        // Conversions.intValue.
        PickerStepOne.handleIndex((PickerStepOne) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

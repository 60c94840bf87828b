/*
 * Lets around advice proceed into PickerAspect.bindIndexes, unpacking a target, three ints and the
 * join point from the closure state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickerIntsBCall extends AroundClosure {
    public PickerIntsBCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 3 are unboxed to int. The join point must sit in slot 4, or the cast fails.
        PickerAspect.bindIndexes((PickerAspect) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}

/*
 * Lets around advice proceed into PickerAspect.applyIndexes, unpacking a target, three ints and
 * the join point from the stored state.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickerIntsCall extends AroundClosure {
    public PickerIntsCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This shares its slot layout with PickerIntsBCall but calls applyIndexes instead of
        // bindIndexes. It returns null afterwards.
        PickerAspect.applyIndexes((PickerAspect) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}

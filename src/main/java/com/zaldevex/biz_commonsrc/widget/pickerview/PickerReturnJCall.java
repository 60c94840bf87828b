/*
 * Proceeds into PickerAspect.readResult with the stored target and join point. Its result goes
 * back to the advice as an Object.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerReturnJCall extends AroundClosure {
    public PickerReturnJCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.readResult((PickerAspect) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Proceeds into PickerAspect.readValue with the stored target and join point and returns its
 * result to the advice unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerReturnFCall extends AroundClosure {
    public PickerReturnFCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.readValue((PickerAspect) state[0], (JoinPoint) state[1]);
    }
}

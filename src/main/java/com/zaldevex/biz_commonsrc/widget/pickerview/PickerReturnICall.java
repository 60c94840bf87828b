/*
 * Replays PickerAspect.readOptions from the closure state, made up of the target and join point,
 * and returns its value without conversion.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerReturnICall extends AroundClosure {
    public PickerReturnICall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.readOptions((PickerAspect) state[0], (JoinPoint) state[1]);
    }
}

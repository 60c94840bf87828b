/*
 * Proceeds into PickerAspect.prepare with the target and join point stored in state, and returns
 * null to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerVoidACall extends AroundClosure {
    public PickerVoidACall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickerAspect.prepare((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}

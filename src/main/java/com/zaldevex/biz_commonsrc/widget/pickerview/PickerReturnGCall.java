/*
 * Runs PickerAspect.readState on the saved target and join point and passes whatever it returns
 * back to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerReturnGCall extends AroundClosure {
    public PickerReturnGCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.readState((PickerAspect) state[0], (JoinPoint) state[1]);
    }
}

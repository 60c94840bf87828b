/*
 * Runs PickerAspect.reset on the saved target and join point when the advice proceeds. The args
 * passed to run are never read.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerVoidCCall extends AroundClosure {
    public PickerVoidCCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickerAspect.reset((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}

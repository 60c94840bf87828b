/*
 * Replays PickerAspect.commit from the closure state, which holds the target and join point, and
 * always returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerVoidDCall extends AroundClosure {
    public PickerVoidDCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickerAspect.commit((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}

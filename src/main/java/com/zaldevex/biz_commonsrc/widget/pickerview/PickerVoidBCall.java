/*
 * Lets around advice continue into PickerAspect.refresh, using slot 0 as the target and slot 1 as
 * the join point. It returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerVoidBCall extends AroundClosure {
    public PickerVoidBCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickerAspect.refresh((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}

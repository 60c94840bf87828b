/*
 * Lets around advice continue into PickerAspect.readSelection, reading the target and join point
 * from state and returning the result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerReturnHCall extends AroundClosure {
    public PickerReturnHCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.readSelection((PickerAspect) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Runs PickerAspect.readData on the saved target and join point and returns its result directly to
 * the around advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerReturnKCall extends AroundClosure {
    public PickerReturnKCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickerAspect.readData((PickerAspect) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Proceeds into PickerAspect.release with the stored target and join point, and returns null
 * because no result is carried back.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickerVoidECall extends AroundClosure {
    public PickerVoidECall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickerAspect.release((PickerAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}

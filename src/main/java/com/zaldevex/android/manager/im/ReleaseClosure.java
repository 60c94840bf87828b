/*
 * AspectJ around closure whose run passes its two saved state entries, the instance and the
 * JoinPoint, to ImVideoCallGlobalUtils.displayMediaDialog and returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseClosure extends AroundClosure {
    public ReleaseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoCallGlobalUtils.displayMediaDialog((ImVideoCallGlobalUtils) state[0], (JoinPoint) state[1]);
        return null;
    }
}

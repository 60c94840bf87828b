/*
 * AspectJ around closure that forwards its saved state to ImLogHelper.handleFailure, unboxing the
 * second entry to an int with Conversions.intValue and casting the rest; run always returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogErrorClosure extends AroundClosure {
    public LogErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImLogHelper.handleFailure((ImLogHelper) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}

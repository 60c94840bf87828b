/*
 * An around-closure that ignores its args and calls TakeVideoActivity.initVideo with the activity
 * in state[0] and the JoinPoint in state[1], returning null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeVideoActivityInitCall extends AroundClosure {

    public TakeVideoActivityInitCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakeVideoActivity.initVideo((TakeVideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Proceeds into TrackHelper.flushBody for an AspectJ around advice; state holds only the JoinPoint
 * at index 0, and run returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStateActionI extends AroundClosure {
    public TrackStateActionI(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        TrackHelper.flushBody((JoinPoint) state[0]);
        return null;
    }
}

/*
 * Proceeds into TrackHelper.logoutBody, which takes no other arguments, so the JoinPoint is the
 * sole state slot at index 0; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStateActionD extends AroundClosure {

    public TrackStateActionD(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        TrackHelper.logoutBody((JoinPoint) state[0]);
        return null;
    }

}

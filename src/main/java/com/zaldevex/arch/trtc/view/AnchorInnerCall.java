/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity$2.dispatchSuccess with the
 * captured instance and JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnchorInnerCall extends AroundClosure {
    public AnchorInnerCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the instance and slot 1 the JoinPoint.
        ZryTRTCAnchorActivity$2.dispatchSuccess((ZryTRTCAnchorActivity$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}

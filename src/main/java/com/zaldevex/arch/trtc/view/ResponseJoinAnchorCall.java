/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity.responseJoinAnchor_aroundBody18
 * and hands its int result back boxed.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResponseJoinAnchorCall extends AroundClosure {
    public ResponseJoinAnchorCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are activity, String, boxed boolean, String and JoinPoint, and
        // Conversions.intObject boxes the int so run can return Object.
        return Conversions.intObject(ZryTRTCAnchorActivity.responseJoinAnchor_aroundBody18((ZryTRTCAnchorActivity) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]));
    }
}

/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.muteRemoteVideo_aroundBody90 with the
 * stored arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure91  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are activity, String, a boxed boolean unboxed here, and the join point. The
        // run parameter is ignored and null is returned.
        TRTCBaseActivity.muteRemoteVideo_aroundBody90((TRTCBaseActivity)state[0], (String)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

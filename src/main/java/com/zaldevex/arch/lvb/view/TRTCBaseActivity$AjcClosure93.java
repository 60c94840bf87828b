/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.muteAllRemoteVideo_aroundBody92 with
 * the stored arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure93  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure93(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is a boxed boolean converted by Conversions.booleanValue, and slot 2 is the join
        // point. Nothing is returned, so run yields null.
        TRTCBaseActivity.muteAllRemoteVideo_aroundBody92((TRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.muteRemoteAudio_aroundBody68 by
 * replaying the arguments stored at construction.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure69  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are positional: activity, String, boxed boolean unboxed here, then join
        // point. The args parameter of run is ignored.
        TRTCBaseActivity.muteRemoteAudio_aroundBody68((TRTCBaseActivity)state[0], (String)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

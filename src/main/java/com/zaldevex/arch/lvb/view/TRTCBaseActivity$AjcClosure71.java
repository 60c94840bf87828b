/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.muteAllRemoteAudio_aroundBody70 with
 * the stored arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure71  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed boolean that Conversions unboxes, and slot 2 holds the join point.
        // The run parameter is not read, and the result is null.
        TRTCBaseActivity.muteAllRemoteAudio_aroundBody70((TRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

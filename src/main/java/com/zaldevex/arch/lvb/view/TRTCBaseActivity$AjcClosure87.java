/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.stopRemoteView_aroundBody86 for the
 * AnchorInfo held in the stored state.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure87  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are activity, AnchorInfo and join point. The run parameter is unused, and null
        // stands in for the missing return value.
        TRTCBaseActivity.stopRemoteView_aroundBody86((TRTCBaseActivity)state[0], (AnchorInfo)state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure81  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Two slots only, activity then join point. A new parameter on stopLocalAudio would shift
        // the join point's index.
        TRTCBaseActivity.stopLocalAudio_aroundBody80((TRTCBaseActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

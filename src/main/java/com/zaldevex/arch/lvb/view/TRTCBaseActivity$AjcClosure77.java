package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure77  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCBaseActivity.stopLocalVideo_aroundBody76((TRTCBaseActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

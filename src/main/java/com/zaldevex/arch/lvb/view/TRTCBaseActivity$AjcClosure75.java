package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure75  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This startLocalVideo overload takes no arguments, so state holds just the activity and
        // the join point.
        TRTCBaseActivity.startLocalVideo_aroundBody74((TRTCBaseActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

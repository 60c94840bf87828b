package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure99  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure99(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null since finishFloatView_aroundBody98 is void. Only the activity and the join
        // point are stored.
        TRTCBaseActivity.finishFloatView_aroundBody98((TRTCBaseActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

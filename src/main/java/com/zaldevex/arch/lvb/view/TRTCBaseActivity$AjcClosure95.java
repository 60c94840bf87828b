package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure95  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Apart from the activity there are no arguments, so the join point sits at slot 1.
        TRTCBaseActivity.switchToAudio_aroundBody94((TRTCBaseActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

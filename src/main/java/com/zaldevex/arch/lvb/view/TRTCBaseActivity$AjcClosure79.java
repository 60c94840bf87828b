package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure79  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State carries only the activity and its join point, since startLocalAudio takes no
        // arguments.
        TRTCBaseActivity.startLocalAudio_aroundBody78((TRTCBaseActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

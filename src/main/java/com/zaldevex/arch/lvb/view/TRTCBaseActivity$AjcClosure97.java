/*
 * Lets AspectJ around advice proceed into
 * TRTCBaseActivity.enableAudioVolumeEvaluation_aroundBody96 using the stored arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure97  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure97(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed int that Conversions.intValue unboxes, and slot 2 holds the join
        // point. The args parameter of run is never read.
        TRTCBaseActivity.enableAudioVolumeEvaluation_aroundBody96((TRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

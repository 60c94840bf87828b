/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.setVideoFloatCover_aroundBody8, the
 * overload taking an int, using the stored arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure9  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is a boxed int unboxed by Conversions.intValue, followed by the LayoutParams and
        // the join point. The result is null because the body returns nothing.
        TRTCBaseActivity.setVideoFloatCover_aroundBody8((TRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (CallWindowFloatView.LayoutParams) state[2], (JoinPoint) state[3]);
        return null;
    }
}

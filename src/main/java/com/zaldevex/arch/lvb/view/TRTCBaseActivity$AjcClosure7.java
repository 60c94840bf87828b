/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.setVideoFloatCover_aroundBody6 using
 * the arguments stored when the closure was built.
 */
package com.zaldevex.arch.lvb.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure7  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match construction: activity, View,
        // CallWindowFloatView.LayoutParams, join point. The body returns nothing, so run yields
        // null.
        TRTCBaseActivity.setVideoFloatCover_aroundBody6((TRTCBaseActivity)state[0], (View)state[1], (CallWindowFloatView.LayoutParams) state[2], (JoinPoint) state[3]);
        return null;
    }
}

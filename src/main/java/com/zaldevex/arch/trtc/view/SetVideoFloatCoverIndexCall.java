/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.setVideoFloatCover_aroundBody8, the
 * overload taking an int in place of a View, plus CallWindowFloatView.LayoutParams.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetVideoFloatCoverIndexCall extends AroundClosure {
    public SetVideoFloatCoverIndexCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int boxed, and Conversions.intValue unboxes it before the call.
        ZryTRTCBaseActivity.setVideoFloatCover_aroundBody8((ZryTRTCBaseActivity) state[0], Conversions.intValue(state[1]), (CallWindowFloatView.LayoutParams) state[2], (JoinPoint) state[3]);
        return null;
    }
}

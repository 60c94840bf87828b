/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.setVideoFloatCover_aroundBody6, the
 * overload taking a View and CallWindowFloatView.LayoutParams.
 */
package com.zaldevex.arch.trtc.view;

import android.view.View;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetVideoFloatCoverCall extends AroundClosure {
    public SetVideoFloatCoverCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is activity, View, LayoutParams, JoinPoint; SetVideoFloatCoverIndexCall
        // covers the int overload.
        ZryTRTCBaseActivity.setVideoFloatCover_aroundBody6((ZryTRTCBaseActivity) state[0], (View) state[1], (CallWindowFloatView.LayoutParams) state[2], (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Around closure: run ignores its argument and forwards six captured slots to
 * CaptureActivity.handleSurfaceChanged: activity, SurfaceHolder, three boxed ints and the join
 * point.
 */
package com.zaldevex.android.manager.twocode;

import android.view.SurfaceHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/**
 * CaptureActivity.handleSurfaceChanged 的环绕通知闭包
 */
public class CaptureSurfaceChangedAdvice extends org.aspectj.runtime.internal.AroundClosure {

    public CaptureSurfaceChangedAdvice(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        // Conversions.intValue unboxes slots 2 to 4 and turns a null slot into 0.
        CaptureActivity.handleSurfaceChanged((CaptureActivity)s[0],(SurfaceHolder)s[1], Conversions.intValue(s[2]),Conversions.intValue(s[3]),Conversions.intValue(s[4]),(JoinPoint)s[5]);
        return null;
    }
}

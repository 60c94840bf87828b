/*
 * Around closure: run ignores its argument and passes the captured activity, SurfaceHolder and
 * join point, at indexes 0 to 2, to CaptureActivity.handleSurfaceCreated.
 */
package com.zaldevex.android.manager.twocode;

import android.view.SurfaceHolder;

import org.aspectj.lang.JoinPoint;

/**
 * CaptureActivity.handleSurfaceCreated 的环绕通知闭包
 */
public class CaptureSurfaceCreatedAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public CaptureSurfaceCreatedAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CaptureActivity.handleSurfaceCreated((CaptureActivity)s[0],(SurfaceHolder)s[1],(JoinPoint)s[2]);
        return null;
    }
}

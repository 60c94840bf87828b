/*
 * Around closure: run ignores its argument and calls CaptureActivity.handleResume with the
 * captured activity at index 0 and join point at index 1.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;

/**
 * CaptureActivity.handleResume 的环绕通知闭包
 */
public class CaptureOnResumeAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public CaptureOnResumeAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CaptureActivity.handleResume((CaptureActivity)s[0],(JoinPoint)s[1]);
        return null;
    }
}

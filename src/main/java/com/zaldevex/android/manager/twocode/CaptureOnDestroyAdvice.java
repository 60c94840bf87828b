/*
 * Around closure: run ignores its argument and calls CaptureActivity.handleDestroy with the
 * captured activity at index 0 and join point at index 1.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;

/**
 * CaptureActivity.handleDestroy 的环绕通知闭包
 */
public class CaptureOnDestroyAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public CaptureOnDestroyAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CaptureActivity.handleDestroy((CaptureActivity)s[0], (JoinPoint)s[1]);
        return null;
    }
}

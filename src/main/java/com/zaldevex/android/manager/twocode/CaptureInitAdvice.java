/*
 * Around closure: run ignores its argument and passes captured state slot 0, the activity, and
 * slot 1, the join point, to CaptureActivity.handleInit.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;

/**
 * CaptureActivity.handleInit 的环绕通知闭包
 */
public class CaptureInitAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public CaptureInitAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CaptureActivity.handleInit((CaptureActivity)s[0], (JoinPoint)s[1]);
        return null;
    }
}

/*
 * Around closure: run ignores its argument and forwards captured state to
 * CaptureActivity.handleCreate, which expects the activity, the Bundle and the join point at
 * indexes 0 to 2.
 */
package com.zaldevex.android.manager.twocode;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

/**
 * CaptureActivity.handleCreate 的环绕通知闭包
 */
public class CaptureOnCreateAdvice extends org.aspectj.runtime.internal.AroundClosure  {
    public CaptureOnCreateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CaptureActivity.handleCreate((CaptureActivity)s[0],(android.os.Bundle)s[1],(JoinPoint)s[2]);
        return null;
    }
}

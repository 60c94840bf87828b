/*
 * Around closure: run ignores its argument and calls CameraManager.stopScanner with the captured
 * manager at index 0 and join point at index 1.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;

/**
 * CameraManager.stopScanner 的环绕通知闭包
 */
public class ScannerStopAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public ScannerStopAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CameraManager.stopScanner((CameraManager)s[0],(JoinPoint)s[1]);
        return null;
    }
}

/*
 * Around closure: run ignores its argument and calls CameraManager.startScanner with the captured
 * manager at index 0 and join point at index 1.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;

/**
 * CameraManager.startScanner 的环绕通知闭包
 */
public class ScannerStartAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public ScannerStartAdvice(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CameraManager.startScanner((CameraManager)s[0],(JoinPoint)s[1]);
        return null;
    }
}

/*
 * Around closure: run ignores its argument and passes the captured manager, SurfaceHolder and join
 * point, at indexes 0 to 2, to CameraManager.openSurface.
 */
package com.zaldevex.android.manager.twocode;

import android.view.SurfaceHolder;

import org.aspectj.lang.JoinPoint;

/**
 * CameraManager.openSurface 的环绕通知闭包
 */
public class ScannerSurfaceAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public ScannerSurfaceAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CameraManager.openSurface((CameraManager) s[0],(SurfaceHolder) s[1],(JoinPoint) s[2]);
        return null;
    }
}

/*
 * Around closure: run ignores its argument and forwards the captured activity, SurfaceHolder and
 * join point, at indexes 0 to 2, to CaptureActivity.handlePreview.
 */
package com.zaldevex.android.manager.twocode;

import android.view.SurfaceHolder;

import org.aspectj.lang.JoinPoint;

/**
 * CaptureActivity.handlePreview 的环绕通知闭包
 */
public class CapturePreviewAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public CapturePreviewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CaptureActivity.handlePreview((CaptureActivity)s[0],(SurfaceHolder)s[1] ,(JoinPoint) s[2]);
        return null;
    }
}

/*
 * Around closure: run ignores its argument and calls CommonScanCodeActivity.startCaptureActivity
 * with the captured activity, Bundle and join point, so callers must pass them in that order.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CommonScanCodeActivity.onCreate 的环绕通知闭包
 */
public class CommonScanOnCreateAdvice extends AroundClosure {

    public CommonScanOnCreateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        CommonScanCodeActivity.startCaptureActivity((CommonScanCodeActivity) s[0], (Bundle) s[1], (JoinPoint) s[2]);
        return null;
    }
}

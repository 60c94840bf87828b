/*
 * Around closure: run ignores its argument and calls CommonScanCodeActivity.handleScanResult with
 * the captured activity, two boxed codes, the Intent and the join point.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CommonScanCodeActivity.onActivityResult 的环绕通知闭包
 */
public class CommonScanResultAdvice extends AroundClosure {
    public CommonScanResultAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] s = this.state;
        // Conversions.intValue turns a null slot into 0; as a request code that never equals 1106,
        // so the activity just finishes.
        CommonScanCodeActivity.handleScanResult((CommonScanCodeActivity) s[0], Conversions.intValue(s[1]), Conversions.intValue(s[2]), (Intent) s[3], (JoinPoint) s[4]);
        return null;
    }
}

/*
 * Carries MyScanCodeEmptyActivity.startCaptureActivity through around advice. run ignores its
 * argument, passes the activity, Bundle and JoinPoint held in state slots 0 to 2, and returns
 * null.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanEmptyOnCreateClosure extends AroundClosure {
    public ScanEmptyOnCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        MyScanCodeEmptyActivity.startCaptureActivity((MyScanCodeEmptyActivity) array[0], (Bundle) array[1], (JoinPoint) array[2]);
        return null;
    }
}

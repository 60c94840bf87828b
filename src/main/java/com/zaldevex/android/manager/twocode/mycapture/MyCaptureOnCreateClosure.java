/*
 * Carries MyCaptureActivity.setupView through around advice. run ignores its argument, calls
 * setupView with the activity, Bundle and JoinPoint stored in state slots 0 to 2, and returns
 * null.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyCaptureOnCreateClosure extends AroundClosure {
    public MyCaptureOnCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] array = this.state;
        MyCaptureActivity.setupView((MyCaptureActivity) array[0], (Bundle) array[1], (JoinPoint) array[2]);
        return null;
    }
}

/*
 * run returns the value FlutterNativeMethod.parseParamsWithLog gives for the stored Bundle and
 * JoinPoint, so the advice's proceed receives that value.
 */
package com.zaldevex.android.manager.flutter;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BundleResultClosure extends AroundClosure {
    public BundleResultClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return FlutterNativeMethod.parseParamsWithLog((Bundle) this.state[0], (JoinPoint) this.state[1]);
    }
}

/*
 * Around-advice closure: run forwards the stored Context, Bundle and JoinPoint to
 * FlutterNativeMethod.doNothingBundleAlt, ignores its own argument array and returns null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoNothingBundleAltClosure extends AroundClosure {
    public DoNothingBundleAltClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.doNothingBundleAlt((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

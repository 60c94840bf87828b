/*
 * On proceed, run hands the stored Context, Bundle and JoinPoint to
 * FlutterNativeMethod.logPerformanceParamsCopy, ignores the argument array and returns null to the
 * advice.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogPerformanceParamsCopyClosure extends AroundClosure {
    public LogPerformanceParamsCopyClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.logPerformanceParamsCopy((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

/*
 * Around-advice closure: on proceed, run hands the stored Context, Bundle and JoinPoint to
 * FlutterNativeMethod.logPerformanceParams and returns null, leaving its argument unread.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogPerformanceParamsClosure extends AroundClosure {
    public LogPerformanceParamsClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.logPerformanceParams((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

/*
 * Closure for an AspectJ around advice: run ignores the argument array, calls
 * FlutterNativeMethod.initWithContext with the stored target, Context and JoinPoint, and returns
 * null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectContextClosure extends AroundClosure {
    public AspectContextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.initWithContext((FlutterNativeMethod) this.state[0], (Context) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

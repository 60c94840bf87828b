/*
 * Around-advice closure: run ignores its argument and forwards the four stored values to
 * FlutterNativeMethod.storeActivity, returning null.
 */
package com.zaldevex.android.manager.flutter;

import android.app.Activity;
import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityContextClosure extends AroundClosure {
    public ActivityContextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The casts fail unless state holds the target, Context, Activity and JoinPoint in that
        // order.
        FlutterNativeMethod.storeActivity((FlutterNativeMethod) this.state[0], (Context) this.state[1], (Activity) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}

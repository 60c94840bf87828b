/*
 * When proceeded, run passes the stored Context, Bundle and JoinPoint to
 * FlutterNativeMethod.doNothingBundle and returns null, never reading the argument array.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoNothingBundleClosure extends AroundClosure {
    public DoNothingBundleClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.doNothingBundle((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

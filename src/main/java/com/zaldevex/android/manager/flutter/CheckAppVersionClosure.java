/*
 * When the advice proceeds, run passes the stored Context, Bundle and JoinPoint to
 * FlutterNativeMethod.checkAppVersionIfActive; the argument array is ignored and null is returned.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckAppVersionClosure extends AroundClosure {
    public CheckAppVersionClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.checkAppVersionIfActive((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

/*
 * Around-advice closure whose run casts state to Context, Bundle and JoinPoint, in that order, and
 * hands them to FlutterNativeMethod.checkActivityMissing, returning null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckActivityMissingClosure extends AroundClosure {
    public CheckActivityMissingClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.checkActivityMissing((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

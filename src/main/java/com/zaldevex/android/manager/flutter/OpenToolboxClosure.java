/*
 * Around-advice closure: run passes the stored Context, Bundle and JoinPoint to
 * FlutterNativeMethod.openToolbox, ignoring its argument array and returning null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenToolboxClosure extends AroundClosure {
    public OpenToolboxClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.openToolbox((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

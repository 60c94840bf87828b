/*
 * state holds a Context, three Strings and the JoinPoint in that order; run casts them, forwards
 * them to FlutterNativeMethod.forwardPutLoginState and returns null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextThreeStringAltClosure extends AroundClosure {
    public ContextThreeStringAltClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.forwardPutLoginState((Context) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}

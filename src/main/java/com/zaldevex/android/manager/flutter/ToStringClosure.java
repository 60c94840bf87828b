/*
 * Closure used by FlutterParamsModel.toString: run returns describe's text for the stored model
 * and JoinPoint to the advice.
 */
package com.zaldevex.android.manager.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToStringClosure extends AroundClosure {
    public ToStringClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return FlutterParamsModel.describe((FlutterParamsModel) this.state[0], (JoinPoint) this.state[1]);
    }
}

/*
 * When the advice proceeds, run passes the stored LoginAspect, Throwable and JoinPoint to
 * LoginAspect.onLoginError and returns null.
 */
package com.zaldevex.android.manager.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThrowableLoginClosure extends AroundClosure {
    public ThrowableLoginClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.LoginAspect.onLoginError((FlutterNativeMethod.LoginAspect) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

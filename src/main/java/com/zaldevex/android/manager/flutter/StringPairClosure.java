/*
 * Closure storing two Strings and a JoinPoint; run passes them to
 * FlutterNativeMethod.superAdminChangeRole and returns null.
 */
package com.zaldevex.android.manager.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringPairClosure extends AroundClosure {
    public StringPairClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.superAdminChangeRole((String) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

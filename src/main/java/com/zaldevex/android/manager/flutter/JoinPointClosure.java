/*
 * Around-advice closure whose only stored value is the JoinPoint; run passes it to
 * FlutterNativeMethod.fetchLatestVersion and returns null.
 */
package com.zaldevex.android.manager.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinPointClosure extends AroundClosure {
    public JoinPointClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.fetchLatestVersion((JoinPoint) this.state[0]);
        return null;
    }
}

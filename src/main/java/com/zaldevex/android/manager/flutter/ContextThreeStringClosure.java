/*
 * run casts state, a Context, three Strings and then the JoinPoint, and passes them to
 * FlutterNativeMethod.writeLoginState; its argument is unused and null is returned.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextThreeStringClosure extends AroundClosure {
    public ContextThreeStringClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.writeLoginState((Context) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}

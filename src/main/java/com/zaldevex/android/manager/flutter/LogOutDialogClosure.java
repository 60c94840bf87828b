/*
 * run casts state to Context, Bundle and JoinPoint and passes them to
 * FlutterNativeMethod.showLogOutDialog, ignoring its argument array and returning null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogOutDialogClosure extends AroundClosure {
    public LogOutDialogClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.showLogOutDialog((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

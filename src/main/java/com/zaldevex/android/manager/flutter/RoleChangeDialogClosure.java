/*
 * run casts state to Context, Bundle and JoinPoint, in that order, and forwards them to
 * FlutterNativeMethod.showRoleChangeDialog, returning null.
 */
package com.zaldevex.android.manager.flutter;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleChangeDialogClosure extends AroundClosure {
    public RoleChangeDialogClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.showRoleChangeDialog((Context) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

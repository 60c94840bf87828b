/*
 * Closure for checkVideoPermissions. State holds the Context and the join point, and run returns
 * the list from checkVideoPermissions_aroundBody2.
 */
package com.zaldevex.arch.lvb.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionUtil$AjcClosure3 extends AroundClosure {
    public PermissionUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return PermissionUtil.checkVideoPermissions_aroundBody2((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}

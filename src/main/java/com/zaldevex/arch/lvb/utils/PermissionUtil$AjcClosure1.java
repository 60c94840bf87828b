/*
 * Carries the Context and the join point so TraceAspect's advice can run
 * checkPermissions_aroundBody0. run returns that method's list of ungranted permissions.
 */
package com.zaldevex.arch.lvb.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionUtil$AjcClosure1 extends AroundClosure {
    public PermissionUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return PermissionUtil.checkPermissions_aroundBody0((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}

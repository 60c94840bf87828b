/*
 * Closure for checkAudioPermissions. It passes the stored Context and join point to
 * checkAudioPermissions_aroundBody4 and returns its list of ungranted permissions.
 */
package com.zaldevex.arch.lvb.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionUtil$AjcClosure5 extends AroundClosure {
    public PermissionUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return PermissionUtil.checkAudioPermissions_aroundBody4((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}

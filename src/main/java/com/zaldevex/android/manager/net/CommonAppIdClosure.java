/*
 * Closure built by ManagerRequest.checkCommonAppId; on proceed, run calls sendCommonAppIdCreate
 * with the captured context, callback and join point, so only three state slots are read.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonAppIdClosure extends AroundClosure {
    public CommonAppIdClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        BaseCallback callback = (BaseCallback) state[1];
        ManagerRequest.sendCommonAppIdCreate(context, callback, (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Closure built by ManagerRequest.getStaffCarefulInfo; on proceed, run calls sendStaffCarefulInfo
 * with the captured context, callback and join point, and returns null because the request reports
 * through the callback.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaffCarefulInfoClosure extends AroundClosure {
    public StaffCarefulInfoClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        BaseCallback callback = (BaseCallback) state[1];
        ManagerRequest.sendStaffCarefulInfo(context, callback, (JoinPoint) state[2]);
        return null;
    }
}

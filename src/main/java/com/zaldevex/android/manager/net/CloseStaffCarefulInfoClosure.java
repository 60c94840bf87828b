/*
 * Closure built by ManagerRequest.closeStaffCarefulInfo; when the around advice proceeds, run
 * calls sendCloseStaffCarefulInfo with the captured context, welType, callback and join point.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseStaffCarefulInfoClosure extends AroundClosure {
    public CloseStaffCarefulInfoClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        // welType arrives as given to closeStaffCarefulInfo and is sent in the request body.
        String welType = (String) state[1];
        BaseCallback callback = (BaseCallback) state[2];
        ManagerRequest.sendCloseStaffCarefulInfo(context, welType, callback, (JoinPoint) state[3]);
        return null;
    }
}

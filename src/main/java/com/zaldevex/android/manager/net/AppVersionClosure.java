/*
 * Closure that the around advice runs on proceed for ManagerRequest.checkAppVersion, calling
 * sendLatestVersionQuery with the captured context, flag, callback and join point.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AppVersionClosure extends AroundClosure {
    public AppVersionClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        // checkAppVersion boxed the flag; when it is true, the query reports the installed version
        // minus one.
        boolean isOldVersion = Conversions.booleanValue(state[1]);
        BaseCallback callback = (BaseCallback) state[2];
        ManagerRequest.sendLatestVersionQuery(context, isOldVersion, callback, (JoinPoint) state[3]);
        return null;
    }
}

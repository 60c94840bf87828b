/*
 * Closure built by ManagerRequest.authLoginAction; on proceed, run calls sendQrLogin with the
 * captured context, access token, callback and join point, which posts the token with the stored
 * user email.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrLoginClosure extends AroundClosure {
    public QrLoginClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        String accessToken = (String) state[1];
        BaseCallback callback = (BaseCallback) state[2];
        ManagerRequest.sendQrLogin(context, accessToken, callback, (JoinPoint) state[3]);
        return null;
    }
}

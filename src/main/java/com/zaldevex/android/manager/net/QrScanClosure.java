/*
 * Closure built by ManagerRequest.requestAccessToken; on proceed, run calls sendQrScan with the
 * captured context, msgId, callback and join point, so that public method posts to the qrcode scan
 * path.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanClosure extends AroundClosure {
    public QrScanClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        String msgId = (String) state[1];
        BaseCallback callback = (BaseCallback) state[2];
        ManagerRequest.sendQrScan(context, msgId, callback, (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Closure built by ManagerRequest.getClipboardBoxByCode; when the around advice proceeds, run
 * calls sendClipboardBoxQuery with the captured context, house source code, callback and join
 * point, returning null.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardBoxClosure extends AroundClosure {
    public ClipboardBoxClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        // The index order matches the state array that getClipboardBoxByCode builds.
        Context context = (Context) state[0];
        String houseSourceCode = (String) state[1];
        BaseCallback callback = (BaseCallback) state[2];
        ManagerRequest.sendClipboardBoxQuery(context, houseSourceCode, callback, (JoinPoint) state[3]);
        return null;
    }
}

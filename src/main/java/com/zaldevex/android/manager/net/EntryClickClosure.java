/*
 * Closure built by ManagerRequest.entryClick; on proceed, run calls sendEntryClick with the
 * captured context, callback and join point at indices 0, 1 and 2, returning null.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntryClickClosure extends AroundClosure {
    public EntryClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Context context = (Context) state[0];
        BaseCallback callback = (BaseCallback) state[1];
        ManagerRequest.sendEntryClick(context, callback, (JoinPoint) state[2]);
        return null;
    }
}

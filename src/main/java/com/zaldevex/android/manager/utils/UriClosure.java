/*
 * Closure that unpacks a context, a Uri and a join point from its state and passes them to
 * AlarmTools.forwardPlayVoiceImpl, returning null since that call yields no value.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UriClosure extends AroundClosure {
    public UriClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // Casts expect state laid out as {context, uri, joinPoint}.
        Context ctx = (Context) state[0];
        Uri uri = (Uri) state[1];
        JoinPoint point = (JoinPoint) state[2];

        AlarmTools.forwardPlayVoiceImpl(ctx, uri, point);
        return null;
    }
}

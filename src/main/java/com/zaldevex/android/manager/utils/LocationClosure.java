/*
 * Closure used by LocationUtils.getLocation; running it starts the request through getLocationImpl
 * with the stored context, callback and join point, returning null because results arrive later
 * through the callback.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationClosure extends AroundClosure {
    public LocationClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // Indices follow the {context, locateCallBack, jp} array built by getLocation.
        Context context = (Context) state[0];
        LocationUtils.LocateCallBack locateCallBack = (LocationUtils.LocateCallBack) state[1];
        JoinPoint jp = (JoinPoint) state[2];

        LocationUtils.getLocationImpl(context, locateCallBack, jp);

        return null;
    }
}

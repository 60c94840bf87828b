/*
 * An AspectJ around closure that DensityUtil2.getDevicePx builds, holding the activity and the
 * join point.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeDevicePx extends AroundClosure {

    public InvokeDevicePx(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Activity activity = (Activity) state[0];
        // Returns the width-then-height array from DensityUtil2.readDevicePixels.
        return DensityUtil2.readDevicePixels(activity, (JoinPoint) state[1]);
    }
}

/*
 * An AspectJ around closure that replays a stored fourteen-slot argument array through
 * ActivityNavigator.activityMultiFieldBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityMultiFieldClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityMultiFieldClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        // The order is activity, string, int, nine strings, int, join point; slots 2 and 12 are
        // unboxed, so a misordered array fails at these casts.
        ActivityNavigator.activityMultiFieldBody((Activity) obj[0], (String) obj[1], org.aspectj.runtime.internal.Conversions.intValue(obj[2]), (String) obj[3], (String) obj[4], (String) obj[5], (String) obj[6], (String) obj[7], (String) obj[8], (String) obj[9], (String) obj[10], (String) obj[11], org.aspectj.runtime.internal.Conversions.intValue(obj[12]), (JoinPoint) obj[13]);
        return null;
    }
}

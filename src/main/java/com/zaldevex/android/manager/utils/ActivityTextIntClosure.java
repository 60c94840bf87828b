/*
 * An AspectJ around closure that replays a stored activity, two strings, an int and a join point
 * through ActivityNavigator.activityTextIntBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

public class ActivityTextIntClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityTextIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        // Slot 3 is boxed in the state array and is unboxed here; run's argument is ignored.
        ActivityNavigator.activityTextIntBody((Activity) obj[0], (String) obj[1], (String) obj[2], org.aspectj.runtime.internal.Conversions.intValue(obj[3]), (JoinPoint) obj[4]);
        return null;
    }
}

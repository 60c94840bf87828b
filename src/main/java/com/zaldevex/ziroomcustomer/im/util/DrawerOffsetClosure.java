/*
 * Closure for around advice whose state holds an Activity, a DrawerLayout, two boxed ints and the
 * JoinPoint, in that order. run unboxes both ints and forwards all five values to
 * ActivityAspectHelper.applyDrawerOffset, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DrawerOffsetClosure extends AroundClosure {

    public DrawerOffsetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Activity activity = (Activity) state[0];
        DrawerLayout drawer = (DrawerLayout) state[1];
        int leftId = Conversions.intValue(state[2]);
        // Slots 2 and 3 are both boxed Integers, so swapping their packing order would swap the
        // two ids without any error.
        int rightId = Conversions.intValue(state[3]);
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[4];
        ActivityAspectHelper.applyDrawerOffset(activity, drawer,leftId,rightId, linkClosureAndJoinPoint);
        return null;
    }


}

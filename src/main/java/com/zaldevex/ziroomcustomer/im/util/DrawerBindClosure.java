/*
 * Closure for around advice whose state holds an Activity, a DrawerLayout, a boxed int and the
 * JoinPoint, in that order. run unpacks the four slots and forwards them to
 * ActivityAspectHelper.bindDrawer, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DrawerBindClosure extends AroundClosure {

    public DrawerBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Activity activity = (Activity) state[0];
        DrawerLayout drawer = (DrawerLayout) state[1];
        // Slot 2 holds a boxed Integer; the positions read here must match the packing order.
        int leftId = Conversions.intValue(state[2]);
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[3];
        ActivityAspectHelper.bindDrawer(activity, drawer,leftId, linkClosureAndJoinPoint);
        return null;
    }
}

/*
 * Closure for around advice whose state holds a DrawerLayout, a ViewGroup and the JoinPoint, in
 * that order. run casts each slot back and passes them to ActivityAspectHelper.applyDrawerGroup,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawerGroupClosure extends AroundClosure {

    public DrawerGroupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DrawerLayout drawer = (DrawerLayout) state[0];
        ViewGroup mainLayout = (ViewGroup) state[1];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[2];
        ActivityAspectHelper.applyDrawerGroup(drawer, mainLayout,linkClosureAndJoinPoint);
        return null;
    }


}

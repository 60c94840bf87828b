/*
 * Around closure that passes one captured string to MainPresenterImpl.requestCloseCarefulInfo,
 * together with the presenter and join point.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerCloseCarefulInfoCall extends AroundClosure {
    public MainTabControllerCloseCarefulInfoCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        // Slot 1 holds the string argument and slot 2 the join point, so they are read in that
        // order.
        String value= (String)state[1];
        JoinPoint joinPoint= (JoinPoint)state[2];

        MainPresenterImpl.requestCloseCarefulInfo(presenter, value, joinPoint);

        return null;
    }

}

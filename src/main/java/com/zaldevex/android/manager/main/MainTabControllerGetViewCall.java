/*
 * Around closure that returns MainPresenterImpl.getView's result for the captured presenter and
 * join point.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerGetViewCall extends AroundClosure {
    public MainTabControllerGetViewCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // Slot order presenter then JoinPoint is required by the two casts below.
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        JoinPoint joinPoint= (JoinPoint)state[1];

        return MainPresenterImpl.getView(presenter, joinPoint);
    }

}

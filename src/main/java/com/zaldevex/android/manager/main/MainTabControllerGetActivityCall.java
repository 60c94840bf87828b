/*
 * Around closure that calls MainPresenterImpl.getActivity with the captured presenter and join
 * point, and returns its result as an Object.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerGetActivityCall extends AroundClosure {
    public MainTabControllerGetActivityCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // State slot 0 is the presenter and slot 1 the join point.
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        JoinPoint joinPoint= (JoinPoint)state[1];

        return MainPresenterImpl.getActivity(presenter, joinPoint);
    }

}

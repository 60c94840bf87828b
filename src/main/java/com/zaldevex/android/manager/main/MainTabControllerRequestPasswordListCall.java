/*
 * Around closure that calls MainPresenterImpl.requestPasswordList with the presenter and join
 * point stored in its state, and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerRequestPasswordListCall extends AroundClosure {
    public MainTabControllerRequestPasswordListCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // All inputs come from the captured state, and run's argument is not read.
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        JoinPoint joinPoint= (JoinPoint)state[1];

        MainPresenterImpl.requestPasswordList(presenter, joinPoint);
        return null;
    }

}

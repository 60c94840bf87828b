/*
 * Around closure that calls MainPresenterImpl.requestSignPopup with the presenter and join point
 * held in its state, returning null afterwards.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerRequestSignPopupCall extends AroundClosure {
    public MainTabControllerRequestSignPopupCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // The closure reads its captured state and ignores the array passed to run.
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        JoinPoint joinPoint= (JoinPoint)state[1];

        MainPresenterImpl.requestSignPopup(presenter, joinPoint);
        return null;
    }

}

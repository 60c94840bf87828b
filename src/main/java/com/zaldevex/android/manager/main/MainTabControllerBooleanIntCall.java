/*
 * Around closure that calls MainPresenterImpl.handleBackKey with the presenter, key code and join
 * point from its state, and returns the boolean result boxed.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainTabControllerBooleanIntCall extends AroundClosure {
    public MainTabControllerBooleanIntCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        // Conversions.intValue unboxes slot 1; the order is presenter, key code, join point.
        int keyCode= Conversions.intValue(state[1]);
        JoinPoint joinPoint= (JoinPoint)state[2];

        // Boxed because run must return an Object.
        return Conversions.booleanObject(MainPresenterImpl.handleBackKey(presenter, keyCode, joinPoint));
    }

}

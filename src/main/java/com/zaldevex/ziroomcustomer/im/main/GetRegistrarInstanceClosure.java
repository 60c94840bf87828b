/*
 * Lets TraceAspect wrap access to the registrar singleton: run returns the holder's single
 * instance, reading the join point from slot 0 of the captured state.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRegistrarInstanceClosure extends AroundClosure {
    public GetRegistrarInstanceClosure(Object[] state) {

        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return UserDialogClickRegistrar.UserDialogClickRegistrarHolder.provideInstance((JoinPoint) state[0]);
    }
}

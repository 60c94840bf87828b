/*
 * Carries the registrar, its listener array and the join point from addUserDialogClickListener
 * into TraceAspect, so registerListeners runs only when the advice proceeds through run.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddUserDialogClickListenersClosure extends AroundClosure {
    public AddUserDialogClickListenersClosure(Object[] state) {

        super(state);
    }

    /**
     * A duplicate-scene IllegalArgumentException thrown by registerListeners passes up through run
     * to the advice, and on to addUserDialogClickListener if the advice lets it through.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserDialogClickRegistrar this_ = (UserDialogClickRegistrar) state[0];
        DefaultUserDialogClickListener[] listeners = (DefaultUserDialogClickListener[]) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        UserDialogClickRegistrar.registerListeners(this_, listeners, thisJoinPoint_);
        return null;
    }
}

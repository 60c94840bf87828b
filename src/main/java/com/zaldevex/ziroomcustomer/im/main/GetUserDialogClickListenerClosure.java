/*
 * Wraps the lookup behind getListener so TraceAspect's advice sees it; run hands back
 * findListener's result, which getListener casts to the listener type.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUserDialogClickListenerClosure extends AroundClosure {
    public GetUserDialogClickListenerClosure(Object[] state) {

        super(state);
    }

    /**
     * A null result means a null or empty key, or no listener registered under it.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserDialogClickRegistrar this_ = (UserDialogClickRegistrar) state[0];
        String key = (String) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        return UserDialogClickRegistrar.findListener(this_, key, thisJoinPoint_);
    }
}

/*
 * Lets around advice proceed with the presenter's start: it reads the {presenter, joinPoint} array
 * built by start() and calls the empty onStart body.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClosure extends AroundClosure {
    
    public StartClosure(Object[] data) {
        super(data);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddPresenter.onStart((AuthenticateInfoAddPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}

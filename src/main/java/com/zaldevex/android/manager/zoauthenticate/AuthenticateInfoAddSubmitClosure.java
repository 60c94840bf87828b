/*
 * Lets around advice run AuthenticateInfoAddAc.submitBody with the activity at index 0 and the
 * join point at index 1; returns null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddSubmitClosure extends AroundClosure {

    public AuthenticateInfoAddSubmitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.submitBody((AuthenticateInfoAddAc) state[0], (JoinPoint) state[1]);
        return null;
    }
}

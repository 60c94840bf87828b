/*
 * Lets around advice run AuthenticateInfoAddAc.initDataBody with the activity at index 0 and the
 * join point at index 1; returns null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddInitDataClosure extends AroundClosure {

    public AuthenticateInfoAddInitDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.initDataBody((AuthenticateInfoAddAc) state[0], (JoinPoint) state[1]);
        return null;
    }
}

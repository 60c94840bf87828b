/*
 * Lets around advice run AuthenticateInfoAddAc.getResultBody with the stored activity and join
 * point, returning its result unchanged as an Object.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddGetResultClosure extends AroundClosure {

    public AuthenticateInfoAddGetResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AuthenticateInfoAddAc.getResultBody((AuthenticateInfoAddAc) state[0], (JoinPoint) state[1]);
    }
}

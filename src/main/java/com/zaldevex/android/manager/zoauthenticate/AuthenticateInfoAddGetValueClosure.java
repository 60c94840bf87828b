/*
 * Lets around advice run AuthenticateInfoAddAc.getValueBody with the stored activity and join
 * point, returning its result unchanged as an Object.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddGetValueClosure extends AroundClosure {

    public AuthenticateInfoAddGetValueClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AuthenticateInfoAddAc.getValueBody((AuthenticateInfoAddAc) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Lets around advice run AuthenticateInfoAddAc.onCreateBody with the stored activity, its
 * saved-state Bundle and the join point at indexes 0, 1 and 2.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddOnCreateClosure extends AroundClosure {

    public AuthenticateInfoAddOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.onCreateBody((AuthenticateInfoAddAc) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets around advice run AuthenticateInfoAddAc.startAuthBody with the stored activity instance, a
 * Context and the join point at indexes 0, 1 and 2; returns null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddContextClosure extends AroundClosure {

    public AuthenticateInfoAddContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.startAuthBody((AuthenticateInfoAddAc) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}

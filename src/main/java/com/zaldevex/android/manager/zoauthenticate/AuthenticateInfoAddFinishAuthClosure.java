/*
 * Lets around advice run AuthenticateInfoAddAc.finishAuthBody, passing the stored activity,
 * Context and join point in that index order, and returns null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddFinishAuthClosure extends AroundClosure {

    public AuthenticateInfoAddFinishAuthClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.finishAuthBody((AuthenticateInfoAddAc) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}

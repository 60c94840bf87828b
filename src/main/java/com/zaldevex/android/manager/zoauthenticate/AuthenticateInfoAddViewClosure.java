/*
 * Lets around advice run AuthenticateInfoAddAc.onClickBody with the stored activity, the clicked
 * View and the join point at indexes 0, 1 and 2.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateInfoAddViewClosure extends AroundClosure {

    public AuthenticateInfoAddViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.onClickBody((AuthenticateInfoAddAc) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets around advice run AuthenticateInfoAddPresenter.reqAuthResultBody with the presenter, one
 * String at index 1 and the join point at index 2.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestAuthResultClosure extends AroundClosure {

    public RequestAuthResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddPresenter.reqAuthResultBody((AuthenticateInfoAddPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

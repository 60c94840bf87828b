/*
 * Lets around advice run AuthenticateInfoAddPresenter.reqAuthOrderBody with the presenter, two
 * String arguments at indexes 1 and 2, and the join point at index 3.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestAuthOrderClosure extends AroundClosure {

    public RequestAuthOrderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddPresenter.reqAuthOrderBody((AuthenticateInfoAddPresenter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}

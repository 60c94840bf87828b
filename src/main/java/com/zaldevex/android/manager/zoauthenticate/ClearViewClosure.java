/*
 * Lets around advice run AuthenticateInfoAddPresenter.detachViewBody with the presenter at index 0
 * and the join point at index 1; returns null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearViewClosure extends AroundClosure {

    public ClearViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddPresenter.detachViewBody((AuthenticateInfoAddPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}

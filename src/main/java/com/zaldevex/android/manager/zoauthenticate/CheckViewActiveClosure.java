/*
 * Lets around advice run AuthenticateInfoAddPresenter.isViewActiveBody for the stored presenter,
 * boxing the boolean answer with Conversions.booleanObject since run returns an Object.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckViewActiveClosure extends AroundClosure {

    public CheckViewActiveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(AuthenticateInfoAddPresenter.isViewActiveBody((AuthenticateInfoAddPresenter) state[0], (JoinPoint) state[1]));
    }
}

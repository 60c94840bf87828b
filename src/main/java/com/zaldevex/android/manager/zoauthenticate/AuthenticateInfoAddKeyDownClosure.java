/*
 * Lets around advice run AuthenticateInfoAddAc.onKeyDownBody, unboxing the key code at index 1
 * with Conversions.intValue and boxing the boolean answer with Conversions.booleanObject, since
 * run must return an Object.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AuthenticateInfoAddKeyDownClosure extends AroundClosure {

    public AuthenticateInfoAddKeyDownClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(AuthenticateInfoAddAc.onKeyDownBody((AuthenticateInfoAddAc) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}

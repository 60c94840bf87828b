/*
 * Lets around advice run AuthenticateDialog.getListener with the stored dialog and join point,
 * returning the listener that listenerOf then casts.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogListenerClosure extends AroundClosure {

    public AuthenticateDialogListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AuthenticateDialog.getListener((AuthenticateDialog) state[0], (JoinPoint) state[1]);
    }
}

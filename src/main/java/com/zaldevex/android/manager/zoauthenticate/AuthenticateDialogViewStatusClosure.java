/*
 * Lets around advice run AuthenticateDialog.updateViewStatus on the stored dialog, so
 * setViewStatus applies the certStatus layout; nothing is returned.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogViewStatusClosure extends AroundClosure {

    public AuthenticateDialogViewStatusClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateDialog.updateViewStatus((AuthenticateDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}

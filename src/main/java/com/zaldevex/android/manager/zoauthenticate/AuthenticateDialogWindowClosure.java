/*
 * Lets around advice run AuthenticateDialog.configureWindow, sizing the stored dialog's window for
 * setDefaultSetting; index 1 holds the join point.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogWindowClosure extends AroundClosure {

    public AuthenticateDialogWindowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateDialog.configureWindow((AuthenticateDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Lets around advice run AuthenticateDialog.initViews, taking the dialog from index 0 and the join
 * point from index 1 of the stored array; returns null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogInitViewsClosure extends AroundClosure {

    public AuthenticateDialogInitViewsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateDialog.initViews((AuthenticateDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Lets around advice show the dialog through showSafely, with the dialog at index 0 and the join
 * point at index 1 of the stored array.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogShowClosure extends AroundClosure {

    public AuthenticateDialogShowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((AuthenticateDialog) state[0]).showSafely((JoinPoint) state[1]);
        return null;
    }
}

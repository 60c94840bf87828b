/*
 * Lets around advice run AuthenticateDialog.getState, returning the dialog's AuthenticateStateMo
 * for stateOf to cast; indexes 0 and 1 hold dialog and join point.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogStateClosure extends AroundClosure {

    public AuthenticateDialogStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AuthenticateDialog.getState((AuthenticateDialog) state[0], (JoinPoint) state[1]);
    }
}

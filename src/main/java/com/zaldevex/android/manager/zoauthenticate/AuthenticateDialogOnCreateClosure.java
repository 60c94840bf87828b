/*
 * Lets around advice finish the dialog's onCreate by calling runOnCreate with the stored dialog,
 * Bundle and join point at indexes 0, 1 and 2.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogOnCreateClosure extends AroundClosure {

    public AuthenticateDialogOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((AuthenticateDialog) state[0]).runOnCreate((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets the advice run onCreate's body by passing the dialog, the saved-state Bundle and the join
 * point from its state to setupContent; it returns null.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentAwardDialogOnCreateClosure extends AroundClosure {
    public RentAwardDialogOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentAwardDialog.setupContent((RentAwardDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

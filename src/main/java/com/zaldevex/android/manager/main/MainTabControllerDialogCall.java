/*
 * Around closure that calls MainPresenterImpl.applyAgreementHighlight with the presenter, an
 * Android DialogInterface and the join point from its state.
 */
package com.zaldevex.android.manager.main;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerDialogCall extends AroundClosure {
    public MainTabControllerDialogCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        // Slot 1 must hold a DialogInterface, otherwise the cast throws ClassCastException.
        DialogInterface dialog= (DialogInterface)state[1];
        JoinPoint joinPoint= (JoinPoint)state[2];

        // Returns null, because the closure produces no result of its own.
        MainPresenterImpl.applyAgreementHighlight(presenter, dialog, joinPoint);
        return null;
    }

}

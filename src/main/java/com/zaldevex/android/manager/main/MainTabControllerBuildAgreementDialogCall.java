/*
 * Around closure that forwards two captured strings and the join point to
 * MainPresenterImpl.buildAgreementDialog.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerBuildAgreementDialogCall extends AroundClosure {
    public MainTabControllerBuildAgreementDialogCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];

        // Slots 1 and 2 are passed in their stored order, so swapping them swaps the dialog's
        // arguments.
        String first= (String)state[1];
        String second= (String)state[2];
        JoinPoint joinPoint= (JoinPoint)state[3];

        // Returns null after the call, because buildAgreementDialog's result is not passed on.
        MainPresenterImpl.buildAgreementDialog(presenter, first, second, joinPoint);

        return null;
    }

}

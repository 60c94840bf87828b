/*
 * Around closure that calls the static MainPresenterImpl.saveAgreementConfirmed with a View and a
 * boolean flag; no presenter instance is involved.
 */
package com.zaldevex.android.manager.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainTabControllerViewBooleanCall extends AroundClosure {
    public MainTabControllerViewBooleanCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        // Unlike the other presenter closures, slot 0 holds a View, not a MainPresenterImpl.
        View view = (View)state[0];

        // Conversions.booleanValue unboxes the stored Boolean in slot 1.
        boolean checked= Conversions.booleanValue(state[1]);

        JoinPoint joinPoint= (JoinPoint)state[2];

        MainPresenterImpl.saveAgreementConfirmed(view, checked, joinPoint);
        return null;
    }

}

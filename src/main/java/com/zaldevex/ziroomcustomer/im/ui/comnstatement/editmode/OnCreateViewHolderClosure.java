/*
 * Around closure that unboxes state[2] to an int and calls EditAdapter.onCreateViewHolderAdvice
 * with the adapter, parent ViewGroup, that int and the join point, returning its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateViewHolderClosure extends AroundClosure {
    public OnCreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditAdapter.onCreateViewHolderAdvice((EditAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}

/*
 * Closure run by around advice that returns ComnStatementListAdapter.createHolder's result for the
 * adapter, parent ViewGroup, an int unboxed from state[2] and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateViewHolderClosure extends AroundClosure {
    public OnCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ComnStatementListAdapter.createHolder((ComnStatementListAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}

/*
 * Closure for the add result: run unboxes the success flag in state[1] with
 * Conversions.booleanValue, then passes it, the id and the text to onAddComnStatementAdvice; run's
 * own args go unused.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnAddComnStatementClosure extends AroundClosure {
    public OnAddComnStatementClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.onAddComnStatementAdvice((ComnStatementPresenter) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}

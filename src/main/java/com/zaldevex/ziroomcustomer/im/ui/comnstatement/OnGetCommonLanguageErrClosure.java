/*
 * Closure for a failed load: run passes only the presenter and the JoinPoint, stored in that
 * order, to onGetCommonLanguageErrAdvice and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnGetCommonLanguageErrClosure extends AroundClosure {
    public OnGetCommonLanguageErrClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.onGetCommonLanguageErrAdvice((ComnStatementPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}

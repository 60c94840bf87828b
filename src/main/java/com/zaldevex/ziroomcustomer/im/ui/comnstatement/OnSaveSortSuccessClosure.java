/*
 * Closure for a successful sort save: run calls onSaveSortSuccessAdvice with the presenter and
 * JoinPoint stored at construction, not with the args given to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnSaveSortSuccessClosure extends AroundClosure {
    public OnSaveSortSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.onSaveSortSuccessAdvice((ComnStatementPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}

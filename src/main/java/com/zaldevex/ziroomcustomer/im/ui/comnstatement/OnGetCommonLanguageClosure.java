/*
 * Closure for a loaded list: run casts state[1] to a raw List and calls onGetCommonLanguageAdvice,
 * so a null list reaches that method unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnGetCommonLanguageClosure extends AroundClosure {
    public OnGetCommonLanguageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.onGetCommonLanguageAdvice((ComnStatementPresenter) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

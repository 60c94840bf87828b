package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs modifyComnStatementAdvice. The fId at index 1 comes before the editable text at index 2.
 */
public class TextEditAdvice extends AroundClosure {
    public TextEditAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.modifyComnStatementAdvice((ComnStatementPresenter) state[0], (String) state[1], (Editable) state[2], (JoinPoint) state[3]);
        return null;
    }
}

package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs onDeleteComnStatementAdvice. It unboxes the success flag at index 1 before passing the bean
 * at index 2.
 */
public class CommonLanguageFlagAdvice extends AroundClosure {
    public CommonLanguageFlagAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.onDeleteComnStatementAdvice((ComnStatementPresenter) state[0], Conversions.booleanValue(state[1]), (CommonLanguageBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}

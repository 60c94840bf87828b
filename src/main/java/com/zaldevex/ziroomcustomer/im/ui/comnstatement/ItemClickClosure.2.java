package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Despite its name, this closure runs deleteComnStatementAdvice with the captured presenter and
 * bean.
 */
public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.deleteComnStatementAdvice((ComnStatementPresenter) state[0], (CommonLanguageBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}

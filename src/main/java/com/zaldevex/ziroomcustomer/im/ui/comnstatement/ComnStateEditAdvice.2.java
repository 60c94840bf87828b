package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.text.Editable;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs addComnStatementAdvice. State holds the presenter, the editable text, the params info and
 * the join point.
 */
public class ComnStateEditAdvice extends AroundClosure {
    public ComnStateEditAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.addComnStatementAdvice((ComnStatementPresenter) state[0], (Editable) state[1], (ComnStateParamsInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}

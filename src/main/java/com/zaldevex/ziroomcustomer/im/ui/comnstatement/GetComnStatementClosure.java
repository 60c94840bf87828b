/*
 * Around-closure for loading the phrase list: it holds [presenter, params bean, JoinPoint] from
 * getComnStatement and calls getComnStatementAdvice with them, ignoring the args passed to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetComnStatementClosure extends AroundClosure {
    public GetComnStatementClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.getComnStatementAdvice((ComnStatementPresenter) state[0], (ComnStateParamsInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

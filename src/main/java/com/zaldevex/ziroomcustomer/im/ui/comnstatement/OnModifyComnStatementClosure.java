/*
 * Closure for the edit result: state holds [presenter, boxed flag, id, text, JoinPoint] as
 * onModifyComnStatement builds it; run unboxes the flag and calls onModifyComnStatementAdvice.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnModifyComnStatementClosure extends AroundClosure {
    public OnModifyComnStatementClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.onModifyComnStatementAdvice((ComnStatementPresenter) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}

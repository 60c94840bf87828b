/*
 * Closure run by around advice that returns ComnStatementListAdapter.getClickListener's result for
 * the captured adapter in state[0] and join point in state[1]; run's args are ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterGetClickListenerClosure extends AroundClosure {
    public AdapterGetClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ComnStatementListAdapter.getClickListener((ComnStatementListAdapter) state[0], (JoinPoint) state[1]);
    }
}

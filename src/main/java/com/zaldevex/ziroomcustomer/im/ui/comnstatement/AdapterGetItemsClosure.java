/*
 * Closure run by around advice that returns ComnStatementListAdapter.getItems for the adapter in
 * state[0] and join point in state[1], ignoring run's args.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterGetItemsClosure extends AroundClosure {
    public AdapterGetItemsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ComnStatementListAdapter.getItems((ComnStatementListAdapter) state[0], (JoinPoint) state[1]);
    }
}

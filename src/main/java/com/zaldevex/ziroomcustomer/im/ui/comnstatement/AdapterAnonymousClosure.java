/*
 * Closure run by around advice that passes the captured instance in state[0] and join point in
 * state[1] to ComnStatementListAdapter$1.dispatchClick, ignoring run's args and returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterAnonymousClosure extends AroundClosure {
    public AdapterAnonymousClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementListAdapter$1.dispatchClick((ComnStatementListAdapter$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}

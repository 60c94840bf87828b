/*
 * Closure run by around advice that calls IMComnStatementListActivity_ViewBinding.unbindTarget
 * with the binding in state[0] and join point in state[1], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListActivityBindingClosure extends AroundClosure {
    public ListActivityBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMComnStatementListActivity_ViewBinding.unbindTarget((IMComnStatementListActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Closure run by around advice that calls the holder view binding's static unbindTarget with the
 * binding in state[0] and the join point in state[1]; run's args are ignored and null is returned.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonStateListHolderBindingClosure extends AroundClosure {
    public CommonStateListHolderBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementListAdapter$CommonStateListHolder_ViewBinding.unbindTarget((ComnStatementListAdapter$CommonStateListHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}

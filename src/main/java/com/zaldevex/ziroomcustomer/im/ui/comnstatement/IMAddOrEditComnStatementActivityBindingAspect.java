/*
 * Calls IMAddOrEditComnStatementActivity_ViewBinding.unbindTarget when around advice proceeds,
 * taking the binding object and the join point from its captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMAddOrEditComnStatementActivityBindingAspect extends AroundClosure {
    public IMAddOrEditComnStatementActivityBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the binding and slot 1 the JoinPoint. args is ignored, and null stands
        // for the void result.
        IMAddOrEditComnStatementActivity_ViewBinding.unbindTarget((IMAddOrEditComnStatementActivity_ViewBinding) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

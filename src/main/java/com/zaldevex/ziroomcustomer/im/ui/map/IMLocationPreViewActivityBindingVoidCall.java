/*
 * Around-closure that proceeds into IMLocationPreViewActivity_ViewBinding.clearBindings, whose
 * receiver is the binding object, not the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityBindingVoidCall extends AroundClosure {

    public IMLocationPreViewActivityBindingVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be an IMLocationPreViewActivity_ViewBinding; null is returned since
        // clearBindings gives no result.
        IMLocationPreViewActivity_ViewBinding.clearBindings((IMLocationPreViewActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}

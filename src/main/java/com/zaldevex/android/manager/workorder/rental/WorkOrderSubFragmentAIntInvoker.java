/*
 * Lets around advice proceed into WorkOrderSubFragment.setPosition with a captured int, and
 * returns the int result in boxed form.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentAIntInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentAIntInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Because run must return Object, the int result is boxed with Conversions.intObject; for
        // example, 3 becomes Integer 3.
        return org.aspectj.runtime.internal.Conversions.intObject(WorkOrderSubFragment.setPosition((WorkOrderSubFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}

/*
 * Built by onFieldChange with the binding, localFieldId, object, fieldId and JoinPoint. run
 * unboxes both ids with Conversions.intValue and calls onFieldChangeImpl, which answers false. It
 * boxes that answer for the advice, and onFieldChange unboxes it again.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBindingImpl.onFieldChange(int, Object, int).
public class OnFieldChangeClosure extends AroundClosure {

    public OnFieldChangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(HousekeeperrentActivityCustomerDataboardBindingImpl.onFieldChangeImpl((HousekeeperrentActivityCustomerDataboardBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}

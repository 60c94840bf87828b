/*
 * Built by setVariable with the binding, variableId, variable and JoinPoint. run unboxes the id
 * and calls setVariableImpl, which answers true for any id, then returns that result boxed as a
 * Boolean for the advice.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBindingImpl.setVariable(int, Object).
public class SetVariableClosure extends AroundClosure {

    public SetVariableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(HousekeeperrentActivityCustomerDataboardBindingImpl.setVariableImpl((HousekeeperrentActivityCustomerDataboardBindingImpl) state[0], Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]));
    }
}

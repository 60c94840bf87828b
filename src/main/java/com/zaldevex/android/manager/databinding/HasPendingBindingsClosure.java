/*
 * Lets around advice proceed into hasPendingBindings: hasDirtyFlags checks the binding in
 * state[0]. Its boolean is boxed with Conversions.booleanObject because run must return an Object,
 * and the caller unboxes it again with Conversions.booleanValue.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBindingImpl.hasPendingBindings().
public class HasPendingBindingsClosure extends AroundClosure {

    public HasPendingBindingsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(HousekeeperrentActivityCustomerDataboardBindingImpl.hasDirtyFlags((HousekeeperrentActivityCustomerDataboardBindingImpl) state[0], (JoinPoint) state[1]));
    }
}

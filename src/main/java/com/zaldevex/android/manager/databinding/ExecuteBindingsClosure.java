/*
 * Lets around advice proceed into executeBindings on the databoard binding: state holds the
 * binding, then its JoinPoint. clearDirtyFlags zeroes that binding's dirty flag, and run returns
 * null because the advised method is void.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBindingImpl.executeBindings().
public class ExecuteBindingsClosure extends AroundClosure {

    public ExecuteBindingsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HousekeeperrentActivityCustomerDataboardBindingImpl.clearDirtyFlags((HousekeeperrentActivityCustomerDataboardBindingImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Built by invalidateAll with the binding and its JoinPoint. run calls markAllDirty, which sets
 * the binding's dirty flag to 1 and requests a rebind, then returns null because invalidateAll is
 * void.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBindingImpl.invalidateAll().
public class InvalidateAllClosure extends AroundClosure {

    public InvalidateAllClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HousekeeperrentActivityCustomerDataboardBindingImpl.markAllDirty((HousekeeperrentActivityCustomerDataboardBindingImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}

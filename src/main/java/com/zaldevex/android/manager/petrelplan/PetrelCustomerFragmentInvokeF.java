/*
 * Closure for getSelectedFilterBody, taking only the fragment in slot 0 and the join point in slot
 * 1. The int result is boxed with Conversions.intObject because run must return an Object.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelCustomerFragmentInvokeF extends AroundClosure {
    public PetrelCustomerFragmentInvokeF(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        return Conversions.intObject(PetrelCustomerFragment.getSelectedFilterBody(petrelCustomerFragment, (JoinPoint) state[1]));
    }
}

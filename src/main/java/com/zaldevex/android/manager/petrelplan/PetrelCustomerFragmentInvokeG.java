/*
 * Closure for getFilterAdapterBody. It casts slot 0 to the fragment, passes the join point from
 * slot 1, and returns the body's object result as is, with no boxing needed.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelCustomerFragmentInvokeG extends AroundClosure {
    public PetrelCustomerFragmentInvokeG(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        return PetrelCustomerFragment.getFilterAdapterBody(petrelCustomerFragment, (JoinPoint) state[1]);
    }
}

/*
 * Closure for setSelectedFilterBody. It reads the fragment from slot 0 and the boxed filter index
 * from slot 1, and calls the body with the join point from slot 2. It then re-boxes the int
 * result, so the Object-returning around advice can pass it back.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelCustomerFragmentInvokeD extends AroundClosure {
    public PetrelCustomerFragmentInvokeD(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        final int selectedFilter = Conversions.intValue(state[1]);
        return Conversions.intObject(PetrelCustomerFragment.setSelectedFilterBody(petrelCustomerFragment, selectedFilter, (JoinPoint) state[2]));
    }
}

/*
 * Closure that calls destroyViewBody with the fragment from slot 0 and the join point from slot 1.
 * It captures no method arguments, so the join point sits at index 1 rather than 2.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelCustomerFragmentInvokeE extends AroundClosure {
    public PetrelCustomerFragmentInvokeE(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        PetrelCustomerFragment.destroyViewBody(petrelCustomerFragment, (JoinPoint) state[1]);
        return null;
    }
}

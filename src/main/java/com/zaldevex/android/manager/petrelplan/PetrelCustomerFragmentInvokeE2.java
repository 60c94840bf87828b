/*
 * Closure for loadPetrelList. Slot 0 is the fragment, slot 1 is the boxed page number, converted
 * back to an int, and slot 2 is the join point. Because the body returns nothing, run yields null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelCustomerFragmentInvokeE2 extends AroundClosure {
    public PetrelCustomerFragmentInvokeE2(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        final int page = Conversions.intValue(state[1]);
        PetrelCustomerFragment.loadPetrelList(petrelCustomerFragment, page, (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Closure for getPageIndexBody, with the fragment in slot 0 and the join point in slot 1. The int
 * result is boxed with Conversions.intObject so the around advice receives it as an Object.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelCustomerFragmentInvokeH extends AroundClosure {
    public PetrelCustomerFragmentInvokeH(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        return Conversions.intObject(PetrelCustomerFragment.getPageIndexBody(petrelCustomerFragment, (JoinPoint) state[1]));
    }
}

/*
 * Closure that replays fetchFollowList when the aspect proceeds. Slot 0 holds the fragment, slot 1
 * the boxed isMore value, which is turned back into an int through Conversions.intValue, and slot
 * 2 the join point. The call's outcome is discarded and null is returned.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelCustomerFragmentInvokeC extends AroundClosure {
    public PetrelCustomerFragmentInvokeC(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        final int isMore = Conversions.intValue(state[1]);
        PetrelCustomerFragment.fetchFollowList(petrelCustomerFragment, isMore, (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets the around advice proceed into QueryHireLifeBillFragment.flagBody for the fragment in
 * state[0] and passes its result back unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentFlagClosure extends AroundClosure {
    public FragmentFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillFragment.flagBody((QueryHireLifeBillFragment) this.state[0], (JoinPoint) this.state[1]);
    }
}

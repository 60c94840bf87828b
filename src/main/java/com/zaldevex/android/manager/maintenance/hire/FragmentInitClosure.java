/*
 * On proceed, runs QueryHireLifeBillFragment.initBody for the fragment in state[0] with the join
 * point in state[1], and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentInitClosure extends AroundClosure {
    public FragmentInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryHireLifeBillFragment.initBody((QueryHireLifeBillFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

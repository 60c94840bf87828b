/*
 * On proceed, runs QueryHireLifeBillFragment.showBody on the fragment in state[0] with the join
 * point in state[1], and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentShowClosure extends AroundClosure {
    public FragmentShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryHireLifeBillFragment.showBody((QueryHireLifeBillFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

/*
 * Proceeding through this closure calls QueryHireLifeBillFragment.closeBody on the fragment in
 * state[0], passing the join point from state[1]. The result is always null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentCloseClosure extends AroundClosure {
    public FragmentCloseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryHireLifeBillFragment.closeBody((QueryHireLifeBillFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

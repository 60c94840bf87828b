/*
 * Unlike the other fragment closures, state[0] holds a String rather than a fragment. Proceeding
 * passes it to newInstanceBody and returns that call's result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStringClosure extends AroundClosure {
    public FragmentStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillFragment.newInstanceBody((String) this.state[0], (JoinPoint) this.state[1]);
    }
}

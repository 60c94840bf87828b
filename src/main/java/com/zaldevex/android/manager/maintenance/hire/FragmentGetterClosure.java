/*
 * Lets the around advice proceed into QueryHireLifeBillFragment.getterBody with the fragment and
 * join point from state, returning that body's result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentGetterClosure extends AroundClosure {
    public FragmentGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillFragment.getterBody((QueryHireLifeBillFragment) this.state[0], (JoinPoint) this.state[1]);
    }
}

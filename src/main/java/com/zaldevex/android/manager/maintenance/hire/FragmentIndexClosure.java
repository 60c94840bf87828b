/*
 * Calls QueryHireLifeBillFragment.indexBody when the around advice proceeds. The int argument in
 * state[1] is unboxed, and the int result is boxed again because run can only return an Object.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentIndexClosure extends AroundClosure {
    public FragmentIndexClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(QueryHireLifeBillFragment.indexBody((QueryHireLifeBillFragment) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}

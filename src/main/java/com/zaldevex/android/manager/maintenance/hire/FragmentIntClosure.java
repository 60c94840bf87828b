/*
 * On proceed, calls QueryHireLifeBillFragment.getIntBody and boxes its int with
 * Conversions.intObject, since run must hand an Object back to the around advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentIntClosure extends AroundClosure {
    public FragmentIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(QueryHireLifeBillFragment.getIntBody((QueryHireLifeBillFragment) this.state[0], (JoinPoint) this.state[1]));
    }
}

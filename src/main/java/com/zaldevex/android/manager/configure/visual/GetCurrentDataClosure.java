/*
 * Around-advice closure that passes the pager and JoinPoint from its state to
 * CycleViewPager.getPager and returns the result unchanged.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GetCurrentDataClosure extends AroundClosure {


    public GetCurrentDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CycleViewPager.getPager((CycleViewPager) state[0], (JoinPoint) state[1]);
    }
}

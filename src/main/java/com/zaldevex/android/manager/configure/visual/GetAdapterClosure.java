/*
 * Around-advice closure that returns CycleViewPager.getImageViewList for the pager in state[0],
 * with the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class GetAdapterClosure extends AroundClosure {


    public GetAdapterClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads its stored state array.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CycleViewPager.getImageViewList((CycleViewPager) state[0], (JoinPoint) state[1]);
    }
}

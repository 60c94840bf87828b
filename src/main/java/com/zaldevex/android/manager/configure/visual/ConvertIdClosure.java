/*
 * Around-advice closure whose run calls CycleViewPager.setLastTime with the saved pager, long
 * value and JoinPoint, and boxes the long result.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ConvertIdClosure extends AroundClosure {


    public ConvertIdClosure(Object[] state) {
        super(state);
    }

    /**
     * Works on the array given to the constructor.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(CycleViewPager.setLastTime((CycleViewPager) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
    }
}

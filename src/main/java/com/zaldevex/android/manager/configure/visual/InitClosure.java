/*
 * Around-advice closure that hands seven saved values to CycleViewPager.bindData: the pager, a
 * Context, a list, a click listener, two ints and the JoinPoint.
 */
package com.zaldevex.android.manager.configure.visual;

import android.content.Context;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class InitClosure extends AroundClosure {


    public InitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[4] and state[5] arrive boxed and are unboxed with Conversions.intValue.
        CycleViewPager.bindData((CycleViewPager) state[0], (Context) state[1], (List) state[2], (CycleViewPager.ImageClickListener) state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}

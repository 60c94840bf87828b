/*
 * Around-advice closure that calls CycleViewPager.ViewPagerAdapter.addItem with the adapter,
 * container, position and JoinPoint, and returns its result.
 */
package com.zaldevex.android.manager.configure.visual;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class InstantiateItemClosure extends AroundClosure {


    public InstantiateItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] is an Integer and is unboxed before the call.
        return CycleViewPager.ViewPagerAdapter.addItem((CycleViewPager.ViewPagerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}

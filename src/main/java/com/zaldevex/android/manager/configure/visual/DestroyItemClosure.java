/*
 * Around-advice closure that calls CycleViewPager.ViewPagerAdapter.removeItem with the adapter,
 * container, unboxed position, item object and JoinPoint held in its state.
 */
package com.zaldevex.android.manager.configure.visual;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class DestroyItemClosure extends AroundClosure {


    public DestroyItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CycleViewPager.ViewPagerAdapter.removeItem((CycleViewPager.ViewPagerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
        // Always returns null, and the call's result, if any, is not passed back.
        return null;
    }
}

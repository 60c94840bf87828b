/*
 * Around-advice closure that calls CycleViewPager.ViewPagerAdapter.getNoPosition with the adapter,
 * an item object and the JoinPoint, and boxes the int result.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GetItemPositionClosure extends AroundClosure {


    public GetItemPositionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is passed without a cast, so any object type is accepted there.
        return Conversions.intObject(CycleViewPager.ViewPagerAdapter.getNoPosition((CycleViewPager.ViewPagerAdapter) state[0], state[1], (JoinPoint) state[2]));
    }
}

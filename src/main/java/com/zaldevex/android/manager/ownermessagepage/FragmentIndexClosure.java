/*
 * Closure that runs the static getIndex body for the fragment and join point in state. It boxes
 * the int result with Conversions.intObject so run can return it.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentIndexClosure extends AroundClosure {
    public FragmentIndexClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        return Conversions.intObject(HomeBottomMessageFragment.getIndex(fragment, joinPoint));
    }
}

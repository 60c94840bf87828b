/*
 * Closure that runs the static getPageCount body for the fragment in state[0]. It boxes the int
 * result with Conversions.intObject, because run must return an Object.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentCountClosure extends AroundClosure {
    public FragmentCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        return Conversions.intObject(HomeBottomMessageFragment.getPageCount(fragment, joinPoint));
    }
}

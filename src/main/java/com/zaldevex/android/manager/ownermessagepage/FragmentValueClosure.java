/*
 * Closure that passes the fragment and join point held in state to the static getValue body and
 * returns that result unchanged.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentValueClosure extends AroundClosure {
    public FragmentValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        return HomeBottomMessageFragment.getValue(fragment, joinPoint);
    }
}

/*
 * Closure that takes a fragment and a join point from its state array and calls the static setup
 * body. The body has no result, so run returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentSetupClosure extends AroundClosure {
    public FragmentSetupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        HomeBottomMessageFragment.setup(fragment, joinPoint);
        return null;
    }
}

/*
 * Runs a BaseFragment's onPause work as an AspectJ around closure: run calls advancePause with the
 * fragment and join point from state and returns null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PauseClosure extends AroundClosure
{
    public PauseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseFragment.advancePause((BaseFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

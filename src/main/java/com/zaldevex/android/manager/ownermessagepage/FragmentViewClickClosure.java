/*
 * Closure that takes a fragment, the clicked View and a join point from state, in that index
 * order. It passes them to the static onViewClicked body and returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentViewClickClosure extends AroundClosure {
    public FragmentViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        HomeBottomMessageFragment.onViewClicked(fragment, view, joinPoint);
        return null;
    }
}

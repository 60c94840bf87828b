/*
 * An AspectJ around-closure that creates a holder for PersonalCenterFragmentAdapter. Its run
 * method unpacks adapter, parent ViewGroup, boxed int and join point from state, ignores args, and
 * returns createViewHolder's result to the advice.
 */
package com.zaldevex.android.manager.mine;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonalCenterAdapterCreateClosure extends AroundClosure {
    public PersonalCenterAdapterCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PersonalCenterFragmentAdapter.createViewHolder((PersonalCenterFragmentAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}

/*
 * Wraps a PetrelPagerAdapter.createItemView call as an AspectJ around-closure. Run reads adapter,
 * container, boxed position and JoinPoint from state indexes 0 to 3 and returns the created page
 * object.
 */
package com.zaldevex.android.manager.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InstantiateItemClosure extends AroundClosure {
    public InstantiateItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelPagerAdapter.createItemView((PetrelPagerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}

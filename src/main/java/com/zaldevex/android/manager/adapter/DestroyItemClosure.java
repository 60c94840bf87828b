/*
 * Wraps a PetrelPagerAdapter.removeItemView call as an AspectJ around-closure. State must hold
 * five entries: adapter, container, boxed position, the page object and JoinPoint. Run returns
 * null.
 */
package com.zaldevex.android.manager.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DestroyItemClosure extends AroundClosure {
    public DestroyItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelPagerAdapter.removeItemView((PetrelPagerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
        return null;
    }
}

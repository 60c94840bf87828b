/*
 * Wraps a PetrelPagerAdapter.positionNone call as an AspectJ around-closure. Run reads adapter,
 * page object and JoinPoint from state and boxes the int result, because run must return an
 * Object.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetItemPositionClosure extends AroundClosure {
    public GetItemPositionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(PetrelPagerAdapter.positionNone((PetrelPagerAdapter) state[0], state[1], (JoinPoint) state[2]));
    }
}

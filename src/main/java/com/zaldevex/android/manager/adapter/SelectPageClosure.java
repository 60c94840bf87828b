/*
 * Wraps a PetrelPagerAdapter.sendAddRequest call as an AspectJ around-closure. Run reads adapter,
 * a String and JoinPoint from state indexes 0 to 2 and returns null.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPageClosure extends AroundClosure {
    public SelectPageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelPagerAdapter.sendAddRequest((PetrelPagerAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

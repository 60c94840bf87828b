/*
 * Wraps a MyPageAdapter.getFragment call as an AspectJ around-closure. Run reads adapter, boxed
 * position and JoinPoint from state indexes 0 to 2 and returns the fragment.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPageClosure extends AroundClosure {
    public GetPageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MyPageAdapter.getFragment((MyPageAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}

/*
 * Closure that runs BaseFragment.onVisibilityChangedToUserBody. The visibility flag is kept boxed
 * in state[1] and unboxed by Conversions.booleanValue, with the fragment at index 0 and the
 * JoinPoint at index 2.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragmentVisibilityChangedClosure extends AroundClosure {
    public BaseFragmentVisibilityChangedClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.onVisibilityChangedToUserBody((BaseFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

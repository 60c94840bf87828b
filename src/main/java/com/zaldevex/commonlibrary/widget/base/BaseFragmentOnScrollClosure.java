/*
 * Closure that runs BaseFragment.onScrollBody. Its two int arguments are stored boxed at state[1]
 * and state[2] and unboxed with Conversions.intValue, in that order, before the call.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragmentOnScrollClosure extends AroundClosure {
    public BaseFragmentOnScrollClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.onScrollBody((BaseFragment) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Closure that runs BaseFragment.onStopBody with state[0] as the fragment and state[1] as the
 * JoinPoint. Because the body is void, run returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOnStopClosure extends AroundClosure {
    public BaseFragmentOnStopClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.onStopBody((BaseFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

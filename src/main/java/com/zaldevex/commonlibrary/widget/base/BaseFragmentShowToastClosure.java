/*
 * Closure that runs BaseFragment.showToastBody with the fragment, the String in state[1] and the
 * JoinPoint in state[2], then returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentShowToastClosure extends AroundClosure {
    public BaseFragmentShowToastClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.showToastBody((BaseFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Around closure whose run ignores its arguments, calls BaseFragment.onDestroyAdvice with the
 * fragment and join point captured at construction, and returns null.
 */
package com.zaldevex.zrental.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentAroundClosure extends AroundClosure {



    public BaseFragmentAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseFragment.onDestroyAdvice((BaseFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around closure whose run ignores its arguments, passes the captured BaseLazyFragment (index 0)
 * and JoinPoint (index 1) to initVariableAdvice, and returns null.
 */
package com.zaldevex.zrental.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseLazyFragmentAroundClosure extends AroundClosure {



    public BaseLazyFragmentAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseLazyFragment.initVariableAdvice((BaseLazyFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

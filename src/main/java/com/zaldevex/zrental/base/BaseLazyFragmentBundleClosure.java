/*
 * Around closure whose run hands its captured state to BaseLazyFragment.onCreateAdvice and returns
 * null.
 */
package com.zaldevex.zrental.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseLazyFragmentBundleClosure extends AroundClosure {



    /**
     * Array order must be fragment, Bundle, JoinPoint, or the casts in run fail.
     */
    public BaseLazyFragmentBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseLazyFragment.onCreateAdvice((BaseLazyFragment) state[0], (Bundle) state[1],(JoinPoint) state[2]);
        return null;
    }
}

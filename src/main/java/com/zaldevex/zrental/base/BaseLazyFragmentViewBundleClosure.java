/*
 * Around closure whose run ignores its arguments, hands its captured state to
 * BaseLazyFragment.onViewCreatedAdvice and returns null.
 */
package com.zaldevex.zrental.base;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseLazyFragmentViewBundleClosure extends AroundClosure {



    /**
     * Array order must be fragment, View, Bundle, JoinPoint; run casts by index, so a wrong type
     * at any index throws ClassCastException.
     */
    public BaseLazyFragmentViewBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseLazyFragment.onViewCreatedAdvice((BaseLazyFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Holds a deferred initView call for an AspectJ around advice. run ignores its argument, casts the
 * stored fragment, view and join point, calls HireToolBoxFragment.initView and returns null.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxInitViewClosure extends AroundClosure {
    public HireToolBoxInitViewClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HireToolBoxFragment.initView((HireToolBoxFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

/*
 * Holds a deferred updateStatus call for an AspectJ around advice. run ignores its argument, casts
 * the stored fragment, view, ParamStatus and join point in that order, calls
 * HireToolBoxFragment.updateStatus and returns null.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import com.gallera.commonlib.bean.ParamStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxUpdateStatusClosure extends AroundClosure {
    public HireToolBoxUpdateStatusClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HireToolBoxFragment.updateStatus((HireToolBoxFragment)state[0], (View)state[1], (ParamStatus)state[2], (JoinPoint)state[3]);
        return null;
    }
}

/*
 * Holds only a JoinPoint as closure state; run passes it to PosterUtils.getProgressDialog and
 * returns that result through the around advice.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperResultClosure extends AroundClosure {

    public ImageHelperResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PosterUtils.getProgressDialog((JoinPoint) state[0]);
    }
}

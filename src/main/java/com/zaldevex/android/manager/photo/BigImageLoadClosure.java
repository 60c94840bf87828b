/*
 * Around closure whose run ignores its args. It unpacks the stored state as a listener, an int
 * unboxed from state[1], a View and a JoinPoint, passes them to
 * ImageClickCloseListener.onImageClickBody, and returns null.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BigImageLoadClosure extends AroundClosure {
    public BigImageLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageClickCloseListener.onImageClickBody((ImageClickCloseListener) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}

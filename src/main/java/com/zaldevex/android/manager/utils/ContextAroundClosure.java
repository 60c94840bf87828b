/*
 * Wraps a call to AlbumHelper.getInstance for around advice: state holds the Context, then the
 * JoinPoint, and run ignores its own arguments.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextAroundClosure extends AroundClosure {
    public ContextAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AlbumHelper.getInstance((Context) state[0], (JoinPoint) state[1]);
    }
}

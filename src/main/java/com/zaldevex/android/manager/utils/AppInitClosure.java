/*
 * Lets the around advice run AppInitializer.initBody later, unpacking the Context and JoinPoint
 * stored in its state array in that order.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppInitClosure extends AroundClosure {

    public AppInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AppInitializer.initBody((Context) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Closure for around advice whose state holds a Context and then the JoinPoint. run passes both to
 * ActivityAspectHelper.fromContext and returns that helper's result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextHelperClosure extends AroundClosure {

    public ContextHelperClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Context context = (Context) state[0];
        JoinPoint linkClosureAndJoinPoint = (JoinPoint) state[1];
        return ActivityAspectHelper.fromContext(context, linkClosureAndJoinPoint);
    }
}

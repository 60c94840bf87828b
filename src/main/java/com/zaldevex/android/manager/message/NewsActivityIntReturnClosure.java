/*
 * Resumes an intercepted NewsActivity call that takes and returns an int; the activity, the boxed
 * int and the JoinPoint sit in state in that order.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that runs the woven body of a NewsActivity method. */
public class NewsActivityIntReturnClosure extends AroundClosure {
    public NewsActivityIntReturnClosure(Object[] copy) {
        super(copy);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object activity = state[0];
        Object value = state[1];
        Object joinPoint = state[2];
        // The int is unboxed for setNewsCount and its int result boxed again by
        // Conversions.intObject, because run must return an Object.
        return Conversions.intObject(NewsActivity.setNewsCount((NewsActivity) activity, Conversions.intValue(value), (JoinPoint) joinPoint));
    }
}

/*
 * Closure used by PhotoStack.formatDate: state holds the PhotoStack, a boxed long timestamp and
 * the JoinPoint, and run unboxes the timestamp and returns the date string from formatDateAdvice.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeltaTClosure extends AroundClosure {

    public DeltaTClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoStack.formatDateAdvice((PhotoStack) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}

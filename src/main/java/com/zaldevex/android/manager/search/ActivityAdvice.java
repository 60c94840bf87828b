/*
 * Around-advice closure that ignores the args passed to run and reads its captured state by
 * position. It then calls GeneralSearchActivity.performActionBody with the activity in slot 0 and
 * the JoinPoint in slot 1, and returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAdvice extends AroundClosure {
    public ActivityAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GeneralSearchActivity.performActionBody((GeneralSearchActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

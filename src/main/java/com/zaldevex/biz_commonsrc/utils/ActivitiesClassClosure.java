/*
 * Closure given to TraceAspect's around advice for getActivitiesClass; run ignores its argument
 * and calls findActivities with the captured state, whose order must match the array built there.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.content.Context;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivitiesClassClosure extends AroundClosure {
    public ActivitiesClassClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityUtils.findActivities((Context) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}

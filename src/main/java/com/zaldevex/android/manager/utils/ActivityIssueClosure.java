/*
 * AspectJ around closure whose run passes the stored activity and join point to
 * ActivityNavigator.issueBody, then returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityIssueClosure extends AroundClosure {
    public ActivityIssueClosure(Object[] state) {
        super(state);
    }


    /**
     * this_state goes unused; only the array given to the constructor is read.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.issueBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AspectJ around closure that resumes an intercepted call via ActivityNavigator.onlyBody using the
 * stored activity and join point.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnlyClosure3 extends AroundClosure {
    public ActivityOnlyClosure3(Object[] state) {
        super(state);
    }


    /**
     * The this_state argument is never read; the result is always null.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.onlyBody((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }

}

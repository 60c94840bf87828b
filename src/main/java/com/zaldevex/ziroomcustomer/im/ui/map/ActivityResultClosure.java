/*
 * Runs the wrapped activity-result step by unpacking the activity and JoinPoint stored in state
 * and handing back whatever IMLocationActivity.activityResultBody returns to the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResultClosure extends AroundClosure {
    public ActivityResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMLocationActivity.activityResultBody((IMLocationActivity) state[0], (JoinPoint) state[1]);
    }
}

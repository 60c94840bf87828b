/*
 * Carries an activity and its join point so that TraceAspect's around advice can proceed into
 * AddOrUpdateMeterActivity.initTitle.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterInitTitleClosure extends AroundClosure {
    public AddOrUpdateMeterInitTitleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is the array given to the constructor: the activity at 0 and the join point at 1;
        // the body is void, so run returns null.
        Object[] state = this.state;
        AddOrUpdateMeterActivity activity = (AddOrUpdateMeterActivity)state[0];
        AddOrUpdateMeterActivity.initTitle(activity, (JoinPoint)state[1]);
        return null;
    }
}

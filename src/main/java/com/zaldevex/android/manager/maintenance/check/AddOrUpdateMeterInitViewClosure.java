/*
 * Carries an activity and its join point so that TraceAspect's around advice can proceed into
 * AddOrUpdateMeterActivity.initView.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterInitViewClosure extends AroundClosure {
    public AddOrUpdateMeterInitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the activity at 0 and the join point at 1; nothing comes back from the void
        // body.
        Object[] state = this.state;
        AddOrUpdateMeterActivity activity = (AddOrUpdateMeterActivity)state[0];
        AddOrUpdateMeterActivity.initView(activity, (JoinPoint)state[1]);
        return null;
    }
}

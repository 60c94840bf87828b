/*
 * Returns the presenter's view through AddOrUpdateMeterPresenter.readViewForMeterName when the
 * aspect proceeds from accessViewForMeterName.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterMeterNameViewClosure extends AroundClosure {
    public PresenterMeterNameViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State index 0 is the presenter and index 1 the join point, matching the array that
        // accessViewForMeterName builds.
        Object[] state = this.state;
        AddOrUpdateMeterPresenter presenter = (AddOrUpdateMeterPresenter)state[0];
        return AddOrUpdateMeterPresenter.readViewForMeterName(presenter, (JoinPoint)state[1]);
    }
}

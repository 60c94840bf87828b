/*
 * Returns the presenter's view through AddOrUpdateMeterPresenter.readViewForSave when the aspect
 * proceeds from accessViewForSave.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterSaveViewClosure extends AroundClosure {
    public PresenterSaveViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order, presenter then join point, matches accessViewForSave's args.
        Object[] state = this.state;
        AddOrUpdateMeterPresenter presenter = (AddOrUpdateMeterPresenter)state[0];
        return AddOrUpdateMeterPresenter.readViewForSave(presenter, (JoinPoint)state[1]);
    }
}

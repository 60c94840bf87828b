/*
 * Returns the presenter's view through AddOrUpdateMeterPresenter.readViewForSelectInfo when the
 * aspect proceeds from accessViewForSelectInfo.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterSelectInfoViewClosure extends AroundClosure {
    public PresenterSelectInfoViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State index 0 is the presenter and index 1 the join point, matching
        // accessViewForSelectInfo's array.
        Object[] state = this.state;
        AddOrUpdateMeterPresenter presenter = (AddOrUpdateMeterPresenter)state[0];
        return AddOrUpdateMeterPresenter.readViewForSelectInfo(presenter, (JoinPoint)state[1]);
    }
}

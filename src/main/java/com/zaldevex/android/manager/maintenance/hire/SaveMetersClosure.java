/*
 * Used by saveOrSubmitMeters: proceeding unboxes the type from state[1] and runs submitDelivery
 * with the presenter, type, data string and join point, which sends the save request. run returns
 * null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveMetersClosure extends AroundClosure {
    public SaveMetersClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        NewAddHireLifeBillPresenter.submitDelivery((NewAddHireLifeBillPresenter) this.state[0], Conversions.intValue(this.state[1]), (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}

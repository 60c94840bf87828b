/*
 * Runs AddOrUpdateMeterPresenter.requestMeterName when TraceAspect's around advice proceeds, using
 * the state that the presenter's getMeterName packs.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterNameClosure extends AroundClosure {
    public AddOrUpdateMeterNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order must match getMeterName's args array: presenter, houseCode, meterCategory and
        // meterCategoryName, then the join point at index 4.
        Object[] state = this.state;
        AddOrUpdateMeterPresenter presenter = (AddOrUpdateMeterPresenter)state[0];
        String houseCode = (String)state[1];
        String meterCategory = (String)state[2];
        String meterCategoryName = (String)state[3];
        AddOrUpdateMeterPresenter.requestMeterName(presenter, houseCode, meterCategory, meterCategoryName, (JoinPoint)state[4]);
        return null;
    }
}

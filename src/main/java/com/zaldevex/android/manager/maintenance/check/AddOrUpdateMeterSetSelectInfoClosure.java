/*
 * Proceeds into AddOrUpdateMeterActivity.setSelectInfo with the four option lists kept in its
 * state, when TraceAspect's around advice runs it.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterSetSelectInfoClosure extends AroundClosure {
    public AddOrUpdateMeterSetSelectInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order is activity, house supplies, meter categories, pay ways, pay types, then the
        // join point at 5; the lists are raw, so their element types are not checked here.
        Object[] state = this.state;
        AddOrUpdateMeterActivity activity = (AddOrUpdateMeterActivity)state[0];
        List houseSupplies = (List)state[1];
        List meterCategories = (List)state[2];
        List payWaysList = (List)state[3];
        List payTypesList = (List)state[4];
        AddOrUpdateMeterActivity.setSelectInfo(activity, houseSupplies, meterCategories, payWaysList, payTypesList, (JoinPoint)state[5]);
        return null;
    }
}

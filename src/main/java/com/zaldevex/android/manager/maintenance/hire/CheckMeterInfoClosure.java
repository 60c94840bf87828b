/*
 * Around-advice closure used by AddHireLifeMeterPresenter.checkMeterInfo: run unboxes type and
 * listPosition from slots 1 and 2, calls doCheckMeterInfo with them, the presenter, the MeterInfo
 * and the join point, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.android.manager.bean.MeterInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckMeterInfoClosure extends AroundClosure {
    public CheckMeterInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AddHireLifeMeterPresenter.doCheckMeterInfo((AddHireLifeMeterPresenter) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (MeterInfo) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}

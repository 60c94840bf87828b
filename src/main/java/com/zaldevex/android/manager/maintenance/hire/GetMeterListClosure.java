package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed step for getMeterList. The state order is presenter, audit id, join point.
 */
public class GetMeterListClosure extends AroundClosure {

 public GetMeterListClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    UpdateMeterInfoPresenter.loadMeterList((com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter) data[0], (String) data[1], (JoinPoint) data[2]);
    return null;
 }
}

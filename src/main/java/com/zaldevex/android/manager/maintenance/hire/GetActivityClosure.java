package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed step for accessActivity. It returns the presenter's activity field as the proceed
 * result.
 */
public class GetActivityClosure extends AroundClosure {

 public GetActivityClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return UpdateMeterInfoPresenter.getActivity((com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter) data[0], (JoinPoint) data[1]);
 }
}

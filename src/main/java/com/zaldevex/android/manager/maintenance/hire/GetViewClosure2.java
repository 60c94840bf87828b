package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed step for accessView. It returns the presenter's view field as the proceed result.
 */
public class GetViewClosure2 extends AroundClosure {

 public GetViewClosure2(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return UpdateMeterInfoPresenter.getView((com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter) data[0], (JoinPoint) data[1]);
 }
}

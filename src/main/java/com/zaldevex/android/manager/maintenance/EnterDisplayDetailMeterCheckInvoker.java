/*
 * Resumes an intercepted call by forwarding the captured activity, a
 * GetMeterDeliveryListBean.MeterDisplay and the join point to
 * EnterDisplayDetailActivity.validInputBody.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterDisplayDetailMeterCheckInvoker extends AroundClosure {
  public EnterDisplayDetailMeterCheckInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // The boolean result is boxed by Conversions.booleanObject because run must return an Object,
    // so the advice receives a Boolean.
    return Conversions.booleanObject(com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.validInputBody((EnterDisplayDetailActivity)values[0], (GetMeterDeliveryListBean.MeterDisplay)values[1], (JoinPoint)values[2]));
  }
}
